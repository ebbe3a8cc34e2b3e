/*
 * Maps each incoming BrowseResponse to a BrowseResponseModel and wraps it in an
 * IndexedResponseWrapper with the stored page index and a false flag. A negative index is accepted
 * by the constructor but makes every apply call throw IllegalArgumentException.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.BrowseResponseModel;

public final class BrowseResponseMapper2 implements Scheduler3 {
	public final int pageIndex;

	public BrowseResponseMapper2(int pageIndex) {
		this.pageIndex = pageIndex;
	}

	@Override
	public final Object apply(Object inputValue) {
		BrowseResponse response = (BrowseResponse) inputValue;
		BrowseResponseModel browseResponseModel = new BrowseResponseModel(response);
		int pageIndex = this.pageIndex;
		if (pageIndex < 0) {
			throw new IllegalArgumentException();
		}

		return new IndexedResponseWrapper(browseResponseModel, pageIndex, false);
	}
}
