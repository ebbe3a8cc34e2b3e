/*
 * Positive-button handler of the remove dialog. It asks the device store to remove the device
 * whose id is in the dialog arguments and attaches success and error handlers to the returned
 * future. The callback is wrapped so that it follows the list fragment's lifecycle and runs inside
 * a trace span, and it is delivered on the default callback executor. Registration must happen on
 * the main thread.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

import com.google.common.util.concurrent.Futures;

import android.content.DialogInterface;
import android.os.Looper;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;
import androidx.lifecycle.LifecycleOwner;

public final class RemoveDeviceConfirmListener implements DialogInterface.OnClickListener {
    public final RemoveDeviceDialogFragment dialog;

    public RemoveDeviceConfirmListener(RemoveDeviceDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        RemoveDeviceDialogFragment dialog = this.dialog;
        ManualPairingControllerHolder controllerHolder = dialog.controllerHolder;
        // The id is read from the arguments written by RemoveDeviceClickListener, and fragment
        // arguments survive dialog recreation.
        String deviceId = dialog.getArguments().getString("deviceId");

        ManualPairingListController controller = controllerHolder.controller;
        LifecycleOwner lifecycleOwner = controller.fragment;

        // The store returns a ListenableFuture, so this call does not wait for the removal to
        // finish.
        ListenableFuture removeDevice = controller.pairedDeviceStore.removeDevice(new LoungeDeviceId(deviceId));

        RemoveDeviceErrorHandler errorHandler = new RemoveDeviceErrorHandler(controller);
        RemoveDeviceSuccessHandler successHandler = new RemoveDeviceSuccessHandler(controller);

        // Deliver the result only while the fragment's lifecycle allows it.
        Executor executor = CallbackExecutors.DEFAULT_EXECUTOR;
        EventSource lifecycle = lifecycleOwner.getLifecycle();
        Lifecycle.State state = Lifecycle.State.INITIALIZED;
        // Registering the lifecycle-aware callback is allowed only on the main thread; any other
        // thread gets an IllegalStateException.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Not in application's main thread");
        } else {
            LifecycleAwareFutureCallback afiaFuture =  new LifecycleAwareFutureCallback(state, lifecycle, successHandler, errorHandler);

            executor = CallbackExecutors.DEFAULT_EXECUTOR;
            ThreadStateHolder threadStateHolder = ThreadState.DEFAULT_HOLDER;
            ThreadState critical = threadStateHolder.first;
            ThreadState displayState = threadStateHolder.second;
            long timeoutNanos = TaskWrapper.DEFAULT_TIMEOUT;

            // Run the callback under the current trace span, or a new root span.
            TraceState traceState = (TraceState) TraceRegistry.current.get();
            TraceSpan traceSpan2 = traceState.currentSpan;
            TraceSpan traceSpan;
            // A missing span and a no-op span are treated alike: a new root span is created from
            // the current trace state.
            if (traceSpan2 == null || traceSpan2 == NoopTrace.INSTANCE) {
                traceSpan = RootTrace.createRoot(traceState);
            } else {
                traceSpan = traceSpan2;
            }
            TracedFutureCallback chainedListenableTask = new TracedFutureCallback(traceSpan,
                    afiaFuture);
            // Once the removal future completes, Futures.addCallback runs the traced wrapper on
            // the executor with either the success value or the failure.
            Futures.addCallback(removeDevice, chainedListenableTask, executor);
        }
    }
}
