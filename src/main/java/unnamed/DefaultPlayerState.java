package unnamed;

import com.google.common.collect.ImmutableList;
import android.os.Bundle;

import java.util.List;

/**
 * Fallback actions: no actions, flags passed through unchanged, and a fresh empty Bundle on every
 * call.
 */
public final class DefaultPlayerState implements SessionActions {
    @Override
    public final Bundle getExtras() {
        return new Bundle();
    }

    @Override
    public final List getActionList() {
        return ImmutableList.of();
    }

    @Override
    public final long withFlags(long flags) {
        return flags;
    }

    @Override
    public final Bundle getSessionExtras() {
        return new Bundle();
    }
}
