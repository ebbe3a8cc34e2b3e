package com.google.android.exoplayer2.upstream;

import android.net.Uri;

import androidx.media3.datasource.BaseDataSource;
import androidx.media3.datasource.DataSpec;

public final class RawResourceDataSource extends BaseDataSource {
    public static Uri buildRawResourceUri(int rawResourceId) {
        // The initial capacity of 26 fits the 15-character prefix plus the longest int text,
        // -2147483648, which is 11 characters.
        StringBuilder stringBuilder = new StringBuilder(26);
        stringBuilder.append("rawresource:///").append(rawResourceId);
        return Uri.parse(stringBuilder.toString());
    }

    protected RawResourceDataSource() {
        super(false);
    }

    @Override
    public final long open(DataSpec dataSpec) {
        throw null;
    }

    @Override
    public final Uri getUri() {
        throw null;
    }

    @Override
    public final int read(byte[] buffer, int offset, int readLength) {
        throw null;
    }

    @Override
    public final void close() {
        throw null;
    }
}
