/*
 * Turns a ByteString token into Base64 text and stores it as the attestationToken of the wrapped
 * WatchTimeSegment builder, setting its presence bit.
 */
package unnamed;

import com.google.protobuf.ByteString;

import android.util.Base64;

import java.util.function.Consumer;

public final class Base64FieldSetter implements Consumer {
    public final WatchTimeSegmentBuilder builder;

    public Base64FieldSetter(WatchTimeSegmentBuilder builder) {
        this.builder = builder;
    }

    @Override
    public final void accept(Object obj) {
        ByteString bytes = (ByteString) obj;
        int size = bytes.size();
        byte[] data;
        // An empty ByteString reuses the shared empty array instead of allocating a new one.
        if (size == 0) {
            data = EmptyByteArrays.EMPTY;
        } else {
            data = new byte[size];
            bytes.copyTo(data, 0, 0, size);
        }
        WatchTimeSegmentBuilder segmentBuilder = this.builder;
        // Flag 8 is Base64.URL_SAFE, so the text uses '-' and '_' in place of '+' and '/'.
        String encoded = Base64.encodeToString(data, 8);
        segmentBuilder.copyOnWrite();
        WatchTimeSegment segment = (WatchTimeSegment) segmentBuilder.instance;
        WatchTimeSegment defaultSegment = WatchTimeSegment.defaultInstance;
        encoded.getClass();
        // Bit 0x4000000 marks attestationToken as present in the segment.
        segment.bitField0 |= 0x4000000;
        segment.attestationToken = encoded;
    }
}
