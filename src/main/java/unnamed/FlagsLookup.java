/*
 * Lookup contract returning a Supplier for an int key and a FlagsMessage2 for a long id.
 */
package unnamed;

import com.google.common.base.Supplier;

public interface FlagsLookup {
    Supplier getSupplier(int registerFlagsFunc);

    FlagsMessage2 getFlags(long messageBaseId);
}
