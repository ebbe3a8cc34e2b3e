/*
 * One process-wide AtomicBoolean, starting false, shared through a static field.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SharedFlag {
    public static final AtomicBoolean flag = new AtomicBoolean(false);
}
