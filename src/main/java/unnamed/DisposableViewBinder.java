/*
 * Base for binders that subscribe the bound view to an observable source and call bindView with
 * each emitted value. onBind replaces any earlier subscription and attach listener. A
 * ViewAttachListener2 then resubscribes when the view attaches and disposes when it detaches,
 * writing to the shared subscription field. onUnbind disposes the subscription and removes the
 * listener.
 */
package unnamed;

import android.view.View;

import java.lang.ref.WeakReference;

public abstract class DisposableViewBinder extends ViewBinder {

    public final bvkf source;
    private View.OnAttachStateChangeListener attachListener;
    public Disposable subscription;

    protected DisposableViewBinder(Object obj, bvkf obj2) {
        super(2131427964, obj, false);
        // Starts as EmptyDisposable.INSTANCE, so the first onBind can dispose it without a null
        // check.
        this.subscription = EmptyDisposable.INSTANCE;
        this.source = obj2;
    }

    public abstract void bindView(View view, Object obj, Object obj2);

    @Override
    protected void onBind(View view, Object o) {
        // Disposing first stops values meant for the earlier binding from reaching the view.
        Disposable disposable2 = this.subscription;
        disposable2.dispose();

        if (this.attachListener != null) {
            view.removeOnAttachStateChangeListener(this.attachListener);
        }

        final View viewf = view;
        final Object of = o;
        // Each emitted value calls bindView with this view and this bound value.
        CallbackObserver lambdaSubscriber = new CallbackObserver(
                new ValueConsumer() {
                    @Override
                    public final void accept(Object given0) {
                        bindView(viewf, of, given0);
                    }
                },
                bvnb.d,
                bvnb.c);

        // A NullPointerException passes through unchanged. Other non-fatal errors are reported to
        // ErrorReporter6 and rethrown wrapped in a NullPointerException.
        try {
            SubscribeHook subscribeHook = ErrorReporter6.subscribeHook;
            source.e(lambdaSubscriber);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable t) {
            Exceptions.throwIfFatal(t);
            ErrorReporter6.onError(t);
            NullPointerException nullPointerException = new NullPointerException(
                    "Actually not, but can't throw other exceptions due to RS");
            nullPointerException.initCause(t);
            throw nullPointerException;
        }

        this.subscription = lambdaSubscriber;
        view.addOnAttachStateChangeListener(this.attachListener = new ViewAttachListener2(this, view, o));
    }

    @Override
    public final void onUnbind() {
        this.subscription.dispose();

        View view;
        // boundView is held weakly, so the view may already be gone; in that case only the field
        // is cleared.
        WeakReference ref = this.boundView;
        if (ref != null) {
            view = (View) ref.get();
            if (view != null && this.attachListener != null) {
                view.removeOnAttachStateChangeListener(this.attachListener);
            }
        }
        this.attachListener = null;
    }
}
