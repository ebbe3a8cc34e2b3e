/*
 * Checks a requested format against a list of allowed formats supplied by a subclass, and reports
 * a Onesie badinitialformat error when the format is not accepted. A strict match on fields c, e
 * and d passes. A match on c and e alone is reported with the message c.lmt_mm. No match at all is
 * reported with the requested format and the whole allowed list.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus;

import com.google.android.apps.youtube.proto.streaming.FormatIdOuterClass$FormatId;

import j$.util.Collection$_EL;
import j$.util.stream.Collectors;

import unnamed.ErrorCategory;
import unnamed.ErrorReporter;
import unnamed.IntPrefixedStrings;
import unnamed.ErrorBuilder;
import com.google.common.collect.ImmutableList;

abstract class OnesieCompatibilityCheckerUtil$AllowedFormatsCompatibilityCheck {
    public OnesieCompatibilityCheckerUtil$AllowedFormatsCompatibilityCheck() {
    }

    /**
     * Called up to three times per check, so it should return the same list each time.
     */
    public abstract ImmutableList getAllowedFormats();

    final boolean checkFormats(FormatIdOuterClass$FormatId format, ErrorReporter status) {
        // anyMatch is false for an empty allowed list, so an empty list always ends in the no
        // match error, with an empty text after a.
        if (Collection$_EL.stream(this.getAllowedFormats()).anyMatch(new OnesieCompatibilityCheckerUtil$AllowedFormatsCompatibilityCheck$$ExternalSyntheticLambda0(format))) {
            return true;
        }
        if (Collection$_EL.stream(this.getAllowedFormats()).anyMatch(new OnesieCompatibilityCheckerUtil$AllowedFormatsCompatibilityCheck$$ExternalSyntheticLambda1(format))) {
            String string = "c.lmt_mm";
            Object object = OnesieCompatibilityCheckerUtil.monitor;
            ErrorBuilder error = new ErrorBuilder("badinitialformat");
            error.category = ErrorCategory.ONESIE;
            error.message = string;
            status.report(error.build());
            return false;
        } else {
            // Example: requested text X with allowed texts A and B gives the message c.X;a.A_B.
            StringBuilder builder = new StringBuilder("c.");
            builder.append(IntPrefixedStrings.formatWithColon(format.c, format.e));
            builder.append(";a.");
            builder.append((String) Collection$_EL.stream(this.getAllowedFormats()).map(new OnesieCompatibilityCheckerUtil$AllowedFormatsCompatibilityCheck$$ExternalSyntheticLambda2(0)).collect(Collectors.joining("_")));
            String formatString = builder.toString();
            Object object = OnesieCompatibilityCheckerUtil.monitor;
            ErrorBuilder error = new ErrorBuilder("badinitialformat");
            error.category = ErrorCategory.ONESIE;
            error.message = formatString;
            status.report(error.build());
            return false;
        }
    }
}
