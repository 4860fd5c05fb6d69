/*
 * Builds one instance of each mod block when the class is first initialised, and registers them
 * all with Forge when the block registry event fires on the mod event bus. Each public constant is
 * created through register, which appends it to REGISTRY in declaration order and returns it
 * unchanged. registerBlocks then hands over the whole list in one call.
 */
package net.mcreator.warproject.init;

import java.util.ArrayList;
import java.util.List;

import net.mcreator.warproject.block.BrokenBombBlock;
import net.mcreator.warproject.block.Explosion1Block;
import net.mcreator.warproject.block.FatManT395Block;
import net.mcreator.warproject.block.GadgetT381Block;
import net.mcreator.warproject.block.LittleManT375Block;
import net.mcreator.warproject.block.RadiatedCopperOreBlock;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class WarprojectModBlocks {
	/**
	 * This field must stay above the constants: static fields initialise in textual order, and
	 * register would hit a null list if REGISTRY came later.
	 */
	private static final List<Block> REGISTRY = new ArrayList<>();
	public static final Block GADGET_T_381 = register(new GadgetT381Block());
	public static final Block BROKEN_BOMB = register(new BrokenBombBlock());
	public static final Block LITTLE_MAN_T_375 = register(new LittleManT375Block());
	public static final Block FAT_MAN_T_395 = register(new FatManT395Block());
	public static final Block RADIATED_COPPER_ORE = register(new RadiatedCopperOreBlock());
	public static final Block EXPLOSION_1 = register(new Explosion1Block());

	private static Block register(Block block) {
		REGISTRY.add(block);
		return block;
	}

	@SubscribeEvent
	public static void registerBlocks(RegistryEvent.Register<Block> event) {
		// Each block already carries the name set in its constructor, so registerAll needs no
		// separate names; ModLoadTest looks each one up under the warproject namespace.
		event.getRegistry().registerAll(REGISTRY.toArray(new Block[0]));
	}
}
