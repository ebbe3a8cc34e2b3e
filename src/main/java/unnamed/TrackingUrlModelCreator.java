/*
 * Parcelable creator that reads a byte array and builds a TrackingUrlModel around the
 * TrackingUrlProto returned by the parser's h call for those bytes.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.youtube.innertube.model.player.TrackingUrlModel;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class TrackingUrlModelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Object object;
        Object defaultModel = TrackingUrlModel.DEFAULT;
        TrackingUrlProto defaultInstance = TrackingUrlProto.DEFAULT_INSTANCE;
        TrackingUrlProto fallback = defaultInstance;
        byte[] bytes = parcel.createByteArray();
        // A null array falls back to TrackingUrlProto.DEFAULT_INSTANCE, so the model is still
        // built.
        if (bytes == null) {
            object = null;
        } else {
            try {
                object = defaultInstance.getParserForType().h(bytes, ExtensionRegistryLite.getEmptyRegistry());
            }
            catch (InvalidProtocolBufferException invalidProtocolBufferException) {
                // An InvalidProtocolBufferException from h is rethrown unchecked as
                // IllegalArgumentException and propagates out of unparceling.
                throw new IllegalArgumentException(invalidProtocolBufferException);
            }
        }
        TrackingUrlProto proto = (TrackingUrlProto)(object != null ? object : fallback);
        return new TrackingUrlModel(proto);
    }

    @Override
    public final Object[] newArray(int n) {
        return new TrackingUrlModel[n];
    }
}
