// Example of the stand-in host running the mod: it loads the mod as Forge does, lets a player
// holding the Nuclear Weapon Deployment item right-click a Little Man T-375 in an overworld server
// level, ticks the server until the sequence has ended and prints what was recorded.
package example;

import net.mcreator.warproject.WarprojectMod;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

public class RunLittleMan {
	public static void main(String[] args) throws ReflectiveOperationException {
		ModLoader.load(WarprojectMod.class, Dist.DEDICATED_SERVER);
		ServerLevel level = new ServerLevel(Level.f_46428_);
		MinecraftServer server = new MinecraftServer(level);
		BlockPos bomb = new BlockPos(0, 64, 0);
		level.m_7731_(bomb, ForgeRegistries.BLOCKS.getValue(new ResourceLocation("warproject:little_man_t_375")).m_49966_(), 3);
		Player player = new Player(level, 2, 64, 0);
		player.m_150109_().add(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("warproject:nuclear_weapon_deployment"))));
		level.addFreshEntity(player);

		int listeners = MinecraftForge.EVENT_BUS.listenerCount();
		System.out.println("Right-click: " + player.useBlock(bomb));
		int ticks = 0;
		while (MinecraftForge.EVENT_BUS.listenerCount() > listeners) {
			server.tick();
			ticks++;
		}
		System.out.println("The sequence ended after " + ticks + " ticks.");
		player.messages.forEach(message -> System.out.println("Chat: " + message.text().getString()));
		level.placements.forEach(placement -> System.out.println("Placed " + placement.template() + " at " + placement.pos() + ", " + placement.settings().getRotation()));
		level.particles.forEach(send -> System.out.println("Particles " + send.type().getType().getRegistryName() + " x" + send.count() + " at " + send.x() + ", " + send.y() + ", " + send.z()));
		level.explosions.forEach(explosion -> System.out.println("Explosion of power " + explosion.radius() + " (" + explosion.interaction() + ") at " + explosion.x() + ", " + explosion.y() + ", " + explosion.z()));
		System.out.println("Player health: " + player.getHealth());
		System.out.println("Block at the bomb: " + level.getBlockState(bomb).m_60734_().getRegistryName());
	}
}
