/*
 * Immutable wrapper around a set of IdentifierType values that compares by contents. Three shared
 * instances are provided: all types, no types, and ZWIEBACK alone.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Sets;

import java.util.EnumSet;
import java.util.Iterator;

public final class IdentifierTypeSet {
    public static final IdentifierTypeSet ALL;
    public static final IdentifierTypeSet NONE;
    public static final IdentifierTypeSet ZWIEBACK_ONLY;
    public final ImmutableSet types;

    static {
        ALL = new IdentifierTypeSet(Sets.immutableEnumSet(EnumSet.allOf(IdentifierType.class)));
        NONE = new IdentifierTypeSet(ImmutableSet.of());
        ZWIEBACK_ONLY = new IdentifierTypeSet(Sets.immutableEnumSet(EnumSet.of(IdentifierType.ZWIEBACK, new IdentifierType[0])));
    }

    public IdentifierTypeSet(ImmutableSet types) {
        super();
        this.types = types;
    }

    /**
     * Returns 0 for a set equal to ALL; otherwise every bit is set except the members' bits. For
     * example, {ANDROID_ID, GAIA} clears 4 and 8 from -1, giving -13, and NONE gives -1.
     */
    public final int getMask() {
        int mask = -1;
        if((IdentifierTypeSet.ALL instanceof IdentifierTypeSet) && (this.types.equals(IdentifierTypeSet.ALL.types))) {
            return 0;
        }

        // Clear the bit of every identifier type in the set.
        Iterator iterator = this.types.iterator();
        while(iterator.hasNext()) {
            IdentifierType type = (IdentifierType)iterator.next();
            mask &= ~type.mask;
        }

        return mask;
    }

    @Override
    public final boolean equals(Object object) {
        // equals and hashCode both use only the types set, so two instances with the same members
        // are equal.
        return (object instanceof IdentifierTypeSet) && (this.types.equals(((IdentifierTypeSet)object).types));
    }

    @Override
    public final int hashCode() {
        return this.types.hashCode();
    }
}
