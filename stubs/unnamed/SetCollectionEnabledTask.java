// Stand-in for the task of Firebase's measurement client (closed SDK) that turns analytics collection on
// or off: callers hand it to AnalyticsBackend's executor. The stand-in backend keeps no collection
// state and sends nothing, so running it changes nothing.
package unnamed;

public final class SetCollectionEnabledTask implements Runnable {
    public SetCollectionEnabledTask(AnalyticsBackend backend, Boolean enabled) {
    }

    @Override
    public void run() {
    }
}
