/*
 * Rebuilds a PlayerConfigModel from a Parcel holding one optional serialized PlayerConfigProto. On
 * bad input it falls back to defaults instead of failing.
 */
package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;
import com.google.protobuf.ExtensionRegistryLite;

public final class PlayerConfigModelCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new PlayerConfigModel[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        PlayerConfigModel model;
        try {
            PlayerConfigProto defaultProto = PlayerConfigProto.defaultInstance;
            byte[] bytes = parcel.createByteArray();
            Object parsed;
            // A null array from createByteArray leaves parsed null, so the model is built from the
            // default proto.
            if (bytes == null) {
                parsed = null;
            } else {
                try {
                    // Keeps the catch clause below valid for the checked parse exception.
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    parsed = defaultProto.getParserForType().parseFrom(bytes, ExtensionRegistryLite.getEmptyRegistry());
                } catch (InvalidProtocolBufferException e) {
                    throw new IllegalArgumentException(e);
                }
            }
            // A missing payload falls back to the default proto.
            PlayerConfigProto proto = (PlayerConfigProto) (parsed != null ? parsed : defaultProto);
            model = new PlayerConfigModel(proto);
        } catch (IllegalArgumentException unused) {
            model = PlayerConfigModel.defaultInstance;
        }
        return model;
    }
}
