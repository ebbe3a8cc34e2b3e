/*
 * Load control whose only state is one allocator, created with the instance and returned for every
 * event time. Its lifecycle hooks do nothing. Its decisions come from constants, apart from e,
 * which compares one parameter field against a fixed limit.
 */
package unnamed;

import android.util.Log;

public final class CustomLoadControl implements cgy {
    /**
     * Built once per CustomLoadControl, so each player built by PlayerFactoryProvider gets its own
     * allocator.
     */
    private final ddj allocator = new ddq(true, 65520);

    @Override
    public final long g() {
        return 0L;
    }

    @Override
    public final ddj a(clx eventTime) {
        return allocator;
    }

    @Override
    public final void b(clx eventTime) {
    }

    @Override
    public final void c(clx eventTime) {
    }

    @Override
    public final void i() {
    }

    @Override
    public final void d(clx eventTime) {
    }

    @Override
    public final void h(cgx parameters, dcz[] trackSelections) {
        // This always throws IllegalStateException, so the player must never route track
        // selections here.
        throw new IllegalStateException("onTracksSelected not implemented");
    }

    @Override
    public final boolean e(cgx parameters) {
        // True only strictly below the limit. For example, 49,999,999 gives true and 50,000,000
        // gives false.
        return parameters.e < 50000000L;
    }

    @Override
    public final boolean j() {
        // Logs the warning while holding the bxp.a lock, then always reports false.
        synchronized (bxp.a) {
            Log.w("LoadControl", bxp.a("shouldContinuePreloading needs to be implemented when playlist preloading is enabled", null));
        }
        return false;
    }

    @Override
    public final boolean f(cgx parameters) {
        return false;
    }
}
