/*
 * Wraps a CheckClientFreshnessResponse so its continuation can be read and replaced through the
 * ConfigValueHolder interface. getValue reads the continuation out of the payload's oneof.
 * setValue rebuilds the payload and the response through their builders and swaps in the rebuilt
 * response. There is no config and no byte form: getConfig returns null and getBytes returns an
 * empty array.
 */
package unnamed;

import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.protobuf.Internal;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Level;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Category;

public final class ClientFreshnessContinuation
implements ConfigValueHolder {
    private static final batd logger = batd.create();
    /**
     * Not final because setValue replaces it with a rebuilt message, so later reads see the latest
     * response.
     */
    public CheckClientFreshnessResponse response;

    public ClientFreshnessContinuation(CheckClientFreshnessResponse checkClientFreshnessResponse) {
        this.response = checkClientFreshnessResponse;
    }

    @Override
    public final ResponseContext getConfig() {
        return null;
    }

    @Override
    public final Object getValue() {
        CheckClientFreshnessResponse response = this.response;
        ContinuationData continuationData;
        // Bit 4 of bitField0 marks the payload as set, and setValue sets it together with the
        // payload. Without that bit the result is null rather than a default continuation.
        if ((response.bitField0 & 4) != 0) {
            ContinuationPayload payload = response.payload;
            if (payload == null) {
                payload = ContinuationPayload.DEFAULT_INSTANCE;
            }
            // The continuation is only present when the payload's oneof holds it.
            continuationData = payload.contentCase == 70339736 ? (ContinuationData)payload.continuation : ContinuationData.DEFAULT_INSTANCE;
        } else {
            continuationData = null;
        }
        return continuationData;
    }

    @Override
    public final byte[] getBytes() {
        return Internal.EMPTY_BYTE_ARRAY;
    }

    @Override
    public final void setValue(Object object) {
        // Any other type, including null, is logged as a warning with its simple class name (or
        // "null") and ignored, so the response stays unchanged.
        if (!(object instanceof ContinuationData)) {
            logger.atWarning().withSite("com/google/android/apps/youtube/unplugged/clientfreshness/impl/CheckClientFreshnessResponseModel", "setContinuation", 49, "CheckClientFreshnessResponseModel.java").log("Received unsupported continuation for ClientFreshnessService: %s", object != null ? object.getClass().getSimpleName() : "null");
            ECatcherLog.log(ECatcherLog$Level.WARNING, ECatcherLog$Category.unplugged, "Received unsupported continuation for ClientFreshnessService");
            return;
        }
        ContinuationPayload payload = this.response.payload;
        ContinuationPayloadBuilder payloadBuilder = (ContinuationPayloadBuilder)(payload == null ? ContinuationPayload.DEFAULT_INSTANCE : payload).toBuilder();
        ContinuationData continuationData = (ContinuationData)object;
        // copyOnWrite must come before writing to builder.instance. Setting the continuation and
        // case number 70339736 together selects the oneof branch that getValue checks.
        payloadBuilder.copyOnWrite();
        ContinuationPayload payloadInstance = (ContinuationPayload)payloadBuilder.instance;
        continuationData.getClass();
        payloadInstance.continuation = continuationData;
        payloadInstance.contentCase = 70339736;
        ContinuationPayload builtPayload = (ContinuationPayload)payloadBuilder.build();
        CheckClientFreshnessResponseBuilder responseBuilder = (CheckClientFreshnessResponseBuilder)this.response.toBuilder();
        responseBuilder.copyOnWrite();
        CheckClientFreshnessResponse responseInstance = (CheckClientFreshnessResponse)responseBuilder.instance;
        builtPayload.getClass();
        responseInstance.payload = builtPayload;
        // Setting bit 4 with the payload lets getValue see the new continuation even when the
        // response had no payload before.
        responseInstance.bitField0 |= 4;
        this.response = (CheckClientFreshnessResponse)responseBuilder.build();
    }
}
