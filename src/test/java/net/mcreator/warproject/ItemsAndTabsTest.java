/*
 * Checks what the mod's items declare after a dedicated-server load: which creative tab lists each
 * item, their stack sizes, the tooltip line of each nuclear item, and that the nuke tester accepts
 * any block state.
 */
package net.mcreator.warproject;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.mcreator.warproject.init.WarprojectModBlocks;
import net.mcreator.warproject.init.WarprojectModItems;
import net.mcreator.warproject.init.WarprojectModTabs;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;

class ItemsAndTabsTest {
	@BeforeAll
	static void load() throws ReflectiveOperationException {
		ModLoader.load(WarprojectMod.class, Dist.DEDICATED_SERVER);
	}

	/**
	 * Collects the registry names of a tab's items as strings into a set, so order and duplicates
	 * in the tab do not affect the comparisons.
	 */
	private static Set<String> names(CreativeModeTab tab) {
		return tab.getItems().stream().map(item -> item.getRegistryName().toString()).collect(Collectors.toSet());
	}

	@Test
	void tabsHoldTheirItemsAndNuclearItemsStackToOne() {
		CreativeModeTab tab = WarprojectModTabs.TAB_NUCLEAR_WEAPON;
		assertEquals("tabnuclear_weapon", tab.getLabel());
		// The tab's icon stack from m_6976_ must hold the deployment item.
		assertEquals(WarprojectModItems.NUCLEAR_WEAPON_DEPLOYMENT, tab.m_6976_().getItem());
		// The nuclear tab lists four plain items plus the block items of four mod blocks, while
		// broken_bomb's item sits in CreativeModeTab.f_40753_ with the ingot.
		assertEquals(Set.of("warproject:nuclear_c_ore", "warproject:nuclear_weapon_deployment", "warproject:nuclear_core_2", "warproject:nuclear_core_3",
				"warproject:gadget_t_381", "warproject:little_man_t_375", "warproject:fat_man_t_395", "warproject:radiated_copper_ore"), names(tab));
		assertEquals(Set.of("warproject:radiated_copper_ingot", "warproject:broken_bomb"), names(CreativeModeTab.f_40753_));
		// A null category puts the nuke tester and the explosion_1 block item in no tab.
		assertNull(WarprojectModItems.NUKE_TESTER.getItemCategory());
		assertNull(WarprojectModItems.EXPLOSION_1.getItemCategory());
		// The five nuclear items each stack to 1, against the ingot's 64.
		for (Item item : List.of(WarprojectModItems.NUCLEAR_C_ORE, WarprojectModItems.NUCLEAR_WEAPON_DEPLOYMENT, WarprojectModItems.NUCLEAR_CORE_2,
				WarprojectModItems.NUCLEAR_CORE_3, WarprojectModItems.NUKE_TESTER))
			assertEquals(1, item.getMaxStackSize(), item.getRegistryName().toString());
		assertEquals(64, WarprojectModItems.RADIATED_COPPER_INGOT.getMaxStackSize());
	}

	@Test
	void nuclearItemsAppendTheirTooltipLine() {
		assertEquals(List.of("Solarite Infused"), tooltip(WarprojectModItems.NUCLEAR_C_ORE));
		assertEquals(List.of("Solarite Infused ) Infused with Citrogen"), tooltip(WarprojectModItems.NUCLEAR_CORE_2));
		assertEquals(List.of("Solarite Infused ) Infused with Hydrogen"), tooltip(WarprojectModItems.NUCLEAR_CORE_3));
		assertEquals(List.of("NWD (Nuclear Weapon Deployment"), tooltip(WarprojectModItems.NUCLEAR_WEAPON_DEPLOYMENT));
	}

	/**
	 * Passes null as the second and fourth arguments of m_7373_, so the tooltip code must work
	 * without them; only the appended lines are compared.
	 */
	private static List<String> tooltip(Item item) {
		List<Component> lines = new ArrayList<>();
		item.m_7373_(new ItemStack(item), null, lines, null);
		return lines.stream().map(Component::getString).toList();
	}

	@Test
	void theNukeTesterIsTheToolForEveryBlock() {
		// Three unrelated states, including f_50016_ and the mod's own bomb, must all be accepted
		// by m_8096_.
		for (var state : List.of(Blocks.f_50069_.m_49966_(), Blocks.f_50016_.m_49966_(), WarprojectModBlocks.FAT_MAN_T_395.m_49966_()))
			assertTrue(WarprojectModItems.NUKE_TESTER.m_8096_(state));
	}
}
