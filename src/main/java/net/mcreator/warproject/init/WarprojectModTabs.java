/*
 * Creates the mod's one creative tab on demand. TAB_NUCLEAR_WEAPON stays null until load is
 * called, and the tab's icon is a fresh stack of the deployment item each time it is asked for.
 */
package net.mcreator.warproject.init;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class WarprojectModTabs {
	public static CreativeModeTab TAB_NUCLEAR_WEAPON;

	public static void load() {
		TAB_NUCLEAR_WEAPON = new CreativeModeTab("tabnuclear_weapon") {
			@Override
			public ItemStack m_6976_() {
				return new ItemStack(WarprojectModItems.NUCLEAR_WEAPON_DEPLOYMENT);
			}

			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				return false;
			}
		};
	}
}
