/*
 * Copies the raw response bytes of a browse model into a new array and passes them to the
 * MessageSink it is applied to.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.BrowseResponseModel;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;
import com.google.protobuf.ByteString;
import com.google.protobuf.Internal;

public final class ModelSerializer implements Consumer {
    public final BrowseResponseModel model;

    public ModelSerializer(BrowseResponseModel model2) {
        this.model = model2;
    }

    public final Consumer andThen(Consumer after) {
        return Consumer$_CC.$default$andThen(this, after);
    }

    @Override
    public final void accept(Object obj) {
        ByteString data = this.model.response.data;
        int size = data.size();
        byte[] bytes;
        // An empty response reuses the shared empty array instead of allocating a zero-length one.
        if (size == 0) {
            bytes = Internal.EMPTY_BYTE_ARRAY;
        } else {
            bytes = new byte[size];
            // copyTo takes the source offset, target offset and length, so the whole response is
            // copied.
            data.copyTo(bytes, 0, 0, size);
        }
        ((MessageSink) obj).onBytes(bytes);
    }
}
