/*
 * Abstract description of one overlay: start and end times in milliseconds, an icon resource, an
 * action, styled text and a visibility flag.
 */
package unnamed;

import android.text.Spanned;

public abstract class TenxOverlayInfo {
    public abstract long getEndMillis();

    public abstract int getIconResId();

    public abstract ServiceHolder5 getAction();

    public abstract long getStartMillis();

    public abstract Spanned getText();

    public abstract boolean isVisible();
}
