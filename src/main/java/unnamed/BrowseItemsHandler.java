/*
 * Forwards the item list of a browse response to the consumer registered on the request's key, and
 * does nothing when the consumer, model or response data is null.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.BrowseResponseModel;

public final class BrowseItemsHandler implements ModelConsumer {
    public final BrowseRequest2 handler;

    public BrowseItemsHandler(BrowseRequest2 handler) {
        this.handler = handler;
    }

    @Override
    public final void accept(Object obj) {
        BrowseResponseModel model = (BrowseResponseModel) obj;
        ItemConsumer consumer = this.handler.requestKey.consumer;
        if (consumer == null || model == null) {
            return;
        }
        ResponseData responseData = model.response;
        // Empty item lists are dropped, so the consumer only receives non-empty batches.
        if (responseData == null || responseData.items.isEmpty()) {
            return;
        }
        consumer.accept(responseData.items);
    }
}
