// Stand-in for Minecraft's BlockItem: the item that places a block. Nothing in the stand-in places
// blocks from items, so the block is not kept.
package net.minecraft.world.item;

import net.minecraft.world.level.block.Block;

public class BlockItem extends Item {
	public BlockItem(Block block, Item.Properties properties) {
		super(properties);
	}
}
