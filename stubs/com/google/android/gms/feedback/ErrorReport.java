// Stand-in for Play services' feedback ErrorReport: a feedback report attached to a help request,
// as plain fields. It has no parcel form.
package com.google.android.gms.feedback;

import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.io.File;

public final class ErrorReport extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = creatorWithoutParcelForm(ErrorReport.class);

    public FeedbackOptions options;
    public File cacheDir;
    public String X;

    public ErrorReport() {
    }

    public ErrorReport(FeedbackOptions options, File cacheDir) {
        this.options = options;
        this.cacheDir = cacheDir;
    }
}
