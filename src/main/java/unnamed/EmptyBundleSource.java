package unnamed;

import android.os.Bundle;

import java.util.List;

/**
 * Gives a new Bundle on each call and a shared empty list, and returns the long unchanged.
 */
public final class EmptyBundleSource implements MediaSessionAdapterCallback {
    @Override
    public final Bundle createEmptyBundle() {
        return new Bundle();
    }

    @Override
    public final List getEmptyList() {
        return EmptyLists.EMPTY;
    }

    @Override
    public final long identity(long j) {
        return j;
    }

    @Override
    public final Bundle createDefaultBundle() {
        return new Bundle();
    }
}
