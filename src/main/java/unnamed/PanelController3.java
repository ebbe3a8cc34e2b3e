/*
 * Publishes a panel's bounds, width, vertical offset and visibility as buffered streams, and
 * adjusts the overlay layout's accessibility importance. Each buffer starts with a default (an
 * empty Rect or 0), so the synchronous getters return usable values before any view is attached.
 * onViewAttached records the container's layout rect, then subscribes two pipelines. The first
 * combines the overlay height with the device surface's active state and feeds offsetValue. The
 * second passes panel-loader heights through MainActivityHeightPredicate into
 * AccessibilityImportanceConsumer. Both subscriptions share one DisposableBag, which is cleared on
 * every attach and when the view is destroyed.
 */
package unnamed;

import com.google.android.apps.youtube.unplugged.player.overlay.layers.UnpluggedPlayerOverlaysLayout;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import javax.inject.Provider;

public final class PanelController3 implements PanelHost {
    public final Context context;
    private final ViewGroup container;
    private final Provider deviceInfo;
    public final Provider mainActivityProvider;
    private final Provider sectionProvider;
    public final Provider viewProvider;
    private final ClientConfig2 experimentFlags;
    /**
     * Holds the latest bounds Rect, despite its name. getBounds, boundsChanges and widthChanges
     * all read from it.
     */
    private final DefaultBuffer offsetSubject;
    private final DefaultBuffer visibilitySubject;
    /**
     * Holds the latest offset produced by the attach-time pipeline; getOffset reads it
     * synchronously.
     */
    private final DefaultBuffer offsetValue;
    /**
     * Owns the subscriptions made in onViewAttached so they can be dropped together.
     */
    private final DisposableBag disposables;

    public PanelController3(
            Context context,
            ViewGroup container,
            ClientConfig2 experimentFlags,
            Provider deviceInfo,
            Provider accessibilityViewProvider,
            Provider mainActivityProvider,
            Provider sectionProvider
    ) {
        this.context = context;
        this.container = container;
        this.experimentFlags = experimentFlags;
        this.deviceInfo = deviceInfo;
        this.mainActivityProvider = mainActivityProvider;
        this.sectionProvider = sectionProvider;
        // Starting with an empty rect means getBounds reports a zero-size rect until
        // onViewAttached publishes the container's rect.
        Rect rect = new Rect(0, 0, 0, 0);
        this.offsetSubject = new DefaultBuffer(rect);
        this.viewProvider = accessibilityViewProvider;
        Integer zero = 0;
        this.offsetValue = new DefaultBuffer(zero);
        this.visibilitySubject = new DefaultBuffer(zero);
        this.disposables = new DisposableBag(0);
    }

    @Override
    public final int getOffset() {
        Object o = offsetValue.value.get();
        // The buffer may hold a completion marker or an ErrorState instead of an Integer. Both
        // become null here, so the getter falls back to 0.
        Integer i = (Integer) (o != Notifications.COMPLETE && !(o instanceof ErrorState) ? o : null);
        return i != null ? i : 0;
    }

    @Override
    public final int getTopInset() {
        return 0;
    }

    @Override
    public final int getBottomInset() {
        return 0;
    }

    @Override
    public final Rect getBounds() {
        Object o = offsetSubject.value.get();
        // Terminal markers are handled the same way. A fresh empty Rect is returned in that case,
        // so this getter never returns null.
        Rect rect = (Rect) (o != Notifications.COMPLETE && !(o instanceof ErrorState) ? o : null);
        return rect == null
                ? new Rect(0, 0, 0, 0)
                : rect;
    }

    @Override
    public final Observable2 boundsChanges() {
        return offsetSubject;
    }

    @Override
    public final Observable2 widthChanges() {
        // Each bounds Rect becomes its width, negated under a right-to-left layout direction. For
        // example, a rect 300 pixels wide gives -300 in RTL.
        RectWidthMapper mapper = new RectWidthMapper(this);
        FlatMapFlowable flatMapFlowable = new FlatMapFlowable(offsetSubject, mapper);
        Scheduler3 hook = ErrorReporter6.hook;
        return flatMapFlowable;
    }

    @Override
    public final Observable2 offsetChanges() {
        return offsetValue;
    }

    @Override
    public final Observable2 insetChanges() {
        Integer num = 0;
        int count = Observable2.BUFFER_SIZE;
        // Insets are constant: a single-value stream of 0, matching getTopInset and
        // getBottomInset.
        FromPublisher source = new FromPublisher(num);
        Scheduler3 hook = ErrorReporter6.hook;
        return source;
    }

    @Override
    public final Observable2 visibilityChanges() {
        return visibilitySubject;
    }

    @Override
    public final void onViewCreated(View view) {}

    @Override
    public final void onViewDestroyed(View i) {
        // Disposing here stops both attach-time pipelines from writing offsets or changing the
        // overlay view after the view is gone.
        disposables.clear();
    }

    public final boolean isTabletLayout() {
        // The device surface is consulted only when the config flag is enabled. Otherwise, or when
        // the surface is inactive, the answer depends only on orientation, where 1 is
        // Configuration.ORIENTATION_PORTRAIT.
        if (experimentFlags.isEnabled()) {
            PlayerSurface layoutDirection = (PlayerSurface) deviceInfo.get();
            if (layoutDirection.isActive()) {
                return true;
            }
        }
        return context.getResources().getConfiguration().orientation == 1;
    }

    @Override
    public final void onViewAttached(View view) {
        // Clearing first keeps repeated attaches from stacking duplicate subscriptions.
        disposables.clear();
        // Uses the container's current layout position; before the first layout pass all four
        // values are 0.
        Rect rect = new Rect(container.getLeft(), container.getTop(), container.getRight(), container.getBottom());
        offsetSubject.b(rect);
        UnpluggedPlayerOverlaysLayout viewHost = (UnpluggedPlayerOverlaysLayout) this.viewProvider.get();
        if (viewHost != null) {
            Observable2 stream = viewHost.observeOverlayHeight();
            Integer i = viewHost.getOverlayHeight();
            bygr[] viewIdSources = new bygr[2];
            // The current height is placed ahead of the height stream, so the combined source
            // carries a value right away instead of waiting for the first change.
            FromPublisher source = new FromPublisher(i);
            Scheduler3 hook = ErrorReporter6.hook;
            viewIdSources[0] = source;
            viewIdSources[1] = stream;
            CombinedObservable combinedObservable = new CombinedObservable(viewIdSources);
            Scheduler3 hook2 = ErrorReporter6.hook;
            Observable2 observable2;
            // With the flag off, the active state is a constant false. With it on, the current
            // isActive value is followed by the surface's event stream.
            if (!experimentFlags.isEnabled()) {
                Boolean bool = false;
                FromPublisher source2 = new FromPublisher(bool);
                Scheduler3 hook3 = ErrorReporter6.hook;
                observable2 = source2;
            } else {
                PlayerSurface provider2 = (PlayerSurface) deviceInfo.get();
                Observable2 eventStream = provider2.getEventStream();
                Boolean bool = provider2.isActive();
                bygr[] activeSources = new bygr[2];
                FromPublisher source3 = new FromPublisher(bool);
                Scheduler3 hook4 = ErrorReporter6.hook;
                activeSources[0] = source3;
                activeSources[1] = eventStream;
                CombinedObservable combinedObservable2 = new CombinedObservable(activeSources);
                Scheduler3 hook5 = ErrorReporter6.hook;
                observable2 = combinedObservable2;
            }
            // Height and active state are combined through ToggleValueCombiner, and each combined
            // result becomes the new value in offsetValue.
            ToggleValueCombiner combiner = new ToggleValueCombiner(this);
            ObserverBuffer combineFunction = new ObserverBuffer(combiner);
            int i2 = Observable2.BUFFER_SIZE;
            // Rejects a non-positive buffer size before the combining operator uses it.
            RxPreconditions.checkPositive(i2, "bufferSize");
            ObservableFlatMap combined = new ObservableFlatMap(new bygr[]{combinedObservable, observable2}, combineFunction, i2);
            Scheduler3 hook6 = ErrorReporter6.hook;
            Scheduler3 identity = bvnb.a;
            MappedObservable2 distinct = new MappedObservable2(combined, identity);
            Scheduler3 hook7 = ErrorReporter6.hook;
            DefaultBuffer offsetBuffer = this.offsetValue;
            ValueConsumer onNext = value -> offsetBuffer.b(value);
            // Stream errors are not swallowed: RethrowingConsumer rethrows them wrapped in
            // RxRuntimeException.
            RethrowingConsumer onError = new RethrowingConsumer();
            Action5 onComplete = bvnb.c;
            CallbackObserver observer = new CallbackObserver(onNext, onError, onComplete);
            try {
                SubscribeHook registryCheckingInitialized = ErrorReporter6.registry;
                distinct.subscribe(observer);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                ErrorReporter6.onError(e);
                NullPointerException nullPointerException = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                nullPointerException.initCause(e);
                throw nullPointerException;
            }
            // Registered only after subscribe succeeds, so clear() disposes it on the next attach
            // or when the view is destroyed.
            disposables.add(observer);
        }
        // This pipeline is set up whether or not the overlay layout exists, because
        // AccessibilityImportanceConsumer checks the view for null on each value.
        Observable2 eventStream = ((WatchPanelHost) sectionProvider.get()).getPanelLoader().stream;
        MainActivityHeightPredicate predicate = new MainActivityHeightPredicate(this);
        FlatMapFlowable flatMapFlowable = new FlatMapFlowable(eventStream, predicate);
        Scheduler3 hook8 = ErrorReporter6.hook;
        Scheduler3 identity = bvnb.a;
        MappedObservable2 distinct = new MappedObservable2(flatMapFlowable, identity);
        Scheduler3 hook9 = ErrorReporter6.hook;
        AccessibilityImportanceConsumer consumer = new AccessibilityImportanceConsumer(this);
        RethrowingConsumer onError = new RethrowingConsumer();
        Action5 onComplete = bvnb.c;
        CallbackObserver observer = new CallbackObserver(consumer, onError, onComplete);
        try {
            SubscribeHook registryCheckingInitialized = ErrorReporter6.registry;
            distinct.subscribe(observer);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            ErrorReporter6.onError(e);
            NullPointerException nullPointerException = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            nullPointerException.initCause(e);
            throw nullPointerException;
        }
        disposables.add(observer);
    }
}
