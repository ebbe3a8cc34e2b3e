/*
 * Dialog callbacks for a panel dialog. enableCancelOnTouch turns cancel-on-outside-touch on at
 * once. scheduleDismiss turns it off and, after the config's dismiss delay on the controller's
 * scheduler, runs EnableCancelOnTouchRunnable to turn it back on. The subscription is added to the
 * controller's disposables container.
 */
package unnamed;

import android.app.Dialog;

import java.util.concurrent.TimeUnit;

final class TimedDismissCallback implements DismissCallbacks {
  final PanelDialogFragment fragment;
  final PanelConfig params;
  final PanelController owner;

  public TimedDismissCallback(PanelController owner, PanelDialogFragment fragment, PanelConfig params) {
    this.fragment = fragment;
    this.params = params;
    this.owner = owner;
  }

  @Override
  public final void enableCancelOnTouch() {
    Dialog dialog = fragment.dialog;
    if (dialog != null) {
      dialog.setCanceledOnTouchOutside(true);
    }
  }

  @Override
  public final void scheduleDismiss() {
    PanelDialogFragment fragment = this.fragment;
    Dialog dialog = fragment.dialog;
    if (dialog != null) {
      dialog.setCanceledOnTouchOutside(false);
    }
    // Example: a dismissDelayMillis of 3000 blocks outside-touch cancelling for three seconds.
    long millis = params.dismissDelayMillis;
    PanelController owner = this.owner;
    Object unit = TimeUnit.MILLISECONDS;
    ((TimeUnit) unit).getClass();
    Scheduler2 scheduler = owner.scheduler;
    scheduler.getClass();
    DelayedCompletable flowableOp = new DelayedCompletable(millis, (TimeUnit) unit, scheduler);
    Scheduler3 action = ErrorReporter6.assemblyHook;
    EnableCancelOnTouchRunnable runnable = new EnableCancelOnTouchRunnable(fragment);
    ResultSubscriber subscriber = new ResultSubscriber(runnable);
    try {
      SubscribeHook hook = ErrorReporter6.subscribeHook;
      DelayObserver flowableEmitter = new DelayObserver(subscriber);
      // The subscriber takes the observer as its disposable before scheduling. The observer then
      // holds the scheduled task, so disposing the subscriber reaches the timer.
      DisposableHelper.setOnce(subscriber, flowableEmitter);
      DisposableHelper.replace(flowableEmitter, flowableOp.scheduler.schedule(flowableEmitter, flowableOp.delay, flowableOp.unit));
    } catch (NullPointerException nullPointerException) {
      throw nullPointerException;
    } catch (Throwable th) {
      Exceptions.throwIfFatal(th);
      ErrorReporter6.onError(th);
      NullPointerException nullPointerException2 = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
      nullPointerException2.initCause(th);
      throw nullPointerException2;
    }
    DisposableRefs.add(owner.disposables.container, subscriber);
  }
}
