// Stand-in for Play services' help GoogleHelp: a help request, read by the app's own creator. It
// keeps the fields the code reads (account, fallback address, theme, error report and the feedback
// value); the other values are taken and not kept. It has no parcel form.
package com.google.android.gms.googlehelp;

import android.accounts.Account;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.feedback.ErrorReport;
import com.google.android.gms.feedback.ThemeSettings;
import com.google.android.gms.googlehelp.internal.common.TogglingData;

import java.util.List;

public final class GoogleHelp extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new unnamed.GoogleHelpCreator();

    public Account c;
    public Uri q;
    public ThemeSettings s;
    public ErrorReport v;
    public Object R;

    public GoogleHelp(int v1, String helpContext, Account account, Bundle v4, String v28, String v34, Bitmap v35,
            boolean v5, boolean v6, List v7, Bundle v10, Bitmap v11, byte[] v12, int v20, int v21, String v14,
            Uri fallbackUri, List v15, int v17, ThemeSettings themeSettings, List v18, boolean v22,
            ErrorReport errorReport, TogglingData v31, int v32, PendingIntent v33, int v36, boolean v37, boolean v38,
            int v39, String v40, boolean v41, String v42, boolean v43, ND4CSettings v44, boolean v45, List v46,
            String v47, int v48, int v49, List v50, String v51, Intent v52, List v53) {
        this.c = account;
        this.q = fallbackUri;
        this.s = themeSettings;
        this.v = errorReport;
    }
}
