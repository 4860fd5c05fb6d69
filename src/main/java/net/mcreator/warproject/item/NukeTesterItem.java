/*
 * Defines an item with a null tab and m_41487_ given 1. Its m_8096_ returns true for every block
 * state, and its m_8105_ returns 0.
 */
package net.mcreator.warproject.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.block.state.BlockState;

public class NukeTesterItem extends Item {
	public NukeTesterItem() {
		super(new Item.Properties().m_41491_(null).m_41487_(1).m_41497_(Rarity.COMMON));
		setRegistryName("nuke_tester");
	}

	@Override
	public int m_8105_(ItemStack itemstack) {
		return 0;
	}

	@Override
	public boolean m_8096_(BlockState blockstate) {
		return true;
	}
}
