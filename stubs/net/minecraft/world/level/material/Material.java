// Stand-in for Minecraft's Material: nothing in the stand-in reads a block's material.
package net.minecraft.world.level.material;

public class Material {
	public static final Material f_76278_ = new Material();
}
