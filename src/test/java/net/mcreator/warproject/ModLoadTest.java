/*
 * Loads the mod on a dedicated server and checks, by name under the warproject namespace, that its
 * blocks, items, ore feature entries, particle type and sound event were all registered.
 */
package net.mcreator.warproject;

import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.Test;

import net.mcreator.warproject.world.features.ores.RadiatedCopperOreFeature;
import net.minecraft.core.Registry;
import net.minecraft.data.BuiltinRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

class ModLoadTest {
	@Test
	void loadingTheModRegistersEverythingUnderItsNamespace() throws ReflectiveOperationException {
		ModLoader.load(WarprojectMod.class, Dist.DEDICATED_SERVER);
		// Each of these six names must exist both as a block and as an item, so every mod block
		// has a block item.
		String[] blocks = { "gadget_t_381", "broken_bomb", "little_man_t_375", "fat_man_t_395", "radiated_copper_ore", "explosion_1" };
		for (String block : blocks) {
			assertNotNull(ForgeRegistries.BLOCKS.getValue(new ResourceLocation("warproject", block)), block);
			assertNotNull(ForgeRegistries.ITEMS.getValue(new ResourceLocation("warproject", block)), block);
		}
		// These six names exist only as items.
		for (String item : new String[] { "nuclear_c_ore", "nuclear_weapon_deployment", "nuclear_core_2", "nuclear_core_3", "radiated_copper_ingot", "nuke_tester" })
			assertNotNull(ForgeRegistries.ITEMS.getValue(new ResourceLocation("warproject", item)), item);
		ResourceLocation ore = new ResourceLocation("warproject:radiated_copper_ore");
		// assertSame requires the registries to hold the very FEATURE and CONFIGURED_FEATURE
		// objects, both under the name radiated_copper_ore.
		assertSame(RadiatedCopperOreFeature.FEATURE, ForgeRegistries.FEATURES.getValue(ore));
		assertSame(RadiatedCopperOreFeature.CONFIGURED_FEATURE, BuiltinRegistries.f_123861_.get(ore));
		assertNotNull(Registry.f_122861_.get(new ResourceLocation("warproject:radiated_copper_ore_match")));
		assertNotNull(ForgeRegistries.PARTICLE_TYPES.getValue(new ResourceLocation("warproject:mushroomcloud")));
		assertNotNull(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("warproject:nuclearsiren")));
	}
}
