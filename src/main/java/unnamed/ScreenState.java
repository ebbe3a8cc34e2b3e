/*
 * Abstract source of a screen's parcelable state and render continuation.
 */
package unnamed;

import android.os.Parcelable;

public abstract class ScreenState {
    public abstract Parcelable getParcelableState();

    public abstract Continuation getRenderState();
}
