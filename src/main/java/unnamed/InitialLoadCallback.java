/*
 * Observer for a fragment's first content request: c runs at subscription, b on a successful
 * BrowseResponseModel, and a on failure. c posts PlainProtoMessage5 through postLoadState and
 * stores the Disposable in initialLoadDisposable; a and b both clear that field again. On success
 * the response's tracking params are reported, and sections are parsed against the reload
 * continuation into display items. Those items are shown before PlainProtoMessage6 is posted. On
 * failure the error is logged, wrapped into an UnpluggedError for showError, and a LyaEvent is
 * posted.
 */
package unnamed;

import com.google.android.apps.youtube.unplugged.net.UnpluggedError;
import com.google.android.libraries.youtube.innertube.model.BrowseResponseModel;

import java.util.List;
import java.util.concurrent.TimeUnit;
import com.google.protobuf.Internal;

final class InitialLoadCallback extends ChimeObserver {
	final UnpluggedRecyclerFragment owner;

	public InitialLoadCallback(UnpluggedRecyclerFragment owner) {
		this.owner = owner;
	}

	@Override public final void a(Throwable error) {
		((basz) ((basz) ((basz) UnpluggedRecyclerFragment.logger.d()).i(error)).j("com/google/android/apps/youtube/unplugged/fragments/recyclerview/UnpluggedDisplayItemRecyclerViewFragment$3", "onError", 751, "UnpluggedDisplayItemRecyclerViewFragment.java")).t("Failed to make request, %s", error);
		var fragment = this.owner;
		fragment.initialLoadDisposable = null;
		fragment.showError(new UnpluggedError(new WrappedError(error)));
		fragment.postLoadState(new LyaEvent(0));
	}

	@Override public final void b(Object result) {
		var model = (BrowseResponseModel) result;
		var loadedEvent = new UpgradeChipIds();
		var fragment = this.owner;
		fragment.postLoadState(loadedEvent);
		var response = model.response;
		var tracker = fragment.interactionTracker;
		var trackingBytes = response.trackingParams;
		int size = trackingBytes.size();
		byte[] trackingData;
		// Zero-length tracking data reuses Internal.EMPTY_BYTE_ARRAY instead of allocating a new array.
		if (size == 0) {
			trackingData = Internal.EMPTY_BYTE_ARRAY;
		} else {
			trackingData = new byte[size];
			trackingBytes.copyTo(trackingData, 0, 0, size);
		}
		tracker.track(trackingData);
		// Cleared before the items are displayed, so the field no longer refers to this finished
		// request.
		fragment.initialLoadDisposable = null;
		List items = fragment.toDisplayItems(fragment.parseSections(model, ContinuationModels.toItemModel(fragment.reloadContinuation)));
		var unit = TimeUnit.SECONDS;
		var timing = response.timing;
		unit.toMillis((timing == null ? TimingInfo.defaultInstance : timing).offset);
		// The same tracking params are copied a second time into a separate array, which goes to
		// displayItems with the items.
		var itemTrackingBytes = response.trackingParams;
		int itemSize = itemTrackingBytes.size();
		byte[] itemTrackingData;
		if (itemSize == 0) {
			itemTrackingData = Internal.EMPTY_BYTE_ARRAY;
		} else {
			itemTrackingData = new byte[itemSize];
			itemTrackingBytes.copyTo(itemTrackingData, 0, 0, itemSize);
		}
		fragment.displayItems(items, itemTrackingData);
		fragment.updateEmptyState();
		fragment.postLoadState(new PlainProtoMessage6(0));
	}

	@Override public final void c(Disposable disposable) {
		var loadingEvent = new PlainProtoMessage5(0);
		var fragment = this.owner;
		fragment.postLoadState(loadingEvent);
		fragment.initialLoadDisposable = disposable;
	}
}
