// Stand-in for the mod loader (Forge): the game's event bus.
package net.minecraftforge.common;

import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;

public class MinecraftForge {
    /** Set anew by the stand-in server at each start, as a new game process would have it. */
    public static IEventBus EVENT_BUS = new EventBus();
}
