/*
 * Presents a stats overlay whose view is inflated lazily and whose visibility follows a stored
 * setting. getView creates the view on its first call and caches it. subscribe then reads the
 * settings asynchronously and hands the result to NerdStatsVisibilityHandler, or on failure to
 * NerdStatsErrorHandler; both change that cached view. subscribe does nothing until getView has
 * run, and togglePlayback acts on the host stage rather than on the view.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;

import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

public final class OverlayPresenter implements PlayerOverlay {
	public View view;
	final VideoStageOverlay host;
	final LifecycleSource lifecycleOwner;

	public OverlayPresenter(VideoStageOverlay host, LifecycleSource lifecycleOwner) {
		this.lifecycleOwner = lifecycleOwner;
		this.host = host;
		view = null;
	}

	@Override
	public final View getView() {
		View view = this.view;
		if (view == null) {
			// Inflated with no parent root, so it comes back unattached.
			view = LayoutInflater.from(host.context).inflate(2131624621, null);
			this.view = view;
		}
		return view;
	}

	@Override
	public final void togglePlayback() {
		VideoStageOverlay host = this.host;
		PlayerOverlayStage stage = (PlayerOverlayStage) host;
		LocationCard location = stage.playbackState;

		// A shown location card takes precedence: the toggle only hides it and leaves the host's
		// own visibility alone.
		if (!location.isShown()) {
			if (host.showing) {
				host.hide();
			} else {
				host.show();
			}
			// Checked after toggling, so focus moves only when the host has just become visible;
			// event type 8 is TYPE_VIEW_FOCUSED.
			if (host.showing) {
				StringResultListener resultListener = stage.resultListener;
				if (resultListener instanceof View) {
					View view = (View) resultListener;
					view.setFocusable(true);
					view.sendAccessibilityEvent(8);
				}
			}
		} else {
			location.hide();
		}
	}

	@Override
	public final void subscribe() {
		if (view != null) {
			final LifecycleSource lifecycleOwner = this.lifecycleOwner;
			ListenableFuture read = ((SettingsStore) ((SettingsHolder) host.featureSettings).delegate).read();
			final NerdStatsErrorHandler errorHandler = new NerdStatsErrorHandler(this);
			final NerdStatsVisibilityHandler visibilityHandler = new NerdStatsVisibilityHandler(this);
			Executor executor = ExecutorHolder.callbackExecutor;
			LifecycleTracker lifecycle = lifecycleOwner.getLifecycle();
			LifecycleStage initialStage = LifecycleStage.INITIALIZED;
			// The lifecycle-aware callback is only built on the main thread; on any other thread
			// this throws IllegalStateException before any handler is attached.
			if (Looper.myLooper() != Looper.getMainLooper()) {
				throw new IllegalStateException("Not in application's main thread");
			}
			final LifecycleAwareFutureCallback callback = new LifecycleAwareFutureCallback(initialStage, lifecycle,
					visibilityHandler, errorHandler);
			Executor listenerExecutor = ExecutorHolder.callbackExecutor;
			ScopePolicyPair policyPair = ScopePolicy.DEFAULT_PAIR;
			ScopePolicy first = policyPair.first;
			ScopePolicy second = policyPair.second;
			long baseTime = TaskWrapper.baseTime;
			TraceState traceState = (TraceState) TraceRegistry.current.get();
			TraceSpan currentSpan = traceState.currentSpan;
			// Reuses the current trace span, or opens a new root when there is none or it is the
			// no-op span, so the callback runs under a real trace.
			TraceSpan traceSpan = currentSpan == null || currentSpan == NoopTrace.INSTANCE
					? RootTrace.createRoot(traceState) : currentSpan;
			TracedFutureCallback chainedListenableTask = new TracedFutureCallback(traceSpan, callback);
			Futures.addCallback(read, chainedListenableTask, listenerExecutor);
		}
	}
}
