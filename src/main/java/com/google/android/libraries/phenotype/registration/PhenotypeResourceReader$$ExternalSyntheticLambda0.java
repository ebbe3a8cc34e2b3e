/*
 * Looks up the installed version code of one package through the reader's PackageManager each time
 * get is called, and returns null when the package is not installed.
 */
package com.google.android.libraries.phenotype.registration;

import android.content.pm.PackageManager;
import android.util.Log;

import com.google.common.base.Supplier;

import unnamed.ResourceReader;

public final /* synthetic */ class PhenotypeResourceReader$$ExternalSyntheticLambda0
        implements Supplier {
    public final ResourceReader reader;
    public final String packageName;

    public PhenotypeResourceReader$$ExternalSyntheticLambda0(ResourceReader reader, String str) {
        this.reader =
                reader;
        this.packageName =
                str;
    }

    @Override
    public final Object get() {
        ResourceReader reader = this.reader;
        String str = this.packageName;
        try {
            // Flags 0 requests no optional package details; the int versionCode is boxed as the
            // supplier's result.
            return Integer.valueOf(reader.packageManager.getPackageInfo(str, 0).versionCode);
        } catch (PackageManager.NameNotFoundException unused) {
            // A missing package is logged as a warning and not rethrown, so callers must handle a
            // null version.
            Log.w("PhenotypeResourceReader", "Failed to find version of package ".concat(String.valueOf(str)));
            return null;
        }
    }
}
