/*
 * Keeps an observer on the config source's observe() stream and, once attached, puts the
 * notification listener into the notification queue. The constructor subscribes a
 * NotificationEnabledListener bound to this manager; while the flag read from the packed bits is
 * off, onStop disposes that observer and onStart subscribes a new one when it finds the old one
 * disposed. onAttached is allowed once per instance and is the only place the queue and listener
 * providers are called.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import javax.inject.Provider;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.DefaultLifecycleObserver;

public final class LivingRoomNotificationRequestManager extends BaseManager implements DefaultLifecycleObserver {
    public boolean notificationsEnabled;
    private final Provider queueProvider;
    private final Provider listenerProvider;
    /**
     * Set only after the listener is queued, so a provider call that throws leaves attach
     * retryable, while a completed attach makes the next one throw IllegalStateException.
     */
    private boolean registered;
    private final ConfigSource source;
    private Disposable subscription;
    /**
     * Fixed at construction; when true, onStop never disposes the constructor's observer and
     * onStart never replaces it.
     */
    private final boolean flagEnabled;

    public LivingRoomNotificationRequestManager(Provider queueProvider, Provider listenerProvider, EmptyFlagList flagList, ConfigSource source, ManagerContext managerContext, PackedBits bits) {
        super(managerContext);
        this.queueProvider = queueProvider;
        this.listenerProvider = listenerProvider;
        flagList.initialize();
        this.registered = false;
        this.source = source;
        final bvkf loader = source.observe();
        final NotificationEnabledListener consumer = new NotificationEnabledListener(this);
        final ValueConsumer errorConsumer = bvnb.e;
        final Action5 completeAction = bvnb.c;
        // Errors and completion go to bvnb.e and bvnb.c; the observer is kept in subscription so
        // onStop can dispose it and onStart can test it.
        final CallbackObserver subscription = new CallbackObserver(consumer, errorConsumer, completeAction);
        try {
            final SubscribeHook extensionRegistry = ErrorReporter6.registry;
            loader.e(subscription);
        }
        catch (NullPointerException s) {
            throw s;
        }
        catch (Throwable t) {
            final Throwable t2 = t;
            // A NullPointerException from the subscribe call is rethrown as is; anything else is
            // first handed to Exceptions.throwIfFatal, then reported to ErrorReporter6 and
            // rethrown as the cause of a new NullPointerException.
            Exceptions.throwIfFatal(t2);
            ErrorReporter6.onError(t2);
            final NullPointerException s2 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            s2.initCause(t2);
            throw s2;
        }
        this.subscription = subscription;
        final int initialValue = StartupConstants.VALUE;
        boolean flag = false;
        // Any nonzero int at 1073951412 enables the flag, e.g. 0 keeps the stop/start cycle and 2
        // turns it off.
        if (bits.getInt(1073951412) != 0) {
            flag = true;
        }
        this.flagEnabled = flag;
    }
    
    @Override
    public final void onCreate(final LifecycleOwner lifecycleOwner) {
    }
    
    @Override
    public final void onResume(final LifecycleOwner lifecycleOwner) {
    }
    
    @Override
    public final void onStart(final LifecycleOwner lifecycleOwner) {
        // Subscribe again when the previous subscription was disposed in onStop.
        if (!this.flagEnabled && ((CallbackObserver)this.subscription).get() == DisposableHelper.DISPOSED) {
            // A still-live observer is left alone, so starting twice without a stop never adds a
            // second subscriber.
            final bvkf loader = this.source.observe();
            final NotificationEnabledListener consumer = new NotificationEnabledListener(this);
            final ValueConsumer errorConsumer = bvnb.e;
            final Action5 completeAction = bvnb.c;
            final CallbackObserver subscription = new CallbackObserver(consumer, errorConsumer, completeAction);
            try {
                final SubscribeHook extensionRegistry = ErrorReporter6.registry;
                loader.e(subscription);
            }
            catch (NullPointerException s) {
                throw s;
            }
            catch (Throwable t) {
                final Throwable t2 = t;
                Exceptions.throwIfFatal(t2);
                ErrorReporter6.onError(t2);
                final NullPointerException s2 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                s2.initCause(t2);
                throw s2;
            }
            this.subscription = subscription;
        }
    }
    
    @Override
    public final void onStop(final LifecycleOwner lifecycleOwner) {
        if (!this.flagEnabled) {
            // onStart resubscribes only when the observer reads DisposableHelper.DISPOSED, so this
            // disposal and that check must stay paired.
            DisposableHelper.dispose((AtomicReference)this.subscription);
        }
    }
    
    @Override
    public final void onPause(final LifecycleOwner lifecycleOwner) {
    }
    
    @Override
    public final void onDestroy() {
    }
    
    @Override
    public final void onAttached() {
        if (this.registered) {
            throw new IllegalStateException();
        }
        final NotificationQueue notificationQueue = (NotificationQueue)this.queueProvider.get();
        final NotificationMatcher callback = (NotificationMatcher)this.listenerProvider.get();
        // addFirst puts the newest listener at the head; holding it only through a WeakReference
        // means the queue alone does not keep the matcher reachable.
        notificationQueue.queue.addFirst(new WeakReference<>(callback));
        this.registered = true;
    }
    
    @Override
    public final String getName() {
        return "LivingRoomNotificationRequestManager";
    }
    
    static {
        final TimeUnit unit = TimeUnit.MINUTES;
        final TimeUnit otherUnit = TimeUnit.MINUTES;
    }
}
