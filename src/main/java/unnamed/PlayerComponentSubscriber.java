/*
 * Subscribes on construction to the primary feed of the event streams that the component's
 * createOnEveryCall provider yields. Each item goes to a PlayerEventDispatcher3 built around this
 * object, and errors go to an ErrorRethrower17. The subscription is stored in one static
 * DisposableBag, so every instance adds to the same bag.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;

public final class PlayerComponentSubscriber implements DisposableBinder {
    private static final DisposableBag disposables;
    public PlayableVideoIdentifier session;
    public final Set subscribers = new HashSet();

    static {
        DisposableBag disposableBag = new DisposableBag(0);
        disposables = disposableBag;
    }

    public PlayerComponentSubscriber(PlayerComponent component) {
        DisposableBag disposableBag = disposables;
        Disposable[] disposableArr = new Disposable[1];
        // The component must be an AppComponent, or this cast throws ClassCastException.
        Observable2 stageEvents = ((PlayerEventStreams) ((AppComponent) component).createOnEveryCall.get()).primaryFeed;
        PlayerEventDispatcher3 dispatcher = new PlayerEventDispatcher3(this);
        ErrorRethrower17 errorHandler = new ErrorRethrower17();
        Action5 onComplete = bvnb.c;
        bwhv callback = new bwhv(dispatcher, errorHandler, onComplete);
        try {
            bvlt subscribeHook = ErrorReporter6.r;
            stageEvents.subscribeActual(callback);
        } catch (NullPointerException e) {
            // A NullPointerException passes through unchanged. Any other throwable, unless fatal,
            // is reported and then thrown as the cause of a NullPointerException.
            throw e;
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            ErrorReporter6.onError(e);
            NullPointerException nullPointerException = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            nullPointerException.initCause(e);
            throw nullPointerException;
        }
        // Added only after subscribing succeeds, so a failed subscribe leaves the bag unchanged.
        disposableArr[0] = callback;
        disposableBag.addAll(disposableArr);
    }

    @Override
    public final Disposable[] bind(PlayerComponent component) {
        throw null;
    }
}
