/*
 * Adapts a player-state event stream into Watch Next UI updates while the experiment flag is on.
 * createActions subscribes a bwhv observer, built around WatchNextEventAdapter.a, to the events of
 * playerState.responseProvider. The adapter reads the fields held here and writes lastResponse.
 * The returned one-element list carries that observer; with the flag off the list is empty and
 * nothing is subscribed.
 */
package unnamed;

import java.util.Arrays;

import com.google.android.libraries.youtube.innertube.model.WatchNextResponseModel;
import dagger.Lazy;
import com.google.common.collect.ImmutableList;

public final class WatchNextController2 implements ActionSource {
    public final WatchNextEventSource2 dataSource;
    public final WatchNextView view;
    public final InteractionLogger clientLogger;
    public final ClientConfig2 experiments;
    public final Lazy serviceProvider;
    /**
     * Last full (non-lightweight) response handled. It starts null and is written only by
     * WatchNextEventAdapter, which skips any response equal to it.
     */
    public WatchNextResponseModel lastResponse;

    public WatchNextController2(WatchNextEventSource2 dataSource, WatchNextView view, InteractionLogger clientLogger, ClientConfig2 experiments, Lazy serviceProvider) {
        // The three getClass() calls throw NullPointerException on a null view, experiments or
        // serviceProvider; dataSource and clientLogger are stored unchecked.
        view.getClass();
        experiments.getClass();
        serviceProvider.getClass();
        this.dataSource = dataSource;
        this.view = view;
        this.clientLogger = clientLogger;
        this.experiments = experiments;
        this.serviceProvider = serviceProvider;
    }

    @Override
    public final ImmutableList createActions(PlayerStateStreams playerState) {
        ImmutableList b;
        ImmutableList b2;
        if (!experiments.isEnabled()) {
            b = ImmutableList.of();
            b.getClass();
            b2 = b;
        } else {
            Observable2 bvjw1 = playerState.responseProvider.getEvents();
            // Each event reaches WatchNextEventAdapter.a with this controller as its receiver.
            ValueConsumer onEvent = (new WatchNextEventAdapter(this))::a;
            ErrorRethrowingConsumer function1 = new ErrorRethrowingConsumer();
            Action5 onComplete = bvnb.c;
            bwhv observer = new bwhv(onEvent, function1, onComplete);
            try {
                bvlt subscribeHook = ErrorReporter6.r;
                // A NullPointerException propagates as is. Any other Throwable goes to
                // Exceptions.throwIfFatal and ErrorReporter6.onError, and is then rethrown as the
                // cause of a new NullPointerException.
                bvjw1.subscribeActual(observer);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable th) {
                Exceptions.throwIfFatal(th);
                ErrorReporter6.onError(th);
                NullPointerException nullPointerException = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                nullPointerException.initCause(th);
                throw nullPointerException;
            }
            Object[] objArr = {observer};
            for (int i = 0; i <= 0; i++) {
                if (objArr[i] == null) {
                    throw new NullPointerException(StringConcat.concatInt(i, "at index "));
                }
            }
            b2 = ImmutableList.copyOf(Arrays.copyOf(objArr, 1));
        }
        return b2;
    }

    @Override
    public final int getPriority() {
        return 1000;
    }
}
