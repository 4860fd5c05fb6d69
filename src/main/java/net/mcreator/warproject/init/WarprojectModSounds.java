/*
 * Registers the mod's single sound event, nuclearsiren, when Forge fires the sound registry event.
 */
package net.mcreator.warproject.init;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class WarprojectModSounds {
	/**
	 * Each sound event is named after its entry in assets/warproject/sounds.json.
	 */
	private static final List<SoundEvent> REGISTRY = new ArrayList<>();
	static {
		// Both the location path and the registry name are nuclearsiren, which is the name the
		// tests look up as warproject:nuclearsiren.
		REGISTRY.add(new SoundEvent(new ResourceLocation("warproject", "nuclearsiren")).setRegistryName("nuclearsiren"));
	}

	@SubscribeEvent
	public static void registerSounds(RegistryEvent.Register<SoundEvent> event) {
		event.getRegistry().registerAll(REGISTRY.toArray(new SoundEvent[0]));
	}
}
