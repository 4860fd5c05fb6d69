// Stand-in for DataFixerUpper's Codec: nothing in the stand-in host reads or writes data, so a codec
// here is only a type that the mod can build and hand on.
package com.mojang.serialization;

import java.util.function.Supplier;

public interface Codec<A> {
	/**
	 * Unlike DataFixerUpper, this stub never uses the supplied value.
	 */
	static <A> Codec<A> unit(Supplier<A> value) {
		return new Codec<>() {
		};
	}
}
