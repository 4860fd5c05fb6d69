/*
 * Builds a large, long-lived sprite particle on the client. A provider holds the SpriteSet and
 * creates each instance, passing the spawn position and velocity through to the constructor. The
 * constructor scales the velocity down, sets size and lifetime values, and takes its sprite from
 * the shared set. The per-tick method only defers to the parent class, so motion follows whatever
 * the parent does with the stored velocity.
 */
package net.mcreator.warproject.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class MushroomcloudParticle extends TextureSheetParticle {

    /**
     * The same set the provider was given; the constructor picks this particle's sprite from it.
     */
    private final SpriteSet spriteSet;

    public static MushroomcloudParticleProvider provider(SpriteSet spriteSet) {

        return new MushroomcloudParticleProvider(spriteSet);
    }

    public static class MushroomcloudParticleProvider implements ParticleProvider<SimpleParticleType> {
        private final SpriteSet spriteSet;

        public MushroomcloudParticleProvider(SpriteSet spriteSet) {
            this.spriteSet = spriteSet;
        }

        /**
         * Called once per spawn, and it hands the provider's own sprite set to every particle it
         * creates.
         */
        public Particle m_6966_(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double vx, double vy, double vz) {

            return new MushroomcloudParticle(worldIn, x, y, z, vx, vy, vz, this.spriteSet);
        }

    }

    protected MushroomcloudParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
        super(world, x, y, z);
        this.spriteSet = spriteSet;
        this.m_107250_(20.0f, 20.0f);
        // Multiplies the inherited value by 20, matching the 20 by 20 passed to m_107250_ above.
        this.f_107663_ *= 20.0f;
        this.f_107225_ = 1200;
        this.f_107226_ = 0.0f;
        this.f_107219_ = false;
        // Velocity is kept at a fifth of what the spawn call gave, so a vx of 1.0 becomes 0.2 and
        // a vy of 0 stays 0.
        this.f_107215_ = vx * 0.2;
        this.f_107216_ = vy * 0.2;
        this.f_107217_ = vz * 0.2;
        this.m_108335_(spriteSet);

    }

    public ParticleRenderType m_7556_() {
        return ParticleRenderType.f_107430_;
    }

    public void m_5989_() {
        super.m_5989_();
    }

}
