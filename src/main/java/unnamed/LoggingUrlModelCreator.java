/*
 * Parcelable creator that rebuilds a LoggingUrlModel from a byte array holding a serialized
 * LoggingUrlProto, parsed with an empty extension registry.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.youtube.innertube.model.player.LoggingUrlModel;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class LoggingUrlModelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Object object;
        LoggingUrlProto defaultInstance = LoggingUrlProto.DEFAULT_INSTANCE;
        LoggingUrlProto fallback = defaultInstance;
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
        LoggingUrlProto proto = (LoggingUrlProto)(object != null ? object : fallback);
        return new LoggingUrlModel(proto);
    }

    @Override
    public final Object[] newArray(int n) {
        // Supplies Parcel's typed array creation with a LoggingUrlModel array of length n, all
        // elements null.
        return new LoggingUrlModel[n];
    }
}
