/*
 * Holds a replaceable reference to a LensStateProto and exposes its nested LensValue, its payload
 * bytes and its text form. Protobuf messages are immutable, so setValue rebuilds the inner state
 * data and then the outer proto, and swaps the field to the new instance. Reads always use
 * whichever proto the field holds at that moment.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.GeneratedMessageLite;

public final class LensStateHolder implements ConfigValueHolder {
    public LensStateProto lensStateProto;

    public LensStateHolder(LensStateProto lensStateProto) {
        this.lensStateProto = lensStateProto;
    }

    @Override
    public final MessageLite getConfig() {
        // Always null; this holder supplies no config message.
        return null;
    }

    @Override
    public final Object getValue() {
        LensStateProto lensStateProto = this.lensStateProto;
        // Bit 2 of bitField0 marks stateData as present, and without it the value is null. When
        // the bit is set, missing nested messages fall back to their default instances, so a
        // non-null LensValue is returned.
        if ((lensStateProto.bitField0 & 2) != 0) {
            LensStateData lensStateData = lensStateProto.stateData;
            if (lensStateData == null) {
                lensStateData = LensStateData.DEFAULT_INSTANCE;
            }
            LensValue lensValue = lensStateData.value;
            return lensValue != null ? lensValue : LensValue.DEFAULT_INSTANCE;
        }
        return null;
    }

    @Override
    public final void setValue(Object obj) {
        // Anything other than a LensValue, including null, is rejected with
        // IllegalArgumentException.
        if (!(obj instanceof LensValue)) {
            throw new IllegalArgumentException();
        }
        LensStateProto lensStateProto = this.lensStateProto;
        GeneratedMessageLite protoParser = lensStateProto.stateData;
        if (protoParser == null) {
            protoParser = LensStateData.DEFAULT_INSTANCE;
        }
        // toBuilder copies the existing state data, so its other fields are kept and only value
        // and presence bit 1 change.
        LensStateDataBuilder lensStateDataBuilder = (LensStateDataBuilder) protoParser.toBuilder();
        LensValue lensValue = (LensValue) obj;
        lensStateDataBuilder.copyOnWrite();
        LensStateData lensStateData = (LensStateData) lensStateDataBuilder.instance;
        lensValue.getClass();
        lensStateData.value = lensValue;
        lensStateData.bitField0 |= 1;
        LensStateData lensStateData2 = (LensStateData) lensStateDataBuilder.build();
        // The outer proto is copied the same way, and setting bit 2 is what makes getValue report
        // the new value.
        LensStateProtoBuilder lensStateProtoBuilder = (LensStateProtoBuilder) lensStateProto.toBuilder();
        lensStateProtoBuilder.copyOnWrite();
        LensStateProto lensStateProto2 = (LensStateProto) lensStateProtoBuilder.instance;
        lensStateData2.getClass();
        lensStateProto2.stateData = lensStateData2;
        lensStateProto2.bitField0 |= 2;
        this.lensStateProto = (LensStateProto) lensStateProtoBuilder.build();
    }

    @Override
    public final byte[] getBytes() {
        LensStateProto lensStateProto = this.lensStateProto;
        // A null proto gives EmptyByteArrays.EMPTY and an empty payload gives Internal.EMPTY_BYTE_ARRAY.
        // Any other payload is copied into a new array.
        if (lensStateProto != null) {
            ByteString byteString = lensStateProto.payload;
            int size = byteString.size();
            if (size == 0) return Internal.EMPTY_BYTE_ARRAY;
            byte[] bArr = new byte[size];
            byteString.copyTo(bArr, 0, 0, size);
            return bArr;
        }
        return EmptyByteArrays.EMPTY;
    }

    @Override
    public final String toString() {
        LensStateProto lensStateProto = this.lensStateProto;
        return lensStateProto == null ? "(null)" : lensStateProto.toString();
    }
}
