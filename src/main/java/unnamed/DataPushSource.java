package unnamed;

import com.google.common.base.Supplier;

/**
 * Source of data-push resources: the flags message built at a given time, and a supplier of the
 * loaded resource message for a container id.
 */
public interface DataPushSource {
    FlagsMessage2 getFlags(long timestampMs);

    Supplier getContainerSupplier(int id);
}
