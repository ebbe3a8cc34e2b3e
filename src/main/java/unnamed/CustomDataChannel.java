/*
 * Channel on the custom-data namespace that holds one getCustomData request. sendPending sets
 * error code 2002 on each registered request, and the constructor runs it right after registering
 * that request.
 */
package unnamed;

import java.util.List;

public final class CustomDataChannel extends CallbackRegistry {
    public final CustomDataRequest customDataNamespace;
    public CustomDataListener listener;

    public CustomDataChannel() {
        super("urn:x-cast:com.google.cast.customdata", "CustomDataChannel");
        customDataNamespace = new CustomDataRequest(10000L, "getCustomData");
        callbacks.add(customDataNamespace);
        sendPending();
    }

    public final void sendPending() {
        for (CustomDataRequest customDataRequest : (List<CustomDataRequest>) callbacks) {
            customDataRequest.setErrorCode(2002);
        }
    }
}
