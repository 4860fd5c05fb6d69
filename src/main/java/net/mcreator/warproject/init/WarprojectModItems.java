/*
 * Collects the mod's items into one list as the static fields initialise, in field order, and
 * hands the whole list to the item registry event. Plain items are added as built. Each block is
 * wrapped in a BlockItem that takes the block's registry name and the given tab. The mod tab is
 * read while this class loads, and WarprojectModTabs.TAB_NUCLEAR_WEAPON stays null until
 * WarprojectModTabs.load runs, so that call must come first or these items receive a null tab.
 */
package net.mcreator.warproject.init;

import java.util.ArrayList;
import java.util.List;

import net.mcreator.warproject.item.NuclearCOreItem;
import net.mcreator.warproject.item.NuclearCore2Item;
import net.mcreator.warproject.item.NuclearCore3Item;
import net.mcreator.warproject.item.NuclearWeaponDeploymentItem;
import net.mcreator.warproject.item.NukeTesterItem;
import net.mcreator.warproject.item.RadiatedCopperIngotItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class WarprojectModItems {
	/**
	 * Must be declared before the item fields, because each of their initialisers appends to it.
	 */
	private static final List<Item> REGISTRY = new ArrayList<>();
	public static final Item NUCLEAR_C_ORE = register(new NuclearCOreItem());
	public static final Item NUCLEAR_WEAPON_DEPLOYMENT = register(new NuclearWeaponDeploymentItem());
	public static final Item GADGET_T_381 = register(WarprojectModBlocks.GADGET_T_381, WarprojectModTabs.TAB_NUCLEAR_WEAPON);
	/**
	 * Given a built-in tab rather than the mod's own tab.
	 */
	public static final Item BROKEN_BOMB = register(WarprojectModBlocks.BROKEN_BOMB, CreativeModeTab.f_40753_);
	public static final Item LITTLE_MAN_T_375 = register(WarprojectModBlocks.LITTLE_MAN_T_375, WarprojectModTabs.TAB_NUCLEAR_WEAPON);
	public static final Item NUCLEAR_CORE_2 = register(new NuclearCore2Item());
	public static final Item FAT_MAN_T_395 = register(WarprojectModBlocks.FAT_MAN_T_395, WarprojectModTabs.TAB_NUCLEAR_WEAPON);
	public static final Item NUCLEAR_CORE_3 = register(new NuclearCore3Item());
	public static final Item RADIATED_COPPER_INGOT = register(new RadiatedCopperIngotItem());
	public static final Item RADIATED_COPPER_ORE = register(WarprojectModBlocks.RADIATED_COPPER_ORE, WarprojectModTabs.TAB_NUCLEAR_WEAPON);
	public static final Item NUKE_TESTER = register(new NukeTesterItem());
	/**
	 * Given null as its tab, unlike the other block items.
	 */
	public static final Item EXPLOSION_1 = register(WarprojectModBlocks.EXPLOSION_1, null);

	private static Item register(Item item) {
		REGISTRY.add(item);
		return item;
	}

	private static Item register(Block block, CreativeModeTab tab) {
		// The item reuses the block's registry name, so each block and its item share one id.
		return register(new BlockItem(block, new Item.Properties().m_41491_(tab)).setRegistryName(block.getRegistryName()));
	}

	@SubscribeEvent
	public static void registerItems(RegistryEvent.Register<Item> event) {
		// Registers a snapshot of the list in insertion order; an item added after this call would
		// not be registered here.
		event.getRegistry().registerAll(REGISTRY.toArray(new Item[0]));
	}
}
