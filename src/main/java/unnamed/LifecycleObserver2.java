/*
 * Ties an ActivityPresenter's load subscription to lifecycle events. onStart subscribes the
 * presenter's result observer to the data source's state stream on the main-thread scheduler, but
 * only while a view is attached. onPause and onStop dispose that subscription. onStop also
 * detaches the data source and unregisters the presenter's observer from the activity lifecycle.
 */
package unnamed;


import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.google.android.apps.youtube.unplugged.features.main.MainActivity;

final class LifecycleObserver2 implements PresenterLifecycleObserver {
	final ActivityPresenter owner;
	public LifecycleObserver2(ActivityPresenter activityPresenter) {
		owner = activityPresenter;
	}

	@Override
	public final void onCreate(LifecycleOwner lifecycleOwner) {}

	@Override
	public final void onStop(LifecycleOwner lifecycleOwner) {
		ActivityPresenter presenter;
		LifecycleRegistry lifecycleRegistry;
	     presenter = owner;
		// Disposal comes first, so no state arrives while the data source is detached.
		Disposable toDispose = presenter.disposable;
		if (toDispose != null) {
			toDispose.dispose();
		}
		presenter.dataSource.detachView();
		if (presenter.view != null) {
			MainActivity activity = (MainActivity) presenter.view;
			// The activity's registry is created on demand, so removal always has a registry to
			// act on.
			if (activity.lifecycle == null) {
				activity.lifecycle = new TracedLifecycleRegistry(activity);
			}
			lifecycleRegistry = activity.lifecycle;
			DefaultLifecycleObserver observer = presenter.lifecycleObserver;
			observer.getClass();
			lifecycleRegistry.removeObserver(observer);
			// Clearing view makes later onStart calls skip subscribing and lets onPause detach the
			// data source.
			presenter.view = null;
		}
	}

	@Override
	public final void onStart(LifecycleOwner lifecycleOwner) {
		ActivityPresenter activityPresenter = owner;
		if (activityPresenter.view != null) {
			bvkf source = activityPresenter.dataSource.getLoadFuture();
			Scheduler2 scheduler = MainThreadSchedulerHolder.a;
			// A null main-thread scheduler throws NullPointerException before any subscription.
			if (scheduler == null) {
				throw new NullPointerException("scheduler == null");
			}
			Scheduler3 schedulerHook = ErrorReporter6.SCHEDULER_HOOK;
			int bufferSize = Observable2.BUFFER_SIZE;
			bvnd.a(bufferSize, "bufferSize");
			bvkf observed = new bwav(source, scheduler, bufferSize);
			Scheduler3 assemblyHook = ErrorReporter6.onAssembly;
			LoadResultObserver resultObserver = activityPresenter.resultObserver;
			// The observer's subscribe callback stores its disposable on the presenter, which
			// onPause and onStop later dispose.
			resultObserver.getClass();
			try {
				SubscribeHook subscribeHook = ErrorReporter6.onSubscribe;
				observed.i(resultObserver);
			} catch (NullPointerException e) {
				throw e;
			} catch (Throwable e) {
				Exceptions.throwIfFatal(e);
				ErrorReporter6.onError(e);
				NullPointerException e1 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
				e1.initCause(e);
				throw e1;
			}
		}
	}

	@Override
	public final void onPause(LifecycleOwner lifecycleOwner) {
		ActivityPresenter activityPresenter;
		Disposable toDispose = (activityPresenter=owner).disposable;
		if (toDispose != null) {
			toDispose.dispose();
		}
		// With a view still attached, only the subscription is dropped; the data source stays
		// attached until onStop.
		if (activityPresenter.view == null) {
				activityPresenter.dataSource.detachView();
		}
	}

	@Override
	public final void onDestroy(LifecycleOwner lifecycleOwner) {}

	@Override
	public final void checkLoaded() {
		boolean loaded = owner.loadingFlag.loaded;
	}
}
