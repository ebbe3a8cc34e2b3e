/*
 * Reads a bundled asset through the captured Context's AssetManager and returns its full contents
 * as a ByteString, opening the asset again on every get() call.
 */
package com.google.android.libraries.youtube.common.crypto;

import android.content.Context;

import com.google.common.base.Supplier;

import java.io.IOException;
import java.io.InputStream;

import com.google.protobuf.ByteString;

public final class RootCertificateProviderImpl$$ExternalSyntheticLambda0 implements Supplier {
    public final Context context;

    public RootCertificateProviderImpl$$ExternalSyntheticLambda0(Context context) {
        this.context = context;
    }

    @Override
    public final Object get() {
        Context context = this.context;
        try (InputStream in = context.getAssets().open("youtube_mobile_master_cert_2026_public_key")) {
            return ByteString.readFrom(in);
        } catch (IOException unused) {
            // Any IOException from opening, reading or closing the stream ends here, so a missing
            // or unreadable asset reaches callers as zero bytes, not as an exception.
            return ByteString.EMPTY;
        }
    }
}
