/*
 * Pairs a Looper with an arbitrary token object, and neither can change after construction.
 */
package unnamed;

import android.os.Looper;

final class LooperToken {
    public final Looper looper;
    public final Object token;

    public LooperToken(Looper looper, Object token) {
        this.looper = looper;
        this.token = token;
    }
}
