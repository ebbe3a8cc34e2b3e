/*
 * Fills macro id 72 with the held TrackingProto, serialized and Base64-encoded with flag 8
 * (Base64.URL_SAFE). Every other macro, and a null proto, yields null.
 */
package unnamed;

import android.net.Uri;
import android.util.Base64;

import com.google.android.libraries.youtube.net.uri.UriMacrosSubstitutor;
import com.google.protobuf.AbstractMessageLite;

public final class ProtoMacroConverter implements UriMacrosSubstitutor.Converter {
    private final TrackingProto proto;

    public ProtoMacroConverter(final TrackingProto proto) {
        this.proto = proto;
    }

    @Override
    public final String convertMacro(final Uri uri, final String s) {
        final Integer n = (Integer) AdMacros.macroIds.get(s);
        // The null check comes first, so the comparison with 72 never unboxes a null Integer.
        if (n != null && n == 72) {
            final AbstractMessageLite proto = this.proto;
            if (proto != null) {
                return Base64.encodeToString(proto.toByteArray(), 8);
            }
        }
        return null;
    }

    @Override
    public final String getTag() {
        return "adzx";
    }

    @Override
    public final boolean isAsyncMacro(final String s) {
        // Encoding is done on the spot from the held proto, so no macro is treated as
        // asynchronous.
        return false;
    }
}
