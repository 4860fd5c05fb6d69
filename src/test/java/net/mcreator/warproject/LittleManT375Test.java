/*
 * Drives the Little Man bomb tick by tick on a recorded server level. The first test follows an
 * armed right-click from the chat warning, through the detonation at tick 3600 and the ring of
 * placements one tick later, to the explosion_1 block that appears at tick 3660 and is cleared at
 * tick 4160. The second test shows that an unarmed player, a null entity or a non-player sets
 * nothing off.
 */
package net.mcreator.warproject;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.mcreator.warproject.init.WarprojectModBlocks;
import net.mcreator.warproject.init.WarprojectModItems;
import net.mcreator.warproject.procedures.LittleManT375OnBlockRightClickedProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.ModLoader;

class LittleManT375Test {
	private static final BlockPos BOMB = new BlockPos(100, 64, -200);

	/**
	 * JUnit builds a new instance for each test by default, so each test gets its own level and
	 * server, and ticks starts at 0.
	 */
	private final ServerLevel level = new ServerLevel(Level.f_46428_);
	private final MinecraftServer server = new MinecraftServer(level);
	private int ticks;

	@BeforeAll
	static void load() throws ReflectiveOperationException {
		ModLoader.load(WarprojectMod.class, Dist.DEDICATED_SERVER);
	}

	/**
	 * Runs server ticks until the running total reaches tick; asking for a tick already passed
	 * runs none, so checkpoints must be requested in increasing order.
	 */
	private void tickTo(int tick) {
		while (ticks < tick) {
			server.tick();
			ticks++;
		}
	}

	private Player player(boolean armed) {
		// The player stands two blocks along x from the bomb, and only an armed player carries the
		// deployment item.
		Player player = new Player(level, BOMB.x() + 2, BOMB.y(), BOMB.z());
		if (armed)
			player.m_150109_().add(new ItemStack(WarprojectModItems.NUCLEAR_WEAPON_DEPLOYMENT));
		level.addFreshEntity(player);
		return player;
	}

	@Test
	void anArmedPlayerSetsOffTheWholeSequence() {
		level.m_7731_(BOMB, WarprojectModBlocks.LITTLE_MAN_T_375.m_49966_(), 3);
		Player player = player(true);
		// Entities 10 and 60 blocks away along x bracket the damage reach: the near one is hurt at
		// detonation and the far one is not.
		LivingEntity near = new LivingEntity(level, BOMB.x() + 10, BOMB.y(), BOMB.z(), 1500);
		LivingEntity far = new LivingEntity(level, BOMB.x() + 60, BOMB.y(), BOMB.z(), 1500);
		level.addFreshEntity(near);
		level.addFreshEntity(far);

		player.useBlock(BOMB);
		assertEquals(List.of("Nuclear Weapon: Little Man-T375 Will be deployed in 3 MINUTES"),
				player.messages.stream().map(message -> message.text().getString()).toList());
		tickTo(3599);
		assertTrue(level.explosions.isEmpty() && level.placements.isEmpty() && level.particles.isEmpty());
		assertEquals(1500, near.getHealth());

		tickTo(3600);
		// This is 999 damage, taking health from 1500 to 501, and the damage bypasses armour with
		// message id radiation.
		assertEquals(501, near.getHealth());
		assertTrue(near.damageTaken.get(0).isBypassArmor());
		assertEquals("radiation", near.damageTaken.get(0).getMsgId());
		assertEquals(1500, far.getHealth());
		// Two equal explosions of power 100 that break blocks fire on the same tick, placed at the
		// block's integer corner coordinates rather than its centre.
		Explosion blast = new Explosion(null, BOMB.x(), BOMB.y(), BOMB.z(), 100, Explosion.BlockInteraction.BREAK);
		assertEquals(List.of(blast, blast), level.explosions);
		assertEquals(3, level.particles.size());
		assertEquals(4, level.placements.size());

		tickTo(3601);
		// One tick later the placements include a ring 12 blocks below the bomb, at y 52, with
		// corners 48 blocks out: 100-48=52 and 100+48=148 in x, and -200-48=-248 and -200+48=-152
		// in z.
		Set<BlockPos> ring = level.placements.stream().map(ServerLevel.Placement::pos).filter(pos -> pos.y() == BOMB.y() - 12).collect(Collectors.toSet());
		assertEquals(Set.of(new BlockPos(52, 52, -248), new BlockPos(148, 52, -248), new BlockPos(148, 52, -152), new BlockPos(52, 52, -152)), ring);

		tickTo(3659);
		assertEquals(WarprojectModBlocks.LITTLE_MAN_T_375, level.getBlockState(BOMB).m_60734_());
		// The explosion_1 block replaces the bomb 60 ticks after detonation and stays for exactly
		// 500 ticks, until tick 4160.
		tickTo(3660);
		assertEquals(WarprojectModBlocks.EXPLOSION_1, level.getBlockState(BOMB).m_60734_());
		tickTo(4159);
		assertEquals(WarprojectModBlocks.EXPLOSION_1, level.getBlockState(BOMB).m_60734_());
		tickTo(4160);
		assertEquals(Blocks.f_50016_, level.getBlockState(BOMB).m_60734_());
	}

	@Test
	void nothingHappensWithoutTheItemOrWithoutAPlayer() {
		level.m_7731_(BOMB, WarprojectModBlocks.LITTLE_MAN_T_375.m_49966_(), 3);
		// The listener count must stay unchanged, showing that none of the three calls below
		// registers a handler on the Forge event bus.
		int listeners = MinecraftForge.EVENT_BUS.listenerCount();
		Player unarmed = player(false);
		unarmed.useBlock(BOMB);
		// A null entity must be accepted without throwing.
		LittleManT375OnBlockRightClickedProcedure.execute(level, BOMB.x(), BOMB.y(), BOMB.z(), null);
		LivingEntity notAPlayer = new LivingEntity(level, BOMB.x() + 1, BOMB.y(), BOMB.z(), 20);
		level.addFreshEntity(notAPlayer);
		LittleManT375OnBlockRightClickedProcedure.execute(level, BOMB.x(), BOMB.y(), BOMB.z(), notAPlayer);

		assertEquals(listeners, MinecraftForge.EVENT_BUS.listenerCount());
		assertTrue(unarmed.messages.isEmpty());
		tickTo(3600);
		assertTrue(level.explosions.isEmpty() && level.placements.isEmpty());
		// After 3600 ticks the non-player still has its 20 health, and the bomb is still in place.
		assertEquals(20, notAPlayer.getHealth());
		assertEquals(WarprojectModBlocks.LITTLE_MAN_T_375, level.getBlockState(BOMB).m_60734_());
	}
}
