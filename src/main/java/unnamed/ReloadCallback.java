/*
 * Observer for a reload request that shares initialLoadDisposable and the load-state events with
 * the initial load. Subscription posts PlainProtoMessage5 and stores the Disposable, and success
 * hands the BrowseResponseModel to onReloadResponse. Failure posts LyaEvent, clears the Disposable
 * and shows the wrapped error.
 */
package unnamed;

import com.google.android.apps.youtube.unplugged.net.UnpluggedError;
import com.google.android.libraries.youtube.innertube.model.BrowseResponseModel;

final class ReloadCallback extends ChimeObserver {
	final UnpluggedRecyclerFragment owner;

	public ReloadCallback(UnpluggedRecyclerFragment owner) {
		this.owner = owner;
	}

	@Override public final void a(Throwable error) {
		var errorEvent = new LyaEvent(0);
		var fragment = this.owner;
		fragment.postLoadState(errorEvent);
		fragment.initialLoadDisposable = null;
		fragment.showError(new UnpluggedError(new WrappedError(error)));
	}

	@Override public final void b(Object result) {
		this.owner.onReloadResponse((BrowseResponseModel) result);
	}

	@Override public final void c(Disposable disposable) {
		var loadingEvent = new PlainProtoMessage5(0);
		var fragment = this.owner;
		fragment.postLoadState(loadingEvent);
		fragment.initialLoadDisposable = disposable;
	}
}
