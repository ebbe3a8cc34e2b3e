/*
 * Casts any object to a raw BiConsumer without checking its type; a wrong type throws
 * ClassCastException, and null passes through.
 */
package unnamed;

import java.util.function.BiConsumer;

public final class ApiModelOutline2 {
	public static BiConsumer asBiConsumer(Object object) {
		return (BiConsumer) object;
	}
}
