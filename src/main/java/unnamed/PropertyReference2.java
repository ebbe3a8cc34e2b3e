package unnamed;

import kotlin.jvm.internal.PropertyReference1Impl;

/**
 * A reference to a one-receiver property (kotlin's PropertyReference1Impl) that can also be passed where a
 * Function2 is expected: apply reads the property from the given receiver. Subclasses override get.
 */
abstract class PropertyReference2 extends PropertyReference1Impl implements Function2 {

    PropertyReference2(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }

    @Override
    public final Object apply(Object value) {
        return get(value);
    }
}
