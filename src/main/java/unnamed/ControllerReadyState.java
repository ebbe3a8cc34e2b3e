package unnamed;

import com.google.common.util.concurrent.SettableFuture;

/**
 * Completed (with null) once the "elements" native runtime has been loaded; later sets change
 * nothing.
 */
public final class ControllerReadyState {
    public static final SettableFuture readyFuture = SettableFuture.create();

    private ControllerReadyState() {
    }
}
