// Stand-in for Minecraft's CreativeModeTab: a tab filled with the registered items that name it.
package net.minecraft.world.item;

import java.util.List;

import net.minecraftforge.registries.ForgeRegistries;

public abstract class CreativeModeTab {
	public static final CreativeModeTab f_40753_ = new CreativeModeTab("misc") {
		/**
		 * The vanilla items are not in the stand-in, so the misc tab's icon is an empty stack.
		 */
		@Override
		public ItemStack m_6976_() {
			return new ItemStack(null);
		}
	};

	private final String label;

	public CreativeModeTab(String label) {
		this.label = label;
	}

	public String getLabel() {
		return label;
	}

	public abstract ItemStack m_6976_();

	public List<Item> getItems() {
		return ForgeRegistries.ITEMS.getValues().stream().filter(item -> item.getItemCategory() == this).toList();
	}
}
