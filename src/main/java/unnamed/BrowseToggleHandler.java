/*
 * When a browse response has flag bit 0x8000000 set, copies its enabled value into the request's
 * cache store and publishes it as a Boolean on the request helper's subject.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.BrowseResponseModel;

public final class BrowseToggleHandler implements ModelConsumer {
    public final BrowseRequest2 readExtent;

    public BrowseToggleHandler(BrowseRequest2 handler) {
        this.readExtent = handler;
    }

    @Override
    public final void accept(Object obj) {
        // The model and its response data must be non-null; either being null throws
        // NullPointerException.
        ResponseData responseData = ((BrowseResponseModel) obj).response;
        if ((responseData.flags & 0x8000000) != 0) {
            BrowseRequest2 handler = this.readExtent;
            handler.cacheStore.setEnabled(responseData.enabled);
            handler.requestHelper.subject.onNext(Boolean.valueOf(responseData.enabled));
        }
    }
}
