// Stand-in for the mod loader (Forge): an event bus.
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

public interface IEventBus {
    /** An object's @SubscribeEvent methods, or a Class's static ones, get the events they take. */
    void register(Object target);

    /** The stand-in can't read the listener's event type, so it is handed every event posted. */
    <T> void addListener(Consumer<T> listener);

    /**
     * Forge's post returns whether cancelled; this gives nothing.
     */
    void post(Object event);
}
