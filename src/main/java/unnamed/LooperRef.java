/*
 * Holds an AdaptiveTrackSelection only weakly, together with a strong, final reference to a
 * Looper.
 */
package unnamed;

import android.os.Looper;

import java.lang.ref.WeakReference;

final class LooperRef extends WeakReference {
    public final Looper looper;

    public LooperRef(AdaptiveTrackSelection selection, Looper looper) {
        super(selection);
        this.looper = looper;
    }
}
