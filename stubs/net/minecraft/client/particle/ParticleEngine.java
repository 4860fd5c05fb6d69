// Stand-in for Minecraft's ParticleEngine: keeps a provider for each registered particle type, made
// from the sprite set that the type's particle definition lists, and ticks the particles it makes.
package net.minecraft.client.particle;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.resources.ResourceLocation;

public class ParticleEngine {
	@FunctionalInterface
	public interface SpriteParticleRegistration<T extends ParticleOptions> {
		ParticleProvider<T> create(SpriteSet sprites);
	}

	private static final Pattern TEXTURE = Pattern.compile("\"([a-z0-9_.-]+:[a-z0-9_./-]+)\"");

	private final ClientLevel level;
	private final Map<ParticleType<?>, ParticleProvider<?>> providers = new HashMap<>();
	private final List<Particle> particles = new ArrayList<>();

	public ParticleEngine(ClientLevel level) {
		this.level = level;
	}

	public <T extends ParticleOptions> void m_107378_(ParticleType<T> type, SpriteParticleRegistration<T> registration) {
		// Reads the textures straight from the classpath JSON when the type is registered;
		// Minecraft fills the sprite set later, from the loaded resource packs.
		List<ResourceLocation> textures = textures(type.getRegistryName());
		providers.put(type, registration.create(random -> textures.get(random.nextInt(textures.size()))));
	}

	/**
	 * The textures listed in assets/NAMESPACE/particles/PATH.json, read from the classpath.
	 */
	private static List<ResourceLocation> textures(ResourceLocation type) {
		String path = "/assets/" + type.namespace() + "/particles/" + type.path() + ".json";
		try (InputStream in = ParticleEngine.class.getResourceAsStream(path)) {
			if (in == null)
				throw new IllegalStateException("Missing particle definition " + path);
			Matcher matcher = TEXTURE.matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
			List<ResourceLocation> textures = new ArrayList<>();
			while (matcher.find())
				textures.add(new ResourceLocation(matcher.group(1)));
			if (textures.isEmpty())
				throw new IllegalStateException("No textures in particle definition " + path);
			return textures;
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/**
	 * Makes a particle through the provider registered for the options' type, and keeps it.
	 */
	@SuppressWarnings("unchecked")
	public <T extends ParticleOptions> Particle createParticle(T options, double x, double y, double z, double xd, double yd, double zd) {
		// An unregistered type throws here, while Minecraft's engine returns null and adds no
		// particle.
		ParticleProvider<T> provider = (ParticleProvider<T>) providers.get(options.getType());
		if (provider == null)
			throw new IllegalStateException("No provider registered for particle type " + options.getType().getRegistryName());
		Particle particle = provider.m_6966_(options, level, x, y, z, xd, yd, zd);
		particles.add(particle);
		return particle;
	}

	public void tick() {
		particles.forEach(Particle::m_5989_);
		particles.removeIf(particle -> !particle.isAlive());
	}
}
