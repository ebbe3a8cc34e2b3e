/*
 * Rebuilds a FormatStreamModel from a Parcel. It reads an optional serialized FormatInfo, then a
 * string, a long and an int flag, always in that order.
 */
package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.youtube.innertube.model.media.FormatStreamModel;
import com.google.protobuf.ExtensionRegistryLite;

public final class FormatStreamModelCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new FormatStreamModel[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        FormatInfo defaultProto = FormatInfo.DEFAULT_INSTANCE;
        // Parcel.createByteArray returns null when a null array was written. Malformed bytes
        // surface below as an IllegalArgumentException, which this creator does not catch.
        byte[] createByteArray = parcel.createByteArray();
        Object parsed;
        if (createByteArray == null) {
            parsed = null;
        } else {
            try {
                // Keeps the catch clause below valid for the checked parse exception.
                if (false) {
                    throw (InvalidProtocolBufferException) null;
                }
                parsed = defaultProto.getParserForType().parseFrom(createByteArray, ExtensionRegistryLite.getEmptyRegistry());
            } catch (InvalidProtocolBufferException e) {
                throw new IllegalArgumentException(e);
            }
        }
        // A missing payload falls back to the default proto.
        FormatInfo proto = (FormatInfo) (parsed != null ? parsed : defaultProto);
        proto.getClass();
        String readString = parcel.readString();
        // The long is read only to move past it so that the int after it lines up; dropping this
        // read would misread the flag.
        parcel.readLong();
        // Any positive int means true; 0 and negative values mean false.
        boolean readFlag = parcel.readInt() > 0;
        return new FormatStreamModel(proto, readString, readFlag, null);
    }
}
