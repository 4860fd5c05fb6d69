/*
 * Defines an item in a built-in tab, with m_41487_ given 64 where the other items give 1. It reads
 * no mod tab, so it does not depend on WarprojectModTabs.load having run.
 */
package net.mcreator.warproject.item;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;

public class RadiatedCopperIngotItem extends Item {
	public RadiatedCopperIngotItem() {
		super(new Item.Properties().m_41491_(CreativeModeTab.f_40753_).m_41487_(64).m_41497_(Rarity.COMMON));
		setRegistryName("radiated_copper_ingot");
	}

	@Override
	public int m_8105_(ItemStack itemstack) {
		return 0;
	}
}
