/*
 * Stamps a built URL into a FormatInfo builder, then wraps the built proto in a FormatStreamModel
 * with the given string, false and null.
 */
package unnamed;

import android.net.Uri;

import com.google.android.libraries.youtube.innertube.model.media.FormatStreamModel;

public final class FormatStreamFactory {
    public static final FormatStreamModel createFormatStream(FormatInfoBuilder formatStreamProtoBuilder, Uri.Builder builder, String str) {
        String url = builder.build().toString();
        // copyOnWrite must run before any instance field is written, so the builder holds a
        // writable message. Setting bit 2 of presenceBits marks url as present.
        formatStreamProtoBuilder.copyOnWrite();
        FormatInfo proto = (FormatInfo) formatStreamProtoBuilder.instance;
        ProtoFieldInfo fieldInfo = FormatInfo.fieldInfo;
        url.getClass();
        proto.presenceBits |= 2;
        proto.url = url;
        return new FormatStreamModel((FormatInfo) formatStreamProtoBuilder.build(), str, false, null);
    }
}
