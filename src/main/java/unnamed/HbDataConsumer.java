/*
 * Consumer that turns a received ByteString into a Base64 string and stores it as the "hb_data"
 * query parameter on the shared QueryParamEditor, unless that key is already present.
 */
package unnamed;

import android.util.Base64;

import j$.util.function.Consumer$_CC;

import java.util.HashMap;
import java.util.function.Consumer;
import com.google.protobuf.ByteString;
import com.google.protobuf.Internal;

public final class HbDataConsumer implements Consumer {
    public final QueryParamEditor params;

    public HbDataConsumer(QueryParamEditor queryParamEditor) {
        this.params = queryParamEditor;
    }

    @Override
    public final void accept(Object obj) {
        ByteString data = (ByteString) obj;
        byte[] bytes;
        int size = data.size();
        // An empty input skips the copy and uses Internal.EMPTY_BYTE_ARRAY instead of allocating an array.
        if (size == 0) {
            bytes = Internal.EMPTY_BYTE_ARRAY;
        } else {
            bytes = new byte[size];
            data.copyTo(bytes, 0, 0, size);
        }
        QueryParamEditor queryParamEditor = this.params;
        HashMap existingParams = queryParamEditor.params;
        // Flag 8 is Base64.URL_SAFE, which emits '-' and '_' in place of '+' and '/', so the text
        // can sit in a URL query.
        String encodeToString = Base64.encodeToString(bytes, 8);
        String key = "hb_data";
        // An existing hb_data value is kept, although the copy and encoding above have already
        // run.
        if (!existingParams.containsKey(key)) {
            queryParamEditor.setParam(key, encodeToString, null, false, true);
        }
    }

    public final Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
