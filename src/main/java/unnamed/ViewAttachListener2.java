/*
 * Ties a DisposableViewBinder's subscription to window attachment. On attach it disposes the
 * current subscription and subscribes again, binding each value to the stored view and data. On
 * detach it disposes the subscription. It writes to the binder's shared subscription field.
 */
package unnamed;

import android.view.View;

final class ViewAttachListener2 implements View.OnAttachStateChangeListener
{
    final View view;
    final Object data;
    final DisposableViewBinder owner;

    public ViewAttachListener2(DisposableViewBinder owner, View view, Object o) {
        this.view = view;
        this.data = o;
        this.owner = owner;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        DisposableViewBinder binder = this.owner;

        // Disposing before resubscribing keeps two subscriptions from running at once.
        binder.subscription.dispose();

        CallbackObserver subscriber = new CallbackObserver(
                new ViewBindingConsumer(this, this.view, this.data),
                bvnb.d,
                bvnb.c);

        bvkf source = binder.source;

        // NullPointerException passes through; other non-fatal errors are reported and rethrown
        // wrapped, as in DisposableViewBinder.onBind.
        try {
            SubscribeHook subscribeHook = ErrorReporter6.subscribeHook;
            source.e(subscriber);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable t) {
            Exceptions.throwIfFatal(t);
            ErrorReporter6.onError(t);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(t);
            throw npe;
        }
        // Stored so that a later detach, onBind or onUnbind disposes this subscription.
        binder.subscription = subscriber;
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        this.owner.subscription.dispose();
    }
}
