/*
 * Holds the latest IntentEventLogger; each of its constructors replaces this volatile value.
 */
package unnamed;

import j$.util.Optional;

public final class InstanceHolder {
    public static volatile Optional instance = Optional.empty();
}
