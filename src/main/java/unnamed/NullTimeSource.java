/*
 * TimeSource whose now() always returns null instead of an instant.
 */
package unnamed;

import j$.time.Instant;

final class NullTimeSource implements TimeSource {
    @Override
    public final Instant now() {
        return null;
    }

    public NullTimeSource() {
    }
}
