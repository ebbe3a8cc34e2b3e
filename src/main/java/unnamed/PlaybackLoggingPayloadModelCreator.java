/*
 * Parcelable creator that reads a serialized ByteString and then an int, in that order, and builds
 * a PlaybackLoggingPayloadModel around a proto holding them as loggingPayload and payloadNumber.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.youtube.innertube.model.player.PlaybackLoggingPayloadModel;
import com.google.protobuf.ByteString;

public final class PlaybackLoggingPayloadModelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        ByteString byteString = (ByteString)parcel.readSerializable();
        int n = parcel.readInt();
        PlaybackLoggingPayloadProtoBuilder builder = (PlaybackLoggingPayloadProtoBuilder)PlaybackLoggingPayloadProto.DEFAULT_INSTANCE.createBuilder();
        builder.copyOnWrite();
        PlaybackLoggingPayloadProto proto = (PlaybackLoggingPayloadProto)builder.instance;
        // A null payload throws NullPointerException here, before any field is set.
        byteString.getClass();
        // Bits 1 and 2 of bitField0 mark loggingPayload and payloadNumber as set. Each write
        // follows copyOnWrite, so it lands in the builder's own instance rather than the shared
        // default.
        proto.bitField0 |= 1;
        proto.loggingPayload = byteString;
        builder.copyOnWrite();
        proto = (PlaybackLoggingPayloadProto)builder.instance;
        proto.bitField0 |= 2;
        proto.payloadNumber = n;
        proto = (PlaybackLoggingPayloadProto)builder.build();
        return new PlaybackLoggingPayloadModel(proto);
    }

    @Override
    public final Object[] newArray(int n) {
        return new PlaybackLoggingPayloadModel[n];
    }
}
