/*
 * Subscribe callback that shows an app tour tooltip anchored to a view and wires up its dismissal
 * paths. It counts the impression, inflates the tooltip layout against the anchor's root view,
 * builds a HintTooltip and stores it as the shared HintPresenter's popup. It then registers a Back
 * callback, schedules an optional timeout whose completion dismisses the popup, and hides a view
 * from accessibility. Finally it emits SHOWN through the result emitter that the listener classes
 * later use for CLICKED, CONTINUED and DISMISSED.
 */
package unnamed;

import com.google.common.util.concurrent.MoreExecutors;
import androidx.activity.OnBackPressedCallback;

import androidx.lifecycle.Lifecycle;

import com.google.common.util.concurrent.Futures;
import androidx.lifecycle.LifecycleOwner;
import android.graphics.Rect;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.common.util.concurrent.ListenableFuture;

import j$.util.Optional;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public final class ContextualAppTourShower implements ObservableOnSubscribe {
  public final HintRenderer hint;
  public final HintPresenter tourState;
  public final View anchorView;
  public final int gravity;
  /**
   * focusable and gravity are passed unchanged to the HintTooltip and its view.
   */
  public final boolean focusable;

  public ContextualAppTourShower(
          HintPresenter tourState,
          HintRenderer hint,
          int gravity,
          View anchorView,
          boolean focusable) {
    this.tourState = tourState;
    this.hint = hint;
    this.gravity = gravity;
    this.anchorView = anchorView;
    this.focusable = focusable;
  }

  @Override
  public final void a(bvkg result) {
    long displayDelay = TooltipHintUtil.displayDelayMillis;
    HintPresenter tourState = this.tourState;
    HintRenderer hint = this.hint;
    ClientSettingsStore hintStore = tourState.hintStore;
    String hintId = hint.hintId;
    // The impression count rises before anything is shown, so a stored 0 becomes 1 even if a later
    // step throws.
    hintStore.setIntSetting(hintId, hintStore.getIntSetting(hintId) + 1);

    View anchor = this.anchorView;
    LayoutInflater from = LayoutInflater.from(anchor.getContext());
    ViewGroup rootView = (ViewGroup) anchor.getRootView();
    // Passing false means the root only supplies layout params; the view is not added to it here.
    View tooltipView = from.inflate(R.layout.app_tour_tooltip, rootView, false);

    tourState.anchorView = tooltipView;

    // When this boolean resource is true, the popup text's constraint field ab is set to -1
    // through a cloned constraint set, and the layout is re-requested.
    if (tourState.uiContext.context.getResources().getBoolean(R.bool.small_screen_detection)) {
      ConstraintLayout layout = (ConstraintLayout) tooltipView.findViewById(R.id.popup_container);
      alw constraintSet = new alw();
      constraintSet.b(layout);
      constraintSet.a(R.id.popup_text).d.ab = -1;
      constraintSet.h(layout);

      layout.setConstraintSet(null);
      layout.requestLayout();
    }

    boolean focusable = this.focusable;
    int gravity = this.gravity;
    // Binds the hint content into the inflated view before the HintTooltip wraps it.
    tourState.bindHint(hint, tooltipView);

    Optional.empty();
    Optional titleStyleOpt = Optional.empty();
    Optional messageStyleOpt = Optional.empty();
    Optional actionTextOpt = Optional.empty();

    HintTooltip tooltip = new HintTooltip(
            tooltipView,
            anchor,
            gravity,
            2,
            0,
            titleStyleOpt,
            messageStyleOpt,
            actionTextOpt
    );

    HintTooltipView tooltipContent = tooltip.view;
    tooltipContent.focusable = focusable;
    // The listeners are set before the popup is stored or shown, so any dismissal runs its cleanup
    // through AppTourDismissListener.
    tooltipContent.dismissListener = new AppTourDismissListener(tourState);
    tooltipContent.setOnClickListener(new AppTourCloseButtonListener(tourState));
    tourState.popup = tooltip;

    HintTooltip popup = tourState.popup;
    int[] location = new int[2];
    // measure(0, 0) requests unspecified-size measurements, which serve as fallbacks when the
    // anchor has not been laid out.
    anchor.measure(0, 0);
    anchor.getLocationInWindow(location);
    int width;
    if (anchor.getWidth() == 0) {
      width = anchor.getMeasuredWidth();
    } else {
      width = anchor.getWidth();
    }

    int height;
    if (anchor.getHeight() == 0) {
      height = anchor.getMeasuredHeight();
    } else {
      height = anchor.getHeight();
    }

    // Example: an anchor at window position (40, 300), laid out at 120x48, gives rect (40, 300,
    // 160, 348); an anchor that has not been laid out uses its measured size instead.
    popup.showAt(new Rect(location[0], location[1], width + location[0], height + location[1]));

    xg dispatcher = tourState.backPressHandler.dispatcher;
    AppTourTimeoutRunnable dismissRunnable = new AppTourTimeoutRunnable(tourState);
    // Back runs AppTourTimeoutRunnable, which dismisses the popup; the callback is added to the
    // registry only when registry.b.b accepts the registration.
    OnBackPressedCallback backCallback = new HintDismissBackCallback(dismissRunnable);
    xa cancellation = new xa(backCallback, null);
    wy registration = new wy(backCallback, cancellation);
    backCallback.addCancellable(registration);
    xe callbackStore = (xe) dispatcher.b.a();
    edq registry = callbackStore.a;

    if (registry.b.b(registration)) {
      registry.a.e(registry, registration);
    }

    // AppTourDismissListener later removes this callback through the holder.
    tourState.backCallback = new BackCallbackHolder(backCallback);

    // Dismiss the tooltip once its timeout elapses.
    long timeoutMs = hint.timeoutMs;
    // A timeout of 0 or less schedules nothing, so the tooltip stays until it is clicked, Back is
    // pressed or another dismissal occurs.
    if (timeoutMs > 0L) {
      // The scheduled task is empty; only the future's completion after timeoutMs matters, and
      // that completion reaches AppTourExpiryConsumer.
      tourState.pendingFuture = tourState.scheduler.schedule(new NoOpRunnable9(), timeoutMs, TimeUnit.MILLISECONDS);
      LifecycleOwner lifecycleOwner = tourState.activity;
      ListenableFuture future = tourState.pendingFuture;
      AppTourErrorConsumer onFailure = new AppTourErrorConsumer();
      AppTourExpiryConsumer onSuccess = new AppTourExpiryConsumer(tourState);
      Executor executor = MoreExecutors.directExecutor();
      Lifecycle lifecycle = lifecycleOwner.getLifecycle();
      Lifecycle.State initState = Lifecycle.State.INITIALIZED;

      if (Looper.myLooper() != Looper.getMainLooper()) {
        throw new IllegalStateException("Not in application's main thread");
      }

      // The callback is tied to the activity lifecycle from INITIALIZED, with
      // AppTourExpiryConsumer for success and AppTourErrorConsumer for failure.
      LifecycleAwareFutureCallback callback = new LifecycleAwareFutureCallback(initState, lifecycle, onSuccess, onFailure);
      Executor listenerExecutor = MoreExecutors.directExecutor();
      ThreadStateHolder threadStates = ThreadStateSlot.DEFAULT_HOLDER;
      ThreadStateSlot firstState = threadStates.first;
      ThreadStateSlot secondState = threadStates.second;
      long traceToken = TraceContext.token;
      TraceState traceState = (TraceState) TraceRegistry.current.get();
      TraceSpan currentSpan = traceState.currentSpan;
      // Uses the current trace span, or creates a root span when there is none or the no-op span
      // is active.
      TraceSpan span = currentSpan == null || currentSpan == NoopTrace.INSTANCE
              ? RootTrace.createRoot(traceState)
              : currentSpan;
      TracedFutureCallback tracedCallback = new TracedFutureCallback(span, callback);
      // directExecutor runs the callback on whichever thread completes the future.
      Futures.addCallback(future, tracedCallback, listenerExecutor);
    }

    View hiddenView = tourState.hintLogger.activity.findViewById(2131430084);
    if (hiddenView != null) {
      // 4 hides the view and its descendants from accessibility; AppTourDismissListener resets it
      // to 0.
      hiddenView.setImportantForAccessibility(4);
    }

    // The emitter is stored right before SHOWN is emitted; the listener classes read it from
    // tourState to emit later results.
    tourState.pendingResult = result;
    tourState.pendingResult.b(TooltipResult.SHOWN);
  }
}
