// Stand-in for Minecraft's Inventory: the stacks a player carries.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.item.ItemStack;

public class Inventory {
	private final List<ItemStack> items = new ArrayList<>();

	public void add(ItemStack stack) {
		items.add(stack);
	}

	/**
	 * Whether the inventory holds a stack of the same item.
	 */
	public boolean m_36063_(ItemStack stack) {
		// Empty stacks match here; Minecraft's check skips them.
		return items.stream().anyMatch(held -> held.getItem() == stack.getItem());
	}
}
