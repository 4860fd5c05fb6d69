// Stand-in for Minecraft's InteractionResult: whether a right-click did something.
package net.minecraft.world;

public enum InteractionResult {
	/**
	 * Minecraft also has CONSUME and FAIL.
	 */
	SUCCESS, PASS
}
