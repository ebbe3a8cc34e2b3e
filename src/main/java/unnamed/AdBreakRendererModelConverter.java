package unnamed;

import android.util.Base64;

import com.google.android.libraries.youtube.innertube.model.ads.AdBreakRendererModel;
import com.google.android.libraries.youtube.net.converter.Jsonable;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * JSON converter of AdBreakRendererModel: the renderer is stored as NO_WRAP Base64 of its bytes.
 * The no-argument instance (AdBreakRendererModel.CONVERTER) only reads. Nothing in the tree gives
 * the JSON key or the version: "adBreakRenderer" and 1 are chosen here.
 */
public final class AdBreakRendererModelConverter extends Jsonable.Converter<AdBreakRendererModel> {
    private final AdBreakRendererModel model;

    public AdBreakRendererModelConverter() {
        this.model = null;
    }

    public AdBreakRendererModelConverter(AdBreakRendererModel model) {
        this.model = model;
    }

    @Override
    protected final int version() {
        return 1;
    }

    @Override
    protected final void toJsonInternal(JSONObject jsonObject) throws JSONException {
        putAsString(jsonObject, "adBreakRenderer", Base64.encodeToString(this.model.renderers.toByteArray(), 2));
    }

    @Override
    protected final AdBreakRendererModel fromJsonInternal(JSONObject jsonObject, int version) throws JSONException {
        if (version != 1) {
            throw new JSONException("Unsupported version");
        }
        byte[] bytes = Base64.decode(jsonObject.getString("adBreakRenderer"), 2);
        try {
            return new AdBreakRendererModel((AdBreakRenderer2) AdBreakRenderer2.defaultInstance.getParserForType()
                    .parseFrom(bytes, ExtensionRegistryLite.getEmptyRegistry()));
        } catch (InvalidProtocolBufferException e) {
            throw new JSONException("Unable to parse proto: " + e.getMessage());
        }
    }
}
