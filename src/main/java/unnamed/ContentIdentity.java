/*
 * Abstract contract exposing a position, an optional target and a label.
 */
package unnamed;

import j$.util.Optional;

public abstract class ContentIdentity {
    public abstract int getPosition();

    public abstract Optional getOptionalTarget();

    public abstract String getLabel();
}
