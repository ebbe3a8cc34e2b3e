/*
 * Observer for loading the next page of a fragment's list: c stores the subscription in
 * nextPageDisposable, b handles a BrowseResponseModel, and a handles failure. Both outcomes clear
 * nextPageDisposable and turn off the adapter's loading-more state. On success the page is parsed
 * against the current nextContinuation and either shown as a fresh list, when the adapter holds no
 * content yet, or appended. nextContinuation is then advanced from the response and its tracking
 * data reported. A failure only logs the message and keeps nextContinuation as it was.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.BrowseResponseModel;

import java.util.List;
import java.util.concurrent.TimeUnit;
import com.google.protobuf.Internal;

final class NextPageCallback extends ChimeObserver {
	final UnpluggedRecyclerFragment owner;

	public NextPageCallback(UnpluggedRecyclerFragment owner) {
		this.owner = owner;
	}

	@Override public final void a(Throwable error) {
		var fragment = this.owner;
		fragment.nextPageDisposable = null;
		fragment.adapter.setLoadingMore(false);
		((basz) ((basz) UnpluggedRecyclerFragment.logger.d()).j("com/google/android/apps/youtube/unplugged/fragments/recyclerview/UnpluggedDisplayItemRecyclerViewFragment$4", "onError", 945, "UnpluggedDisplayItemRecyclerViewFragment.java")).t("Failed to load next page: %s", error.getMessage());
	}

	@Override public final void b(Object result) {
		var fragment = this.owner;
		var model = (BrowseResponseModel) result;
		var adapter = fragment.adapter;
		adapter.setLoadingMore(false);
		fragment.nextPageDisposable = null;
		List items = fragment.toDisplayItems(fragment.parseSections(model, fragment.nextContinuation));
		// A null result skips display but still advances the continuation and reports tracking
		// below.
		if (items != null) {
			// With an empty adapter the page is treated as first content, so it goes through
			// displayItems and updateEmptyState as the initial load does.
			if (!fragment.adapter.hasContent()) {
				fragment.recyclerView.setLayoutManager(null);
				var response = model.response;
				var unit = TimeUnit.SECONDS;
				var timing = response.timing;
				unit.toMillis((timing == null ? TimingInfo.defaultInstance : timing).offset);
				var trackingBytes = response.trackingBytes;
				int size = trackingBytes.d();
				byte[] trackingData;
				// Zero-length tracking data reuses Internal.EMPTY_BYTE_ARRAY instead of allocating.
				if (size == 0) {
					trackingData = Internal.EMPTY_BYTE_ARRAY;
				} else {
					trackingData = new byte[size];
					trackingBytes.l(trackingData, 0, 0, size);
				}
				fragment.displayItems(items, trackingData);
				fragment.updateEmptyState();
			} else {
				fragment.appendItems(items);
			}
		}
		// Advanced only after parsing, because parseSections above must use the continuation that
		// requested this page.
		fragment.nextContinuation = fragment.getNextContinuation(model);
		var tracker = fragment.interactionTracker;
		var pageTrackingBytes = model.response.trackingBytes;
		int pageSize = pageTrackingBytes.d();
		byte[] pageTrackingData;
		if (pageSize == 0) {
			pageTrackingData = Internal.EMPTY_BYTE_ARRAY;
		} else {
			pageTrackingData = new byte[pageSize];
			pageTrackingBytes.l(pageTrackingData, 0, 0, pageSize);
		}
		tracker.track(pageTrackingData);
	}

	@Override public final void c(Disposable disposable) {
		this.owner.nextPageDisposable = disposable;
	}
}
