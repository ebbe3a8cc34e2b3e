/*
 * Executor that runs each command at once on the calling thread, throwing NullPointerException for
 * a null command.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class DirectExecutor2 implements Executor {
    @Override // java.util.concurrent.Executor
    public final void execute(Runnable command) {
        int initMarker = PictureInPictureController.initMarker;
        command.getClass();
        command.run();
    }
}
