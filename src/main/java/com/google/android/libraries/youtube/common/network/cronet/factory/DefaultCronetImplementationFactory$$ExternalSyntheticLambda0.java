/*
 * Returns Boolean.TRUE only when the constructor flag is set, the API level is at least 31, the
 * SDK extension version for 31 is at least 17, and HttpEngine's version string has a major number
 * of at least 153. Every other case returns false.
 */
package com.google.android.libraries.youtube.common.network.cronet.factory;

import android.net.http.HttpEngine;
import android.os.Build;
import android.os.ext.SdkExtensions;

import com.google.common.base.Supplier;
import com.google.common.primitives.Longs;

import unnamed.StartupConstants;

public final class DefaultCronetImplementationFactory$$ExternalSyntheticLambda0 implements Supplier {
    public final boolean httpEngineEnabled;

    public DefaultCronetImplementationFactory$$ExternalSyntheticLambda0(boolean httpEngineEnabled) {
        this.httpEngineEnabled = httpEngineEnabled;
    }

    @Override
    public final Object get() {
        String versionString;
        Long parsedVersion;
        Integer majorVersion;
        // Read before the checks below; the value itself is not used.
        int marker = StartupConstants.VALUE;
        boolean supported = false;
        // The && chain stops at the first false test, so HttpEngine.getVersionString() runs only
        // after the flag, SDK and extension checks pass, and a null string skips the parse.
        if (Build.VERSION.SDK_INT >= 31 && this.httpEngineEnabled && SdkExtensions.getExtensionVersion(31) >= 17 && (versionString = HttpEngine.getVersionString()) != null) {
            // 46 is the char '.', so only the text before the first dot is parsed: "154.0.1" gives
            // 154, and a string with no dot is parsed whole.
            int indexOf = versionString.indexOf(46);
            String substring = indexOf >= 0 ? versionString.substring(0, indexOf) : versionString;
            parsedVersion = Longs.tryParse(substring);
            if (parsedVersion == null) {
                majorVersion = null;
            } else {
                long longValue = parsedVersion.longValue();
                // A value outside the int range, such as 5000000000, fails this round-trip and
                // counts as having no version, which gives false.
                if (longValue == ((long) ((int) longValue))) {
                    majorVersion = (Integer) parsedVersion.intValue();
                } else {
                    majorVersion = null;
                }
            }
            if (majorVersion != null && majorVersion.intValue() >= 153) {
                supported = true;
            }
        }
        return Boolean.valueOf(supported);
    }
}
