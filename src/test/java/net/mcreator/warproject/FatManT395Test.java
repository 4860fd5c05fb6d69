/*
 * Drives the Fat Man bomb on a recorded server level. An armed player right-clicks it, the server
 * is ticked, and the test checks chat, sound, structure placements, particles, explosions and
 * block changes at chosen ticks. A second test checks the rotation kept at the four corners of
 * each placement layer. A third checks the client side, where only a local siren plays and no
 * message is sent.
 */
package net.mcreator.warproject;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.mcreator.warproject.init.WarprojectModBlocks;
import net.mcreator.warproject.init.WarprojectModItems;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.Rotation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

class FatManT395Test {
	private static final BlockPos BOMB = new BlockPos(-30, 70, 45);

	@BeforeAll
	static void load() throws ReflectiveOperationException {
		ModLoader.load(WarprojectMod.class, Dist.DEDICATED_SERVER);
	}

	/**
	 * Places the bomb and a player standing two blocks along z from it, carrying a
	 * NUCLEAR_WEAPON_DEPLOYMENT item.
	 */
	private static Player armedPlayer(Level level) {
		level.m_7731_(BOMB, WarprojectModBlocks.FAT_MAN_T_395.m_49966_(), 3);
		Player player = new Player(level, BOMB.x(), BOMB.y(), BOMB.z() + 2);
		player.m_150109_().add(new ItemStack(WarprojectModItems.NUCLEAR_WEAPON_DEPLOYMENT));
		level.addFreshEntity(player);
		return player;
	}

	private static Block blockAt(Level level, int dx, int dy, int dz) {
		return level.getBlockState(BOMB.offset(dx, dy, dz)).m_60734_();
	}

	@Test
	void anArmedPlayerSoundsTheSirenAndSetsOffTheWholeSequence() {
		ServerLevel level = new ServerLevel(Level.f_46428_);
		MinecraftServer server = new MinecraftServer(level);
		Player player = armedPlayer(level);
		// These marker blocks at offsets (3,3,3) and (6,6,6) show how far the final clear reaches:
		// (6,6,6) must survive until tick 3979 and be gone after tick 3980.
		level.m_7731_(BOMB.offset(3, 3, 3), Blocks.f_50069_.m_49966_(), 3);
		level.m_7731_(BOMB.offset(6, 6, 6), Blocks.f_50069_.m_49966_(), 3);
		// An entity 100 blocks away along x, with 2500 health, shows that the detonation's damage
		// still reaches it at tick 3600.
		LivingEntity distant = new LivingEntity(level, BOMB.x() + 100, BOMB.y(), BOMB.z(), 2500);
		level.addFreshEntity(distant);

		player.useBlock(BOMB);
		assertEquals(List.of("Stage 3- Nuclear Weapon: Fat-Man-T395 will be deployed in 5 MINUTES!"),
				player.messages.stream().map(message -> message.text().getString()).toList());
		// The siren is recorded once, at the bomb's centre, with each coordinate offset by 0.5.
		assertEquals(List.of(new Level.PlayedSound(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("warproject:nuclearsiren")), SoundSource.MASTER,
				BOMB.x() + 0.5, BOMB.y() + 0.5, BOMB.z() + 0.5, 5, 1, false)), level.sounds);

		// Tick 3600 is the detonation, and the later checkpoints follow it: explosions 60 and 120
		// ticks after, the explosion_1 block by 180 ticks after, and the final clear 380 ticks
		// after.
		for (int tick = 1; tick <= 3980; tick++) {
			server.tick();
			if (tick == 3599)
				assertEquals(WarprojectModBlocks.FAT_MAN_T_395, blockAt(level, 0, 0, 0));
			if (tick == 3600) {
				assertEquals(List.of(DamageSource.f_19307_, DamageSource.f_19305_), distant.damageTaken);
				assertEquals(Blocks.f_50016_, blockAt(level, 0, 0, 0));
				// At detonation the bomb becomes f_50016_, and 7 structure placements and 9
				// particle sends are recorded; the next tick adds 21 more placements, for 28 in
				// all.
				assertEquals(7, level.placements.size());
				assertEquals(9, level.particles.size());
			}
			if (tick == 3601)
				assertEquals(28, level.placements.size());
			if (tick == 3659 || tick == 3660 || tick == 3719 || tick == 3720)
				assertEquals(tick < 3660 ? 0 : tick < 3720 ? 1 : 2, level.explosions.size(), "explosions at tick " + tick);
			if (tick == 3780)
				assertEquals(WarprojectModBlocks.EXPLOSION_1, blockAt(level, 0, 0, 0));
			if (tick == 3979)
				assertEquals(Blocks.f_50069_, blockAt(level, 6, 6, 6));
		}
		assertEquals(Blocks.f_50016_, blockAt(level, 0, 0, 0));
		assertEquals(Blocks.f_50016_, blockAt(level, 3, 3, 3));
		assertEquals(Blocks.f_50016_, blockAt(level, 6, 6, 6));
	}

	@Test
	void eachCornerOfEveryLayerKeepsItsOwnRotation() {
		ServerLevel level = new ServerLevel(Level.f_46428_);
		MinecraftServer server = new MinecraftServer(level);
		armedPlayer(level).useBlock(BOMB);
		for (int tick = 1; tick <= 3601; tick++)
			server.tick();
		// A later placement at the same position overwrites the earlier entry, so only the last
		// rotation at each position is checked. The positions are four corners 48 blocks out on
		// each of the layers at dy -24, -12, 0 and 12, 16 in all.
		Map<BlockPos, Rotation> last = new HashMap<>();
		level.placements.forEach(placement -> last.put(placement.pos(), placement.settings().getRotation()));
		assertEquals(16, last.size());
		for (int dy : new int[]{-24, -12, 0, 12}) {
			// Rotation turns clockwise going round the corners in x and z: NONE at (-48,-48),
			// CLOCKWISE_90 at (48,-48), CLOCKWISE_180 at (48,48) and COUNTERCLOCKWISE_90 at
			// (-48,48).
			assertEquals(Rotation.NONE, last.get(BOMB.offset(-48, dy, -48)), "y" + dy);
			assertEquals(Rotation.CLOCKWISE_90, last.get(BOMB.offset(48, dy, -48)), "y" + dy);
			assertEquals(Rotation.CLOCKWISE_180, last.get(BOMB.offset(48, dy, 48)), "y" + dy);
			assertEquals(Rotation.COUNTERCLOCKWISE_90, last.get(BOMB.offset(-48, dy, 48)), "y" + dy);
		}
	}

	@Test
	void onAClientTheSirenPlaysLocallyAndNoMessageIsSent() {
		ClientLevel level = new ClientLevel(Level.f_46428_);
		Player player = armedPlayer(level);
		player.useBlock(BOMB);
		assertTrue(player.messages.isEmpty());
		assertEquals(1, level.sounds.size());
		assertTrue(level.sounds.get(0).local());
		assertEquals(new ResourceLocation("warproject:nuclearsiren"), level.sounds.get(0).sound().getLocation());
	}
}
