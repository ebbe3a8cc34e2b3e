/*
 * Response callback for a processor: it forwards the raw response bytes to the processor's
 * scheduler sink and passes the parsed model to handleResponse. When isSuccess is false, the
 * request flag is cleared and the bytes are forwarded unconditionally. The continuation is then
 * dropped before handleResponse(model, true), if a listener is attached. Otherwise nothing happens
 * unless a listener is attached, and then handleResponse gets false.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.BrowseResponseModel;
import com.google.protobuf.ByteString;

import j$.util.Optional;

public final class ResponseHandler2 implements ValueConsumer {
    public final ContinuationProcessor item;

    public ResponseHandler2(ContinuationProcessor item) {
        this.item = item;
    }

    @Override
    public final void accept(Object anyState) {
        ModelSerializer serializer;
        byte[] result;
        ResponseResult state = (ResponseResult) anyState;
        boolean enter = state.isSuccess();
        ContinuationProcessor wrapper2 = this.item;
        if (!enter) {
            BrowseResponseModel model = new BrowseResponseModel((StateEvent) state.getPayload());
            wrapper2.requested = false;
            // On this path the sink must be non-null; the other path checks it through Optional.
            MessageSink messageSink = wrapper2.scheduler;
            ByteString responseData = model.response.data;
            int length = responseData.size();
            if (length == 0) {
                result = ByteArrayUtil.EMPTY;
            } else {
                byte[] arr = new byte[length];
                responseData.copyTo(arr, 0, 0, length);
                result = arr;
            }
            messageSink.onBytes(result);
            if (wrapper2.listener != null) {
                // The continuation is dropped only while a listener is attached, and before
                // handleResponse runs.
                wrapper2.nextContinuation = null;
                wrapper2.handleResponse(model, true);
            }
        } else {
            BrowseResponseModel model2 = new BrowseResponseModel((StateEvent) state.getPayload());
            if (wrapper2.listener != null) {
                Optional scheduler = Optional.ofNullable(wrapper2.scheduler);
                serializer = new ModelSerializer(model2);
                // Copies the bytes the same way ModelSerializer.accept does, but uses
                // ByteArrayUtil.EMPTY for an empty response.
                if (true == scheduler.isPresent()) {
                    Object serializerObj = scheduler.get();
                    BrowseResponseModel it = serializer.model;
                    MessageSink messageSink2 = (MessageSink) serializerObj;
                    ByteString responseData2 = it.response.data;
                    int length2 = responseData2.size();
                    if (length2 == 0) {
                        result = ByteArrayUtil.EMPTY;
                    } else {
                        byte[] arr2 = new byte[length2];
                        responseData2.copyTo(arr2, 0, 0, length2);
                        result = arr2;
                    }
                    messageSink2.onBytes(result);
                }
                // requested and nextContinuation are left as they are on this path.
                wrapper2.handleResponse(model2, false);
            }
        }
    }
}
