/*
 * Checked I/O error carrying only a message, with no cause.
 */
package unnamed;

import java.io.IOException;

public final class CacheLoadException extends IOException {
	public CacheLoadException(final String message) {
		super(message);
	}
}
