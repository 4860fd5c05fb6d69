/*
 * Defines an item in the nuclear weapon tab, with m_41487_ given 1. Its tooltip adds one fixed
 * line after whatever the parent supplies. The tab field is read when the constructor runs, so
 * WarprojectModTabs.load must already have been called.
 */
package net.mcreator.warproject.item;

import java.util.List;

import net.mcreator.warproject.init.WarprojectModTabs;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class NuclearCore2Item extends Item {
	public NuclearCore2Item() {
		super(new Item.Properties().m_41491_(WarprojectModTabs.TAB_NUCLEAR_WEAPON).m_41487_(1).m_41497_(Rarity.COMMON));
		setRegistryName("nuclear_core_2");
	}

	@Override
	public int m_8105_(ItemStack itemstack) {
		return 0;
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, world, list, flag);
		list.add(new TextComponent("Solarite Infused ) Infused with Citrogen"));
	}
}
