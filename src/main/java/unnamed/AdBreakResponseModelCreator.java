/*
 * Rebuilds AdBreakResponseModel objects from a Parcel for Android's Parcelable machinery. The
 * proto payload is read first as a typed wrapper object, then a long, and both go into the model
 * constructor. Any RuntimeException along the way yields null instead of a model.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.youtube.innertube.model.ads.AdBreakResponseModel;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.contrib.android.ProtoParsers$InternalDontUse;

public final class AdBreakResponseModelCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new AdBreakResponseModel[i];
    }

    /**
     * The read order, wrapper then long, has to match how the model was written. A null wrapper
     * throws NullPointerException at the call on it, which the outer catch absorbs.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        AdBreakResponseModel model = null;
        try {
            MessageLite defaultMessage = AdBreakResponseProto.DEFAULT_INSTANCE;
            ExtensionRegistryLite extensionRegistryLite = ExtensionRegistryLite.getEmptyRegistry();
            MessageLite parsed;
            try {
                // Keeps the catch clause below valid for the checked parse exception.
                if (false) {
                    throw (InvalidProtocolBufferException) null;
                }
                parsed = ((ProtoParsers$InternalDontUse) parcel.readTypedObject(ProtoParsers$InternalDontUse.CREATOR)).b(defaultMessage.getDefaultInstanceForType(), extensionRegistryLite);
            } catch (InvalidProtocolBufferException e) {
                // Wrapping the exception as a RuntimeException sends parse failures into the outer
                // catch, so a malformed payload also returns null.
                throw new RuntimeException(e);
            }
            AdBreakResponseProto response = (AdBreakResponseProto) parsed;
            long readLong = parcel.readLong();
            model = new AdBreakResponseModel(response, readLong);
        } catch (RuntimeException unused) {
        }
        return model;
    }
}
