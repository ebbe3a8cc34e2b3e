package unnamed;

import android.graphics.Rect;
import com.google.common.base.Optional;

/**
 * One combined panel layout state: whether the panel is open, whether it is docked, the page
 * delegate (may be absent) and the container bounds. PanelStateCombiner builds it from
 * the four latest values; PanelStateFilter drops snapshots without a delegate and
 * PanelLayoutConsumer lays the panel out from the rest.
 */
public final class LayoutSnapshot {
    private final boolean open;
    private final boolean docked;
    private final Optional delegate;
    private final Rect bounds;

    public LayoutSnapshot(boolean open, boolean docked, Optional delegate, Rect bounds) {
        this.open = open;
        this.docked = docked;
        this.delegate = delegate;
        this.bounds = bounds;
    }

    public boolean isOpen() {
        return open;
    }

    public boolean isDocked() {
        return docked;
    }

    public Optional delegate() {
        return delegate;
    }

    public Rect bounds() {
        return bounds;
    }
}
