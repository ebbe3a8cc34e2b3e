package unnamed;

import com.google.android.libraries.youtube.innertube.model.BrowseResponseModel;

public final class BrowseResponseFunction implements Scheduler3 {
    @Override
    public final Object apply(Object obj) {
        // Any input that is not a BrowseResponse throws ClassCastException.
        return new BrowseResponseModel((BrowseResponse) obj);
    }
}
