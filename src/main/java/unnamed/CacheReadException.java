/*
 * Checked I/O error carrying only a message, with no cause.
 */
package unnamed;

import java.io.IOException;

public final class CacheReadException extends IOException {
	public CacheReadException(final String message) {
		super(message);
	}
}
