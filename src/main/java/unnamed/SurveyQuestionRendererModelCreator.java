/*
 * Rebuilds a SurveyQuestionRendererModel from a Parcel. It first parses the renderer from protobuf
 * bytes, falling back to the default renderer when the bytes are null, and then reads an int group
 * id.
 */
package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.youtube.ads.model.SurveyQuestionRendererModel;
import com.google.protobuf.ExtensionRegistryLite;

public final class SurveyQuestionRendererModelCreator implements Parcelable.Creator<SurveyQuestionRendererModel> {
    @Override
    public final SurveyQuestionRendererModel createFromParcel(Parcel parcel) {
        byte[] rendererBytes = parcel.createByteArray();
        Object parsedRenderer;
        if (rendererBytes == null) {
            parsedRenderer = null;
        } else {
            try {
                parsedRenderer =
                        SurveyQuestionRenderer.DEFAULT_INSTANCE
                                .getParserForType()
                                .parseFrom(rendererBytes, ExtensionRegistryLite.getEmptyRegistry());
            } catch (InvalidProtocolBufferException e) {
                // Nothing here catches this, so a renderer that fails to parse aborts the whole
                // unparceling instead of returning null.
                throw new IllegalArgumentException(e);
            }
        }
        // A missing renderer falls back to the default instance.
        SurveyQuestionRenderer parsedSurveyQuestionRenderer =
                (SurveyQuestionRenderer)
                        (parsedRenderer != null ? parsedRenderer : SurveyQuestionRenderer.DEFAULT_INSTANCE);
        // The group id follows the renderer bytes, and this read order must match the writer.
        int groupId = parcel.readInt();
        return new SurveyQuestionRendererModel(parsedSurveyQuestionRenderer, groupId);
    }

    @Override
    public final SurveyQuestionRendererModel[] newArray(int size) {
        return new SurveyQuestionRendererModel[size];
    }
}
