package unnamed;

import androidx.core.graphics.Insets;

/**
 * The window insets a bar layout was given, as BarLayoutConsumer reads them from its input's
 * layout info.
 */
public final class InsetsSnapshot {
    public final Insets systemWindowInsets;

    public InsetsSnapshot(Insets systemWindowInsets) {
        this.systemWindowInsets = systemWindowInsets;
    }
}
