package unnamed;

import android.util.Base64;

import com.google.android.libraries.youtube.ads.model.VideoAdTrackingModel;
import com.google.android.libraries.youtube.net.converter.Jsonable;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * JSON converter of VideoAdTrackingModel (its getConverter): the config is stored as NO_WRAP
 * Base64 of its bytes, as the model parcels it. Nothing in the tree gives the JSON key or the
 * version: "adTracking" and 1 are chosen here, as AdBreakRendererModelConverter does.
 */
public final class VideoAdTrackingModelConverter extends Jsonable.Converter<VideoAdTrackingModel> {
    private final VideoAdTrackingModel model;

    public VideoAdTrackingModelConverter() {
        this.model = null;
    }

    public VideoAdTrackingModelConverter(VideoAdTrackingModel model) {
        this.model = model;
    }

    @Override
    protected final int version() {
        return 1;
    }

    @Override
    protected final void toJsonInternal(JSONObject jsonObject) throws JSONException {
        putAsString(jsonObject, "adTracking", Base64.encodeToString(this.model.config.toByteArray(), 2));
    }

    @Override
    protected final VideoAdTrackingModel fromJsonInternal(JSONObject jsonObject, int version) throws JSONException {
        if (version != 1) {
            throw new JSONException("Unsupported version");
        }
        byte[] bytes = Base64.decode(jsonObject.getString("adTracking"), 2);
        try {
            return new VideoAdTrackingModel((AdTrackingProto) AdTrackingProto.defaultInstance.getParserForType()
                    .parseFrom(bytes, ExtensionRegistryLite.getEmptyRegistry()));
        } catch (InvalidProtocolBufferException e) {
            throw new JSONException("Unable to parse proto: " + e.getMessage());
        }
    }
}
