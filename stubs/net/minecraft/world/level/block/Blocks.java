// Stand-in for the game's blocks.
package net.minecraft.world.level.block;

public class Blocks {
    public static final Block GRASS_BLOCK = new Block(), FERN = new Block(), POTTED_FERN = new Block();
}
