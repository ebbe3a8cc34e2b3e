/*
 * Remembers a service class name and subscribes a WakeupIntentSender to a Boolean signal, so that
 * a true value starts that class. bind sets the name and subscribes. getClassName hands the name
 * out and, while subscribed, passes the subscription to bwie.c and clears both fields, which lets
 * a later bind subscribe again.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.atomic.AtomicReference;

public final class WakeupClassBinder {

    public final Context context;
    private final Observable2 signal;
    private String className;
    private Disposable subscription;

    public WakeupClassBinder(Context context, Observable2 signal) {
        this.context = context;
        this.signal = signal;
        this.className = null;
        this.subscription = null;
    }

    public final synchronized String getClassName() {
        String id = this.className;
        Disposable d = this.subscription;
        // When there is no subscription, the name is returned but left in place.
        if (d != null) {
            bwie.c((AtomicReference) d);
            this.subscription = null;
            this.className = null;
        }
        return id;
    }

    public final void bind(String className) {
        synchronized (this) {
            Disposable d = this.subscription;
            if (d != null) {
                // While a subscription exists, later bind calls are ignored, so the first class
                // name wins.
                return;
            }
            this.className = className;
            Observable2 sig2 = this.signal;
            WakeupIntentSender wakeupIntentSender = new WakeupIntentSender(this);
            ValueConsumer onError = bvnb.e;
            Action5 onComplete = bvnb.c;
            bwhv observer = new bwhv((ValueConsumer) wakeupIntentSender, onError, onComplete);

            try {
                SubscribeHook registry = ErrorReporter6.observableSubscribeHook;
                sig2.subscribe(observer);
            } catch (NullPointerException npe) {
                throw npe;
            } catch (Throwable throwable) {
                Exceptions.throwIfFatal(throwable);
                ErrorReporter6.onError(throwable);
                NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                wrapped.initCause(throwable);
                throw wrapped;
            }

            // Stored only after subscribe returns. If the signal delivers true synchronously
            // during subscribe, getClassName re-enters this lock on the same thread, sees no
            // subscription and returns the name without clearing it.
            this.subscription = observer;
        }
    }
}
