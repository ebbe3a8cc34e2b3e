/*
 * Parcelable creator that rebuilds a Vss3ConfigModel from a byte array holding a serialized
 * Vss3ConfigProto, parsed with an empty extension registry.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.youtube.innertube.model.player.Vss3ConfigModel;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class Vss3ConfigModelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Object object;
        Vss3ConfigProto defaultInstance = Vss3ConfigProto.DEFAULT_INSTANCE;
        Vss3ConfigProto fallback = defaultInstance;
        byte[] bytes = parcel.createByteArray();
        // A null array falls back to the proto's default instance rather than producing null, so
        // the model is still built.
        if (bytes == null) {
            object = null;
        } else {
            try {
                object = defaultInstance.getParserForType().parseFrom(bytes, ExtensionRegistryLite.getEmptyRegistry());
            }
            catch (InvalidProtocolBufferException invalidProtocolBufferException) {
                // Malformed bytes are rethrown unchecked as IllegalArgumentException, which
                // propagates out of unparceling.
                throw new IllegalArgumentException(invalidProtocolBufferException);
            }
        }
        Vss3ConfigProto proto = (Vss3ConfigProto)(object != null ? object : fallback);
        return new Vss3ConfigModel(proto);
    }

    @Override
    public final Object[] newArray(int n) {
        return new Vss3ConfigModel[n];
    }
}
