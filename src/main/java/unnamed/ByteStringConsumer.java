/*
 * Turns a protobuf ByteString into a Base64 string and writes it into a string field of the
 * message held by the session's builder, setting the matching bit in bitField0. accept holds all
 * the logic, and andThen uses the j$ library's default Consumer composition.
 */
package unnamed;

import android.util.Base64;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;
import com.google.protobuf.ByteString;

public final class ByteStringConsumer implements Consumer {
    public final PlaybackSessionCore session;

    public ByteStringConsumer(PlaybackSessionCore session) {
        this.session = session;
    }

    @Override
    public final void accept(Object obj) {

        ByteString bytes = (ByteString) obj;
        ProtoBuilder builder = session.builder;
        int size = bytes.size();
        byte[] data;
        // A zero-length ByteString reuses the shared empty array instead of allocating one.
        if (size == 0) {
            data = EmptyByteArrays.EMPTY;
        } else {
            data = new byte[size];
            bytes.copyTo(data, 0, 0, size);
        }
        // Flag 8 is Base64.URL_SAFE, so '-' and '_' replace '+' and '/'. Padding and line breaks
        // at 76 characters still appear because NO_PADDING and NO_WRAP are not set.
        String str = Base64.encodeToString(data, 8);
        builder.copyOnWrite();
        ProtoMessage protoMessage = (ProtoMessage) builder.instance;
        ProtoMessage protoMessage2 = ProtoMessage.defaultInstance;
        str.getClass();
        // 67108864 is 1 << 26, and the bit is set in the same step that fills bytesField.
        protoMessage.bitField0 |= 67108864;
        protoMessage.bytesField = str;

    }

    public final Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
