/*
 * Lifecycle observer that, when it starts while connected, joins a buffered state stream with a
 * lazily resolved source and hands each result to a handler built around this instance. The
 * constructor converts the state flowable to an observable once. Each connected onStart builds a
 * fresh chain over it (combined through a selector made from this instance, mapped, then wrapped
 * with the scheduler and buffer size) and registers that chain's observer in the composite. onStop
 * clears the composite and disposes the separate subscription field. getEventStream exposes
 * subject, isActive reports ready, and the other lifecycle callbacks and reset do nothing.
 */
package unnamed;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import com.google.android.libraries.youtube.common.util.Lazy;

import j$.time.Duration;

import javax.inject.Provider;

/**
 * Wires the buffered state stream and the lazily created source into one subscription when onStart runs,
 * and tears it down when onStop runs.
 */
public final class DebouncedSubscriber implements PlayerSurface, DefaultLifecycleObserver
{
    public static final Duration DEBOUNCE_INTERVAL = Duration.ofMillis(300);
    public final bwjx subject;
    public final PlayerEventSource stateHolder;
    private final ClientConfig2 connectivityChecker;
    private final Observable2 bufferedSubject;
    public final ControllerDeps config;
    private final Lazy sourceLazy;
    private final CompositeDisposable disposables;
    /**
     * Value returned by isActive; the constructor leaves it false.
     */
    public boolean ready;
    public final Scheduler2 scheduler;
    public final Provider subscriberProvider;
    public Disposable subscription;
    public int stateCode;

    public DebouncedSubscriber(StateSupplier stateSupplier, Lazy sourceLazy, ClientConfig2 connectivityChecker,
                               Provider subscriberProvider, ControllerDeps config, PlayerEventSource stateHolder,
                               Scheduler2 scheduler)
    {
        // Each getClass call is a null check: a null stateSupplier, sourceLazy,
        // connectivityChecker, stateHolder or scheduler throws NullPointerException here, before
        // any field is set. subscriberProvider and config are stored without a check.
        stateSupplier.getClass();
        sourceLazy.getClass();
        connectivityChecker.getClass();
        stateHolder.getClass();
        scheduler.getClass();
        this.sourceLazy = sourceLazy;
        this.connectivityChecker = connectivityChecker;
        this.subscriberProvider = subscriberProvider;
        this.config = config;
        this.stateHolder = stateHolder;
        this.scheduler = scheduler;
        // Converted once, with BUFFER backpressure so values the flowable emits faster than they
        // are consumed are queued; every onStart reuses this same observable and does not call
        // getState again.
        bufferedSubject = stateSupplier.getState().toObservable(BackpressureStrategy.BUFFER);
        disposables = new CompositeDisposable(0);
        subject = new bwjx();
        // Starts as the empty marker so onStop can dispose it even if nothing else was ever assigned.
        subscription = EmptyDisposable.INSTANCE;
        stateCode = -2;
    }

    @Override
    public final void onCreate(LifecycleOwner owner)
    {

    }

    @Override
    public final void onDestroy(LifecycleOwner owner)
    {

    }

    @Override
    public final void onStart(LifecycleOwner owner)
    {
        // Without a connection nothing is subscribed, and onStop only clears an empty composite.
        if (connectivityChecker.isConnected())
        {
            // Each connected onStart builds a new chain and adds another observer, so two starts
            // without a stop leave two live observers until the next clear.
            CompositeDisposable disposables = this.disposables;
            Observable2 bufferedSubject = this.bufferedSubject;
            // The lazy source is resolved only here, on the first connected call to onStart.
            Source source = (Source) sourceLazy.get();

            // The selector and, further down, the next-value handler are both constructed with
            // this instance.
            PlayerHeightCalculator selectorLambda = new PlayerHeightCalculator(this);
            BinaryFunctionWrapper selectorWrapper = new BinaryFunctionWrapper(selectorLambda);
            // Null check: a Lazy that yields null throws here, before any chain is built.
            source.getClass();
            ObserverBuffer flatMapObserver = new ObserverBuffer(selectorWrapper);
            // Order of the combined sources: buffered state first, lazy source second.
            Source[] sourceArray = { bufferedSubject, source };
            int bufferSize = Observable2.BUFFER_SIZE;

            bvnd.a(bufferSize, "bufferSize");

            ObservableFlatMap flatMap = new ObservableFlatMap(sourceArray, flatMapObserver, bufferSize);
            Scheduler3 flatMapHook = ErrorReporter6.observable2AssemblyHook;
            Scheduler3 identityMapper = bvnb.a;

            MappedObservable2 mapped = new MappedObservable2(flatMap, identityMapper);
            Scheduler3 mapHook = ErrorReporter6.observable2AssemblyHook;
            Scheduler2 scheduler = this.scheduler;

            bvnd.a(bufferSize, "bufferSize");

            Observable2 buffered = new BufferedObservable(mapped, scheduler, bufferSize);
            Scheduler3 bufferHook = ErrorReporter6.observable2AssemblyHook;

            FoldPositionHandler nextConsumerLambda = new FoldPositionHandler(this);
            DelegatingConsumer nextConsumer = new DelegatingConsumer(nextConsumerLambda);
            DurationErrorHandler errorConsumer = new DurationErrorHandler();
            Action5 completeAction = bvnb.c;

            bwhv observer = new bwhv(nextConsumer, errorConsumer, completeAction);

            // A NullPointerException propagates unchanged. Any other throwable first goes to
            // Exceptions.throwIfFatal, and whatever that lets through is reported to
            // ErrorReporter6 and rethrown as a NullPointerException with the throwable as its
            // cause, the only unchecked type this path throws.
            try
            {
                SubscribeHook bufferHook1 = ErrorReporter6.observable2SubscribeHook;
                buffered.subscribe(observer);
            }
            catch (NullPointerException npe)
            {
                throw npe;
            }
            catch (Throwable th)
            {
                Exceptions.throwIfFatal(th);
                ErrorReporter6.onError(th);

                NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                npe.initCause(th);
                throw npe;
            }

            // Added only after subscribe succeeded, so clearing the composite in onStop disposes it.
            disposables.add(observer);
        }
    }

    @Override
    public final void onStop(LifecycleOwner owner)
    {
        // The composite holds only observers added by onStart; subscription is not in it and is disposed
        // separately.
        disposables.clear();
        subscription.dispose();
    }

    @Override
    public final void onPause(LifecycleOwner owner)
    {

    }

    @Override
    public final void reset()
    {

    }

    @Override
    public final Observable2 getEventStream()
    {
        return subject;
    }

    @Override
    public final boolean isActive()
    {
        return ready;
    }
}
