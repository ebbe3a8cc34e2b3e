/*
 * Holds shared helpers for the Onesie compatibility checks. They are a format comparison, a
 * pattern for ids made of eleven characters, a dot, digits, a tilde and digits, and the
 * CallbackLock class as a shared monitor object.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus;

import com.google.android.apps.youtube.proto.streaming.FormatIdOuterClass$FormatId;

import java.util.regex.Pattern;

import unnamed.CallbackLock;

final class OnesieCompatibilityCheckerUtil {
    public static final Pattern videoIdPattern = Pattern.compile("[0-9a-zA-Z_-]{11}\\.[\\d]+\\~[\\d]+");
    public static final Object monitor = CallbackLock.class;

    private OnesieCompatibilityCheckerUtil() {
    }

    static boolean isCompatibleFormat(FormatIdOuterClass$FormatId formatId, FormatIdOuterClass$FormatId formatId2, boolean strict) {
        // Fields c and e must always match; field d is compared only when strict is true.
        return formatId.c == formatId2.c && formatId.e.equals(formatId2.e) && (!strict || formatId.d == formatId2.d);
    }

}
