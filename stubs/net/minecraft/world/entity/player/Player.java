// Stand-in for Minecraft's Player: a living entity with an inventory, that is sent messages and
// right-clicks blocks.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public class Player extends LivingEntity {
	public record Message(Component text, boolean actionBar) {
	}

	private final Inventory inventory = new Inventory();
	public final List<Message> messages = new ArrayList<>();

	public Player(Level level, double x, double y, double z) {
		super(level, x, y, z, 20);
	}

	public Inventory m_150109_() {
		return inventory;
	}

	public void m_5661_(Component message, boolean actionBar) {
		messages.add(new Message(message, actionBar));
	}

	/**
	 * The host's part of a right-click with the main hand on the block at the given position.
	 */
	public InteractionResult useBlock(BlockPos pos) {
		BlockState state = f_19853_.getBlockState(pos);
		return state.m_60734_().m_6227_(state, f_19853_, pos, this, InteractionHand.MAIN_HAND, new BlockHitResult(pos));
	}
}
