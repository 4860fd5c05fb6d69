/*
 * Checks Explosion1Block's entity handling after a dedicated-server load. One entity stands inside
 * a placed explosion_1 block and another stands in the neighbouring cell, and a single server tick
 * must damage and kill only the first.
 */
package net.mcreator.warproject;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

class Explosion1BlockTest {
	@Test
	void anEntityInsideTheBlockBurnsAndOneBesideItDoesNot() throws ReflectiveOperationException {
		ModLoader.load(WarprojectMod.class, Dist.DEDICATED_SERVER);
		ServerLevel level = new ServerLevel(Level.f_46428_);
		BlockPos pos = new BlockPos(5, 60, 5);
		// The block is fetched by name from ForgeRegistries, so this also relies on registration
		// having run during load.
		level.m_7731_(pos, ForgeRegistries.BLOCKS.getValue(new ResourceLocation("warproject:explosion_1")).m_49966_(), 3);
		LivingEntity inside = new LivingEntity(level, 5.5, 60, 5.5, 1500);
		// x 6.5 puts this entity in the cell at x 6, next to the block at x 5.
		LivingEntity beside = new LivingEntity(level, 6.5, 60, 5.5, 1500);
		level.addFreshEntity(inside);
		level.addFreshEntity(beside);

		new MinecraftServer(level).tick();
		// The order matters: f_19305_ must come first and f_19307_ second, and 1500 starting
		// health must not be enough to survive them.
		assertEquals(List.of(DamageSource.f_19305_, DamageSource.f_19307_), inside.damageTaken);
		assertTrue(inside.isDeadOrDying());
		assertTrue(beside.damageTaken.isEmpty());
	}
}
