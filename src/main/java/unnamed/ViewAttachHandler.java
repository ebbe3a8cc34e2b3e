/*
 * Subscription body for an observable of StateUpdate values tied to one view. If no conversion
 * context is supplied, it completes at once. Otherwise it refreshes the cached display metrics,
 * root insets and contrast mode, then creates only the listeners the SubscriptionFilter allows:
 * touch exploration, layout and insets, orientation, fold state and contrast. Each of these emits
 * recomputed state on change. All listeners are bundled into a ViewDisposable set as the emitter's
 * disposable, and a first state is emitted immediately.
 */
package unnamed;

import androidx.core.graphics.Insets;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;
import android.provider.Settings;
import android.view.View;

import com.google.common.base.Supplier;

import j$.util.Optional;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public final class ViewAttachHandler implements ObservableOnSubscribe {
  public final ElementsStyleCache viewState;
  public final Supplier viewSupplier;
  public final SubscriptionFilter subscriptionFilter;

  public ViewAttachHandler(ElementsStyleCache viewState, Supplier viewSupplier, SubscriptionFilter subscriptionFilter) {
    this.viewState = viewState;
    this.viewSupplier = viewSupplier;
    this.subscriptionFilter = subscriptionFilter;
  }

  @Override
  public final void a(bvkg emitter) {
    ConversionContext context = (ConversionContext) viewSupplier.get();
    // With no context, the emitter completes unless it is already disposed, and is then disposed;
    // the finally step runs even if onComplete throws.
    if (context == null) {
      if (((Disposable) ((DisposableRef) emitter).get()) != DisposableHelper.DISPOSED) {
        try {
          ((DisposableRef) emitter).downstream.onComplete();
        } finally {
          DisposableHelper.dispose((AtomicReference) emitter);
        }
      }
    } else {
      // Every listener below, and the initial emission, go through this observer, whose emitter
      // receives the disposable at the end.
      SafeObserver observer = new SafeObserver(emitter);

      WeakReference reference = context.viewReference();
      // With a null view the activity stays empty, so the layout, insets and fold-state
      // subscriptions are skipped; the touch-exploration, orientation and contrast listeners can
      // still register.
      View view = reference == null ? null : (View) reference.get();
      ElementsStyleCache cache = this.viewState;
      // Display metrics are reloaded from resources only when the cache marks them stale.
      if (cache.metricsStale) {
        cache.displayMetrics = cache.context.getResources().getDisplayMetrics();
      }
      // Both values are zero divided by density, so originX and originY below end up as (int) 0.5,
      // which is 0.
      float f = 0.0f / cache.displayMetrics.density;
      float f2 = 0.0f / cache.displayMetrics.density;
      Optional activity;
      if (view != null) {
        Context baseContext = view.getContext();
        // Unwraps ContextWrapper layers until an Activity or a non-wrapper context is reached, so
        // a view inside a wrapped context still finds its Activity.
        while ((baseContext instanceof ContextWrapper) && !(baseContext instanceof Activity)) {
          baseContext = ((ContextWrapper) baseContext).getBaseContext();
        }
        activity = baseContext instanceof Activity ? Optional.of((Activity) baseContext) : Optional.empty();
      } else {
        activity = Optional.empty();
      }

      // Root insets are recomputed unless insets are enabled and already cached.
      if (!cache.insetsEnabled || cache.rootInsets == null) {
        WindowInsets2 insets;
        // On API 30 and above, with insets enabled and an Activity, the current window metrics
        // supply the insets. Otherwise they come from the view, and failing that from an empty
        // builder.
        if (cache.insetsEnabled && activity.isPresent() && Build.VERSION.SDK_INT >= 30) {
          insets = WindowInsets2.wrap(((Activity) activity.get()).getWindow().getWindowManager().getCurrentWindowMetrics().getWindowInsets(), view);
        } else {
          insets = null;
          if (view != null) {
            AccessibilityCompat accessibility = AccessibilityDefaults.DEFAULT;
            insets = WindowInsetsHelper2.computeRootWindowInsets(view);
          }
          // Fall back to empty insets when the view provides none.
          if (insets == null) {
            WindowInsetsBuilder builder;
            // The builder class is chosen by SDK level, checked from highest to lowest.
            if (Build.VERSION.SDK_INT >= 36) {
              builder = new InsetsBuilderApi36();
            } else if (Build.VERSION.SDK_INT >= 35) {
              builder = new LegacyAccountStore();
            } else if (Build.VERSION.SDK_INT >= 34) {
              builder = new InsetsBuilderApi34();
            } else if (Build.VERSION.SDK_INT >= 31) {
              builder = new InsetsBuilderApi31();
            } else if (Build.VERSION.SDK_INT >= 30) {
              builder = new InsetsBuilderApi30();
            } else if (Build.VERSION.SDK_INT >= 29) {
              builder = new InsetsBuilderApi29();
            } else {
              builder = new InsetsBuilderBase();
            }
            Insets insets3 = Insets.NONE;
            // Both given types are set to Insets.NONE, so the fallback reports zero insets.
            builder.set(519, insets3);
            builder.set(128, insets3);
            insets = builder.build();
          }
        }
        cache.rootInsets = insets;
      }

      Optional windowLayout;
      // Without an Activity, the empty Optional is reused as windowLayout.
      if (!activity.isPresent()) {
        windowLayout = activity;
      } else {
        Context context2 = (Context) activity.get();
        int i = ActivityIds.ID;
        WindowInfoSource repository = WindowInfoSource.factory.get(context2);
        LayoutChangeCallback callback = new LayoutChangeCallback();
        windowLayout = Optional.ofNullable(new LayoutSubscription(repository, callback));
      }

      SubscriptionFilter filter = subscriptionFilter;
      ImmutableList list = filter.subscriptions;
      SubscriptionType type = SubscriptionType.SUBSCRIPTION_IS_REDUCE_ANIMATIONS_SETTING_ENABLED;
      boolean z;
      // Reduce-motion is true only when the filter is empty or lists that subscription, and the
      // global animator duration scale is 0. A missing setting defaults to 1.0, which gives false.
      if ((!list.isEmpty() && !list.contains(type)) || Settings.Global.getFloat(cache.context.getContentResolver(), "animator_duration_scale", 1.0f) != 0.0f) {
        z = false;
      } else {
        z = true;
      }
      // Contrast mode 0 means not yet computed. It is then set once: to 2 when contrast is
      // supported and the system contrast is at least one third, otherwise to 1.
      if (cache.contrastMode == 0) {
        cache.contrastMode = ElementsStyleCache.CONTRAST_SUPPORTED && cache.uiModeManager.getContrast() >= 0.33333334f ? 2 : 1;
      }

      float y = f2 + 0.5f;
      float x = f + 0.5f;
      SubscriptionType type2 = SubscriptionType.SUBSCRIPTION_IS_SCREEN_READER_ACTIVE;
      boolean empty = list.isEmpty();
      int originX = (int) x;
      int originY = (int) y;

      TouchExplorationListener2 touchExplorationListener2;
      if (empty || list.contains(type2)) {
        touchExplorationListener2 = new TouchExplorationListener2(cache, observer, view, originX, originY, z);
      } else {
        touchExplorationListener2 = null;
      }
      if (touchExplorationListener2 != null) {
        cache.accessibilityManager.addTouchExplorationStateChangeListener(touchExplorationListener2);
      }

      // The layout listener, the insets listener and the posted AttachTask all need a view and a
      // match on REQUIRED_SUBSCRIPTIONS. They are installed later by the posted task, not here.
      ViewTouchListener viewTouchListener = (view == null || !filter.containsAny(ElementsStyleCache.REQUIRED_SUBSCRIPTIONS))
          ? null
          : new ViewTouchListener(cache, observer, view, originX, originY, z);

      WindowInsetsListener3 windowInsetsListener3 = (view != null && filter.containsAny(ElementsStyleCache.REQUIRED_SUBSCRIPTIONS))
          ? new WindowInsetsListener3(cache, observer, originX, originY, z)
          : null;

      if (view != null && filter.containsAny(ElementsStyleCache.REQUIRED_SUBSCRIPTIONS)) {
        cache.post(new AttachTask(cache, viewTouchListener, view, windowInsetsListener3));
      }

      SubscriptionType type3 = SubscriptionType.SUBSCRIPTION_DEVICE_ORIENTATION;
      OrientationListener2 orientationListener2;
      if (list.isEmpty() || list.contains(type3)) {
        orientationListener2 = new OrientationListener2();
      } else {
        orientationListener2 = null;
      }

      if (orientationListener2 != null) {
        cache.orientationListener.register(orientationListener2);
      }

      SubscriptionType type4 = SubscriptionType.SUBSCRIPTION_FOLDING_DISPLAY_INFO;
      TouchRegionCallback touchRegionCallback;
      if (list.isEmpty() || list.contains(type4)) {
        touchRegionCallback = new TouchRegionCallback(cache, view, observer, originX, originY, z);
      } else {
        touchRegionCallback = null;
      }

      // The fold-state flow is subscribed only with an Activity and a callback the filter allows.
      // Values arrive through an executor that posts each command via the cache.
      if (windowLayout.isPresent() && activity.isPresent() && touchRegionCallback != null) {
        LayoutSubscription layoutSubscription = (LayoutSubscription) windowLayout.get();
        Object activityContext = activity.get();
        Executor executor = command -> cache.post(command);
        LayoutChangeCallback callback = layoutSubscription.callback;
        WindowInfoSourceImpl infoSource = (WindowInfoSourceImpl) layoutSubscription.repository;
        Context context3 = (Context) activityContext;
        LayoutInfoFlow layoutInfoFlow = new LayoutInfoFlow(infoSource, context3, null);
        DefaultStart start = DefaultStart.INSTANCE;
        BufferedFlow bufferedFlow = new BufferedFlow(layoutInfoFlow, start, -2, 1);
        CoroutineContextHolder dispatchers = DispatcherDefaults.INSTANCE;
        callback.subscribe(executor, touchRegionCallback, FlowAdapters.adapt(bufferedFlow, MainDispatcherHolder.DISPATCHER));
      }

      ContrastListener contrastListener;
      // Contrast registration requires contrast support; its callbacks are also posted through the
      // cache.
      if (!ElementsStyleCache.CONTRAST_SUPPORTED) {
        contrastListener = null;
      } else if (list.isEmpty() || list.contains(SubscriptionType.SUBSCRIPTION_COLOR_CONTRAST_MODE)) {
        contrastListener = new ContrastListener(cache, observer, view, originX, originY, z);
        cache.uiModeManager.addContrastChangeListener(command -> cache.post(command), contrastListener);
      } else {
        contrastListener = null;
      }

      // Null listeners are passed as they are, and ViewDisposable skips each null on cancel.
      ViewDisposable disposable = new ViewDisposable(cache, view, viewTouchListener, orientationListener2,
          touchExplorationListener2, windowLayout, touchRegionCallback, contrastListener);

      // The disposable is installed before the first emission, so disposing in response to that
      // emission still cancels the listeners.
      DisposableHelper.replace((AtomicReference) observer.emitter, new DisposableSubscription(disposable));
      // The first emission carries the state computed at subscription time, before any listener
      // fires.
      observer.onNext(cache.computeState(view, originX, originY, z));
    }
  }
}
