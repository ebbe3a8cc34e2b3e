// Stand-in for the notifications library's task runner (closed Google code, served by no registry).
// MainActivity takes it from the notification event handler's taskRunnerProvider and hands it the task
// that handles a tapped notification's event. Without the closed library's background task queue, the
// stand-in runs the task at once on the calling thread.
package unnamed;

public final class ChimeTaskRegistry {
    /** Runs the notification task. */
    public final void execute(Runnable task) {
        task.run();
    }
}
