/*
 * Serves as the Parcelable creator for AdBreakRendererModel: createFromParcel reads one byte array
 * from the parcel, parses it with the parser of the AdBreakRenderer2 default instance, and wraps
 * the parsed renderer in a new model.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.youtube.innertube.model.ads.AdBreakRendererModel;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Rebuilds an AdBreakRendererModel from the renderer bytes its writeToParcel wrote.
 */
public final class AdBreakRendererModelCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new AdBreakRendererModel[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        byte[] bytes = parcel.createByteArray();
        try {
            // Parsing uses an empty extension registry, so no extensions are resolved from the
            // bytes.
            AdBreakRenderer2 renderer = (AdBreakRenderer2) AdBreakRenderer2.defaultInstance.getParserForType()
                    .parseFrom(bytes, ExtensionRegistryLite.getEmptyRegistry());
            return new AdBreakRendererModel(renderer);
        } catch (InvalidProtocolBufferException e) {
            // Malformed bytes propagate as IllegalArgumentException.
            throw new IllegalArgumentException(e);
        }
    }
}
