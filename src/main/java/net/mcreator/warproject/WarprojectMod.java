package net.mcreator.warproject;

import net.mcreator.warproject.init.WarprojectModTabs;
import net.minecraftforge.fml.common.Mod;

/**
 * Every registry name in this mod lives under this id, e.g. warproject:explosion_1.
 */
@Mod("warproject")
public class WarprojectMod {
	public WarprojectMod() {
		// The tab has to exist before WarprojectModItems builds the items that name it.
		WarprojectModTabs.load();
	}
}
