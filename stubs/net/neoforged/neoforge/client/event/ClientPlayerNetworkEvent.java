// Host stand-in.
package net.neoforged.neoforge.client.event;

public abstract class ClientPlayerNetworkEvent extends net.neoforged.bus.api.Event {
    /**
     * Carries no player or connection, unlike NeoForge's event.
     */
    public static class LoggingIn extends ClientPlayerNetworkEvent { }
}
