package unnamed;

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
        return ImmutableLists.EMPTY;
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
