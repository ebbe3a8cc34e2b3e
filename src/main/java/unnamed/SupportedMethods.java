/*
 * Static helper that turns a list of method-name strings into an ImmutableSet of the MdxMethod
 * values that SyncWatchClient accepts.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;

import j$.util.Collection$_EL;

import java.util.List;

public final class SupportedMethods extends ValueBase {
    // Maps method names to MdxMethod values and keeps only the supported ones
    public static ImmutableSet toSupportedMethods(List list) {
        // Each non-null name must exist in MdxMethod.LOOKUP. An unknown name maps to null, and the
        // next filter calls ordinal() on it. Null entries are dropped first, so they never reach
        // the lookup.
        return (ImmutableSet) Collection$_EL.stream(list)
                .filter(new NonNullStringPredicate())
                .map(new MethodNameLookup())
                .filter(new SupportedMethodFilter())
                .collect(ListCollectors.TO_SET);
    }

    @Override
    public final boolean equals(Object o) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }

    @Override
    public final String toString() {
        throw null;
    }
}
