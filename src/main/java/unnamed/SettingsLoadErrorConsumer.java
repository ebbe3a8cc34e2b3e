/*
 * Handles a failed settings request. It frees the loader for another load and, when the menu
 * controller has a list, reports the error to that list and changes its state.
 */
package unnamed;

import com.google.android.apps.youtube.unplugged.net.UnpluggedError;

public final class SettingsLoadErrorConsumer implements ValueConsumer {
    public final SettingsLoader loader;
    public final ItemsCallback listener;

    public SettingsLoadErrorConsumer(SettingsLoader settingsLoader, ItemsCallback itemsCallback) {
        this.loader = settingsLoader;
        this.listener = itemsCallback;
    }

    @Override
    public final void accept(Object obj) {
        SettingsLoader settingsLoader = this.loader;
        Throwable throwable = (Throwable) obj;
        // Clearing this first is what lets a later load start a new request, since load does
        // nothing while it is set.
        settingsLoader.subscription = null;
        // The callback must be an AccountMenuController; when it has no list controller, the
        // failure is dropped silently.
        RecyclerViewManager recyclerViewManager = ((AccountMenuController) this.listener).listController;
        if (recyclerViewManager != null) {
            UnpluggedError error = new UnpluggedError(throwable);
            ErrorDetailsBuilder detailsBuilder = (ErrorDetailsBuilder) ErrorDetails.defaultInstance.createBuilder();
            // copyOnWrite comes before each write to the builder's instance, and each field is
            // paired with its presence bit: errorType 0 with 1, errorSource 4 with 0x10, and
            // statusCode below with 2.
            detailsBuilder.copyOnWrite();
            ErrorDetails details = (ErrorDetails) detailsBuilder.instance;
            details.errorType = 0;
            details.presenceBits |= 1;
            detailsBuilder.copyOnWrite();
            ErrorDetails details1 = (ErrorDetails) detailsBuilder.instance;
            details1.errorSource = 4;
            details1.presenceBits |= 0x10;
            // Attach the HTTP status of the failed request when there is one.
            RequestError requestError = ErrorCauses.findRequestError(throwable);
            if (requestError != null) {
                RawResponse networkResponse = requestError.networkResponse;
                if (networkResponse != null) {
                    detailsBuilder.copyOnWrite();
                    ErrorDetails details2 = (ErrorDetails) detailsBuilder.instance;
                    details2.presenceBits |= 2;
                    details2.statusCode = networkResponse.statusCode;
                }
            }
            ClientErrorInfoBuilder infoBuilder = (ClientErrorInfoBuilder) ClientErrorInfo.defaultInstance.createBuilder();
            infoBuilder.copyOnWrite();
            ClientErrorInfo info = (ClientErrorInfo) infoBuilder.instance;
            ErrorDetails builtDetails = (ErrorDetails) detailsBuilder.build();
            // Null check on the built details before they are stored under presence bit 0x1000.
            builtDetails.getClass();
            info.errorDetails = builtDetails;
            info.presenceBits |= 0x1000;
            ClientErrorInfo builtInfo = (ClientErrorInfo) infoBuilder.build();
            BufferStatusErrorListener errorListener = recyclerViewManager.errorListener;
            // The error listener is optional, but setState(3) runs either way.
            if (errorListener != null) {
                errorListener.onError(error, builtInfo);
            }
            recyclerViewManager.setState(3);
        }
    }
}
