/*
 * Loads the mod on the client and checks a mushroom cloud built through the particle engine: its
 * render type, that with a y-velocity of 1 it rises 0.2 per tick, and that it lives for exactly
 * 1200 ticks.
 */
package net.mcreator.warproject;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.mcreator.warproject.init.WarprojectModParticles;
import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;

class MushroomcloudParticleTest {
	@Test
	void aMushroomCloudDriftsAFifthOfItsVelocityForItsLifetime() throws ReflectiveOperationException {
		ModLoader.load(WarprojectMod.class, Dist.CLIENT);
		ParticleEngine engine = Minecraft.m_91087_().f_91061_;
		Particle cloud = engine.createParticle(WarprojectModParticles.MUSHROOMCLOUD, 0, 64, 0, 0, 1, 0);
		assertSame(ParticleRenderType.f_107430_, cloud.m_7556_());

		engine.tick();
		// After one tick y is 64 + 0.2 = 64.2; after 1199 ticks it is 64 + 239.8 = 303.8 and the
		// particle is still alive, and the 1200th tick removes it.
		assertEquals(64.2, cloud.getY(), 1e-9);
		for (int tick = 2; tick <= 1199; tick++)
			engine.tick();
		assertEquals(64 + 0.2 * 1199, cloud.getY(), 1e-6);
		assertTrue(cloud.isAlive());
		engine.tick();
		assertFalse(cloud.isAlive());
	}
}
