/*
 * Converts a DataBlock into a watch-next response model, or fails if the block carries an error
 * message. Before returning a model it hands a MessageDispatchTask for the request to the prefetch
 * config's errorHandler at the config's priority.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.WatchNextResponseModel;

import java.util.concurrent.ExecutionException;

public final class WatchNextResponseMapper2 implements Scheduler3 {
    private final PrefetchConfig config;

    public WatchNextResponseMapper2(PrefetchConfig prefetchConfig) {
        this.config = prefetchConfig;
    }

    public final WatchNextResponseModel toWatchNextResponse(DataBlock response) {
        String str;
        if (response.e != 5) {
            // Case 3 carries the request in f; any other case except 5 uses the default instance,
            // so for example e = 1 still yields a model and a dispatched task.
            WatchNextRequest2 watchNextRequest2 = response.e == 3 ? (WatchNextRequest2) response.f : WatchNextRequest2.DEFAULT_INSTANCE;
            PrefetchConfig prefetchConfig = this.config;
            MessageDispatchTask messageDispatchTask = new MessageDispatchTask(prefetchConfig, watchNextRequest2);
            prefetchConfig.errorHandler.execute(prefetchConfig.priority, messageDispatchTask);
            return new WatchNextResponseModel(watchNextRequest2);
        }
        if (response.e == 5) {
            // In case 5, f holds the error text, which becomes the ExecutionException message.
            str = (String) response.f;
        } else {
            str = "";
        }
        // sneakyThrow throws the exception itself, so the outer throw is never reached; callers
        // receive a checked ExecutionException that no throws clause declares.
        throw sneakyThrow(new ExecutionException(str, null));
    }

    @Override
    public final Object apply(Object obj) {
        return toWatchNextResponse((DataBlock) obj);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
