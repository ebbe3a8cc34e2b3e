/*
 * Drives a TextPresenter's data subscriptions from window attachment and remembers the attached
 * text view for updateText. On attach it attaches the presenter's state observer for every lookup
 * key, then fetches each key's current value once and passes the result to TextStateConsumer. On
 * detach it clears the view and detaches the observer from every key.
 */
package unnamed;

import android.view.View;

import com.google.android.apps.youtube.unplugged.widget.UnpluggedTextView;

import java.util.List;

final class SubscriptionAttachListener implements View.OnAttachStateChangeListener {
    public UnpluggedTextView attachedView;
    final TextPresenter presenter;

    public SubscriptionAttachListener(TextPresenter textPresenter) {
        this.presenter = textPresenter;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        // updateText reads this field and draws nothing while it is null, so it is set before the
        // fetches start.
        this.attachedView = (UnpluggedTextView) view;
        TextPresenter textPresenter = this.presenter;
        List<String> list = textPresenter.lookupKeys;
        for (String str : list) {
            textPresenter.dataSource.forKey(str).attach(textPresenter.stateObserver);
        }
        for (String str2 : list) {
            StyleHolder holder = textPresenter.dataSource;
            DeferredValue deferredValue = holder.repository.fetch(str2);
            ResultSlot resultSlot = new ResultSlot();
            ResultSlotObserver observer = new ResultSlotObserver(holder, resultSlot);
            SubscribeHook hook = ErrorReporter6.singleSubscribeHook;
            // Subscribes on the value's scheduler; failures other than NPEs are wrapped.
            try {
                TaskScheduler scheduler = ((ScheduledDeferredValue) deferredValue).scheduler;
                ScheduledObserver scheduledObserver = new ScheduledObserver(observer, scheduler);
                ((ScheduledDeferredValue) deferredValue).source.subscribe(scheduledObserver);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                NullPointerException npe = new NullPointerException("subscribeActual failed");
                npe.initCause(e);
                throw npe;
            }
            resultSlot.addListener(new TextStateConsumer(this));
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        // With the view cleared, late deliveries still update the stored states but skip drawing.
        this.attachedView = null;
        TextPresenter textPresenter = this.presenter;
        for (String str : (List<String>) textPresenter.lookupKeys) {
            textPresenter.dataSource.forKey(str).detach(textPresenter.stateObserver);
        }
    }
}
