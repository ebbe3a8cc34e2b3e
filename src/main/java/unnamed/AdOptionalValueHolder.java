/*
 * Abstract AdRenderable whose subclasses supply an Optional value through getOptionalValue.
 */
package unnamed;

import j$.util.Optional;

public abstract class AdOptionalValueHolder implements AdRenderable {
    public abstract Optional getOptionalValue();
}
