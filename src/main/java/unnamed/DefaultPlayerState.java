package unnamed;

import com.google.common.collect.ImmutableList;
import android.os.Bundle;

import java.util.List;

/**
 * Fallback state: no items, positions mapped unchanged, and a fresh empty Bundle on every call.
 */
public final class DefaultPlayerState implements PlayerStateSource {
    @Override
    public final Bundle getExtras() {
        return new Bundle();
    }

    @Override
    public final List getItems() {
        return ImmutableList.of();
    }

    @Override
    public final long mapPosition(long timeMs) {
        return timeMs;
    }

    @Override
    public final Bundle getSessionExtras() {
        return new Bundle();
    }
}
