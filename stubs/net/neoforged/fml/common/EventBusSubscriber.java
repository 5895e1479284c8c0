// Stand-in for FML's @EventBusSubscriber: the launcher registers these on the game bus.
package net.neoforged.fml.common;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
public @interface EventBusSubscriber { String modid() default ""; }
