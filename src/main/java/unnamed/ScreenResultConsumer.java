/*
 * Handles the Optional screen produced for a lookup item, such as ScreenCreator's result. A
 * present screen is announced to the screen listener, reported as a success on the UI thread, and
 * then saved to playlistStore. An empty one is reported on the UI thread as a failure with the
 * exception "Screen is null." The callback must be a ScreenLoadCallback.
 */
package unnamed;

import j$.util.Optional;

public final class ScreenResultConsumer implements ResultConsumer {

    public ScreenResultConsumer(MdxScreenDependencies dependencies, LoadCallback callback, ScreenLookupParams item) {
        this.dependencies = dependencies;
        this.callback = callback;
        this.item = item;
    }

    public final LoadCallback callback;

    public final MdxScreenDependencies dependencies;

    public final ScreenLookupParams item;

    @Override
    public final void accept(Object value) {
        Optional result = (Optional)value;
        boolean present = result.isPresent();
        LoadCallback callback = this.callback;
        ScreenLookupParams item = this.item;
        if (present) {
            CloudPairedScreen screen = (CloudPairedScreen)result.get();
            ScreenLoadCallback monitor = (ScreenLoadCallback)callback;
            monitor.screenListener.onScreenAdded(screen);
            UiCallbackHost host = monitor.host;

            // A pooled runnable is reused when one is available, so every field, including error,
            // is overwritten before posting.
            CallbackRunnable worker = (CallbackRunnable)CallbackRunnablePool.pool.poll();
            if (worker == null) {
                worker = new CallbackRunnable(0);
            }

            MdxScreenDependencies dependencies = this.dependencies;
            worker.callback = host.callback;
            worker.request = item;
            worker.result = screen;
            worker.error = null;
            worker.success = true;
            // runOnUiThread runs the worker at once when already on the UI thread and otherwise
            // queues it, so the worker may run before or after the save below.
            host.activity.runOnUiThread(worker);

            CloudPairedScreen resolved = (CloudPairedScreen)result.get();
            dependencies.playlistStore.save(resolved);
        } else {
            Exception problem = new Exception("Screen is null.");
            UiCallbackHost host = ((ScreenLoadCallback)callback).host;

            CallbackRunnable con = (CallbackRunnable)CallbackRunnablePool.pool.poll();
            if (con == null) {
                con = new CallbackRunnable(0);
            }

            con.callback = host.callback;
            con.request = item;
            con.error = problem;
            con.result = null;
            con.success = false;

            host.activity.runOnUiThread(con);
        }
    }
}
