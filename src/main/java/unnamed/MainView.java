package unnamed;

import com.google.android.libraries.youtube.innertube.model.BrowseResponseModel;

/**
 * The screen an ActivityPresenter attaches to: it shows a loaded browse response.
 */
public interface MainView {
    void navigateToBrowse(int section, BrowseResponseModel model);
}
