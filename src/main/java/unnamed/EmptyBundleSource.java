/*
 * No-op SessionActions: each extras call returns a new empty Bundle, the action list is empty and
 * immutable, and withFlags returns its input, so withFlags(6) gives 6.
 */
package unnamed;

import android.os.Bundle;

import com.google.common.collect.ImmutableList;

import java.util.List;

public final class EmptyBundleSource implements SessionActions {
    @Override
    public final Bundle getExtras() {
        return new Bundle();
    }

    @Override
    public final List getActionList() {
        return ImmutableList.of();
    }

    @Override
    public final long withFlags(long j) {
        return j;
    }

    @Override
    public final Bundle getSessionExtras() {
        return new Bundle();
    }
}
