/*
 * Starts playback work by handing a PlaybackStartTask to an executor. The outcome is exposed
 * either as a future or wrapped in an observable sink. Both entry points build the same kind of
 * future-backed callback and pass it to the task, so the caller gets a result object immediately
 * while the task runs on the executor.
 */
package unnamed;

import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class PlaybackStarter implements PlaybackStartController {
    public final Executor executor;
    public final OfflineContext config;
    public final SourceHolder2 clock;
    public final Provider sourceProvider;

    public PlaybackStarter(Executor executor, OfflineContext config, SourceHolder2 clock, Provider sourceProvider) {
        this.executor = executor;
        this.config = config;
        this.clock = clock;
        this.sourceProvider = sourceProvider;
    }

    /**
     * Returns the callback wrapper itself as the future, possibly before the executor has run the
     * task.
     */
    @Override
    public final ListenableFuture startFuture(PlaybackStartDescriptor descriptor, boolean wait) {
        ResponseFutureCallback future = new ResponseFutureCallback(SettableFuture.create());
        PlaybackStartTask task = new PlaybackStartTask(this, descriptor, future);
        executor.execute(task);
        return future;
    }

    /**
     * Wraps the same kind of future used by startFuture() in a FutureObservable, then an
     * ObservableAdapter, then an ObservableSink, which is what callers receive.
     */
    @Override
    public final bvkf start(PlaybackStartDescriptor descriptor) {
        ResponseFutureCallback future = new ResponseFutureCallback(SettableFuture.create());
        PlaybackStartTask task = new PlaybackStartTask(this, descriptor, future);
        executor.execute(task);
        FutureObservable futureObservable = new FutureObservable(future);
        ObservableAdapter observableAdapter = new ObservableAdapter(futureObservable);
        Scheduler3 defaultScheduler = ErrorReporter6.defaultScheduler;
        ObservableSink observableSink = new ObservableSink(observableAdapter);
        Scheduler3 defaultErrorMapper = ErrorReporter6.defaultErrorMapper;
        return observableSink;
    }
}
