/*
 * Receives the fake-buy flag and chooses between two payment paths. When the flag is true, it
 * shows a dialog whose succeed, fail and cancel outcomes go straight to the callbacks, with no
 * real payment. Otherwise it fetches the payment environment asynchronously, on the main thread.
 * It then wires a lifecycle-aware callback so that the controller's startPayment runs with the
 * fetched environment, or with production if the fetch fails. Every constructor argument is
 * carried unchanged into those two result handlers.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import androidx.lifecycle.Lifecycle;

import com.google.common.util.concurrent.Futures;

import android.os.Looper;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;
import com.google.protobuf.ByteString;

public final class FakeBuyCallback implements ValueConsumer {

  public final GooglePaymentBillingController controller;
  public final PaymentCallbacks callbacks;
  public final ByteString first;
  public final ByteString second;
  public final ByteString third;
  public final String key;
  public final PaymentInfo paymentCallback;
  public final int requestCode;

  public FakeBuyCallback(
      GooglePaymentBillingController controller,
      PaymentCallbacks callbacks,
      ByteString first,
      ByteString second,
      ByteString third,
      String key,
      PaymentInfo paymentCallback,
      int requestCode) {
    this.controller = controller;
    this.callbacks = callbacks;
    this.first = first;
    this.second = second;
    this.third = third;
    this.key = key;
    this.paymentCallback = paymentCallback;
    this.requestCode = requestCode;
  }

  @Override
  public final void accept(Object object) {
    GooglePaymentBillingController controller = this.controller;
    PaymentCallbacks callbacks = this.callbacks;
    Boolean isFakeBuy = (Boolean) object;
    // A null flag counts as false, so a missing value takes the real payment path.
    if (isFakeBuy != null && isFakeBuy.booleanValue()) {
      // Fake buy: let the user pick the payment outcome.
      DialogSettingsHolder settingsHolder = controller.dialogSettingsHolder;
      FragmentActivity context = controller.activity;
      DevicePickerSettings settings = settingsHolder.settings;
      // Builds the dialog from the activity plus the context and theme resource held in the dialog
      // settings.
      DialogBuilder dialogBuilder = new DialogBuilder(context, settings.getContext(), settings.getThemeResId());
      dialogBuilder
          .setTitle(2132018459)
          .setMessage(2132018458)
          .setPositiveButton("Succeed", new SucceedDialogListener(callbacks))
          .setNegativeButton("Fail", new FailDialogListener(controller, callbacks))
          .setOnCancelListener(new DialogCancelListener(callbacks))
          .create()
          .show();
      return;
    }
    int type = this.requestCode;
    PaymentInfo paymentCallback = this.paymentCallback;
    String key = this.key;
    ByteString third = this.third;
    ByteString second = this.second;
    ByteString first = this.first;
    EventSource eventSource = controller.activity;
    EnvironmentProvider provider = (EnvironmentProvider) controller.environmentProvider.get();
    ListenableFuture future = provider.getEnvironment();
    PaymentErrorHandler onFailure =
        new PaymentErrorHandler(controller, first, second, third, key, paymentCallback, type, callbacks);
    PaymentResultHandler onSuccess =
        new PaymentResultHandler(controller, first, second, third, key, paymentCallback, type, callbacks);
    Executor executor = ExecutorHolder.mainExecutor;
    EventLifecycle eventSourceLifecycle = eventSource.getLifecycle();
    Lifecycle.State minState = Lifecycle.State.INITIALIZED;
    // Must run on the main thread: the check throws IllegalStateException before any callback is
    // attached, so calling accept from a worker thread fails at once.
    if (Looper.myLooper() != Looper.getMainLooper()) {
      throw new IllegalStateException("Not in application's main thread");
    }
    // Combines the success and failure handlers with the activity's lifecycle and the INITIALIZED
    // state as the minimum it is given.
    LifecycleAwareFutureCallback callback =
        new LifecycleAwareFutureCallback(minState, eventSourceLifecycle, onSuccess, onFailure);
    Executor executor2 = ExecutorHolder.mainExecutor;
    ThreadState threadState = ThreadStateHolders.shared;
    ThreadStateHolders holderA = threadState.first;
    ThreadStateHolders holderB = threadState.second;
    long timeout = TraceConfig.timeoutMs;
    TraceState traceState = (TraceState) TraceRegistry.current.get();
    TraceSpan current = traceState.currentSpan;
    TraceSpan span;
    // Reuses the active trace span when a real one exists; with no span or the no-op span, a new
    // root span is created, so the callback always runs under some span.
    if (current == null || current == NoopTrace.INSTANCE) {
      span = RootTrace.createRoot(traceState);
    } else {
      span = current;
    }
    TracedFutureCallback task =
        new TracedFutureCallback(span, callback);
    // Once the environment future completes, whether it succeeds or fails, the wrapped callback
    // runs on the main executor.
    Futures.addCallback(future, task, executor2);
  }
}
