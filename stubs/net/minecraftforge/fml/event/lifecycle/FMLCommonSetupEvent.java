// Stand-in for the mod loader (Forge): posted on the mod event bus once the mods are constructed.
package net.minecraftforge.fml.event.lifecycle;

public class FMLCommonSetupEvent {
}
