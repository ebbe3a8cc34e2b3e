/*
 * Derives a panel's remaining height from four bwjb holders, seeded with 0 or an empty Rect, by
 * combining them through RemainingHeightFunction into stateStream. attachView feeds
 * anchorRectSubject from the bounds of a child view. detachView feeds heightSubject from the
 * bounds of the view it is given, plus a dimension resource. heightFlow and topOffsetSubject are
 * fed by HeightSubscribeCallable and TopOffsetSubscribeCallable. StateSubscribeCallable stores
 * each stateStream value in state, which getCurrentHeight returns.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public abstract class AbstractPanelPresenter implements PanelHost {
    /**
     * Written by StateSetter from stateStream; it is 0 until the first value arrives.
     */
    public int state;
    private Disposable anchorSubscription = null;
    private Disposable heightSubscription = null;
    private final Scheduler2 scheduler;
    public final LifecycleBinder lifecycleBinder;
    public final bwjb heightSubject;
    private final bwjb anchorRectSubject;
    public final bwjb heightFlow;
    public final bwjb topOffsetSubject;
    public final Observable2 stateStream;

    public AbstractPanelPresenter(Scheduler2 scheduler2, LifecycleBinder lifecycleBinder2) {
        this.scheduler = scheduler2;
        this.lifecycleBinder = lifecycleBinder2;
        // Receives every Disposable passed to trackDisposable, and is reachable only through that
        // lambda.
        DisposableBag disposableBag = new DisposableBag(0);
        Integer initialValue = 0;
        this.heightSubject = new bwja(initialValue);
        this.anchorRectSubject = new bwja(new Rect(0, 0, 0, 0));
        this.heightFlow = new bwje(new bwja(initialValue));
        this.topOffsetSubject = new bwja(initialValue);
        // Remaining height: heightFlow - topOffset - (height + anchor height)
        Observable2 remainingHeight = Observable2.f(this.heightSubject, this.anchorRectSubject, this.heightFlow, this.topOffsetSubject, new RemainingHeightFunction());
        // The combined stream is wrapped twice: trackDisposable adds each Disposable it is given
        // to disposableBag, and TakeUntilTransformer gets a completable built from lifecycleBinder
        // through LifecycleEndSource.
        ValueConsumer trackDisposable = disposable -> disposableBag.add((Disposable) disposable);
        bygr tracked = new DisposeTrackingTransformer(trackDisposable).a(remainingHeight);
        bvyp lifecycleEnd = new bvyp(new LifecycleEndSource(lifecycleBinder2));
        IgnoreElementsCompletable lifecycleCompletable = new IgnoreElementsCompletable(lifecycleEnd);
        bygr scoped = new TakeUntilTransformer(lifecycleCompletable).a((Observable2) tracked);
        this.stateStream = (Observable2) scoped;
    }

    @Override
    public int getMaxHeight() {
        throw null;
    }

    @Override
    public final int getCurrentHeight() {
        return this.state;
    }

    @Override
    public Observable2 getAnchorStream() {
        throw null;
    }

    @Override
    public final Observable2 getStateStream() {
        return this.stateStream;
    }

    @Override
    public final void attachView(View view) {
        Disposable disposable = this.anchorSubscription;
        if (disposable != null) {
            bwie.c((AtomicReference) disposable);
        }
        // If the view has no child with this id, nothing is subscribed and anchorRectSubject keeps
        // its last value, which is an empty Rect at first.
        View findViewById = view.findViewById(2131428278);
        if (findViewById != null) {
            Scheduler2 scheduler = this.scheduler;
            bvyp boundsObservable = new bvyp(new ViewBoundsSource(findViewById));
            Objects.requireNonNull(scheduler);
            bvkf scheduledBounds = new bwcj(boundsObservable, scheduler);
            Observable2 boundsFlow = scheduledBounds.toFlowable(BackpressureMode.LATEST);
            bwjb anchorRectSubject = this.anchorRectSubject;
            ValueConsumer onNext = value -> anchorRectSubject.b(value);
            bwhv observer = new bwhv(onNext, bvnb.e, bvnb.c);
            // A NullPointerException passes through unchanged. Any other Throwable goes through
            // Exceptions.throwIfFatal, is reported to ErrorReporter6, and is rethrown wrapped in a
            // NullPointerException with the original as cause.
            try {
                boundsFlow.subscribeActual(observer);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                ErrorReporter6.onError(e);
                NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                npe.initCause(e);
                throw npe;
            }
            this.anchorSubscription = observer;
            // The anchor's current bounds are also pushed directly, right after subscribing.
            anchorRectSubject.b(new Rect(findViewById.getLeft(), findViewById.getTop(), findViewById.getRight(), findViewById.getBottom()));
        }
    }

    @Override
    public final void detachView(View view) {
        Disposable disposable = this.heightSubscription;
        if (disposable != null) {
            bwie.c((AtomicReference) disposable);
        }
        Scheduler2 scheduler = this.scheduler;
        // Unlike attachView, this observes the given view itself rather than a child.
        bvyp boundsObservable = new bvyp(new ViewBoundsSource(view));
        Objects.requireNonNull(scheduler);
        bvkf scheduledBounds = new bwcj(boundsObservable, scheduler);
        Observable2 boundsFlow = scheduledBounds.toFlowable(BackpressureMode.LATEST);
        // The extra pixels are added both to the seed below and, through ViewHeightConsumer, to
        // every later bounds value; a 300 px view with a 24 px dimension gives 324.
        int dimensionPixelSize = view.getResources().getDimensionPixelSize(2131168014);
        ViewHeightConsumer heightConsumer = new ViewHeightConsumer(this, dimensionPixelSize);
        bwhv observer = new bwhv(heightConsumer, bvnb.e, bvnb.c);
        try {
            boundsFlow.subscribeActual(observer);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            ErrorReporter6.onError(e);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
        }
        this.heightSubscription = observer;
        this.heightSubject.b(view.getHeight() + dimensionPixelSize);
    }

    @Override
    public void bindView(View view) {
        throw null;
    }
}
