/*
 * Abstract state of one browse page, giving its page number, response model and completion flag.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.BrowseResponseModel;

abstract class BrowsePageState {
	public BrowsePageState() {}

	public abstract int getPageNumber();

	public abstract BrowseResponseModel getModel();

	public abstract boolean isComplete();
}
