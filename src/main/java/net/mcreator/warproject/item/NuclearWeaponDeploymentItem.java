/*
 * Defines the item whose stack the nuclear weapon tab uses as its icon. The item sits in that tab,
 * with m_41487_ given 1, and its tooltip adds one fixed line after the parent's lines. Because the
 * tab field is read in the constructor, WarprojectModTabs.load must have run first.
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

public class NuclearWeaponDeploymentItem extends Item {
	public NuclearWeaponDeploymentItem() {
		super(new Item.Properties().m_41491_(WarprojectModTabs.TAB_NUCLEAR_WEAPON).m_41487_(1).m_41497_(Rarity.COMMON));
		setRegistryName("nuclear_weapon_deployment");
	}

	@Override
	public int m_8105_(ItemStack itemstack) {
		return 0;
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, world, list, flag);
		list.add(new TextComponent("NWD (Nuclear Weapon Deployment"));
	}
}
