/*
 * Gives static access to three platform types (Notification.MetricStyle, PccSandboxManager and
 * RoundedRectBlurRegion) through class literals, casts and an instance check, so callers need not
 * name those types themselves.
 */
package unnamed;

import android.app.Notification;
import android.app.privatecompute.PccSandboxManager;
import android.view.RoundedRectBlurRegion;

public final class ApiModelOutline0 {
    public static Class metricStyleClass() {
        return Notification.MetricStyle.class;
    }

    public static PccSandboxManager asPccSandboxManager(final Object o) {
        // A null argument passes the cast, while an object of any other type throws
        // ClassCastException.
        return (PccSandboxManager) o;
    }

    public static RoundedRectBlurRegion asRoundedRectBlurRegion(final Object o) {
        return (RoundedRectBlurRegion) o;
    }

    public static Class pccSandboxManagerClass() {
        return PccSandboxManager.class;
    }

    public static boolean isRoundedRectBlurRegion(final Object o) {
        return o instanceof RoundedRectBlurRegion;
    }

}
