// Stand-in for Play services' clearcut LogEventParcelable: one logged event. It keeps the fields
// the code reads (its logger context and payload bytes); the other values are taken and not kept.
// Read by the app's own creator; no logging service takes it here.
package com.google.android.gms.clearcut;

import android.os.Parcelable;

import com.google.android.gms.clearcut.internal.BatchedLogErrorParcelable;
import com.google.android.gms.clearcut.internal.DataCollectionIdentifierParcelable;
import com.google.android.gms.clearcut.internal.PlayLoggerContext;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.phenotype.ExperimentTokens;

public final class LogEventParcelable extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new unnamed.LogEventParcelableCreator();

    public final PlayLoggerContext b;
    public final byte[] c;

    public LogEventParcelable(PlayLoggerContext context, Object extension, byte[] payload, String[] v4, int[] v5,
            ExperimentTokens[] v6, String[] v7, int v8) {
        this.b = context;
        this.c = payload;
    }

    public LogEventParcelable(PlayLoggerContext context, byte[] payload, int[] v4, String[] v5, int[] v6,
            byte[][] v7, boolean v8, ExperimentTokens[] v9, String[] v10, int v11,
            DataCollectionIdentifierParcelable v12, BatchedLogErrorParcelable v13, byte[] v14, Long v15) {
        this.b = context;
        this.c = payload;
    }
}
