/*
 * Turns the mode of the captured PoTokenConfig into a boxed Integer. A raw mode of 2 gives 2, and
 * every other raw mode, including unknown ones, gives 1.
 */
package com.google.android.libraries.youtube.media.potoken;

import com.google.common.base.Supplier;

import unnamed.PoTokenConfig;

public final /* synthetic */ class LegacyProofOfOriginTokenManager$$ExternalSyntheticLambda3 implements Supplier {
    public final /* synthetic */ PoTokenConfig f$0;

    public /* synthetic */ LegacyProofOfOriginTokenManager$$ExternalSyntheticLambda3(PoTokenConfig poTokenRequest) {
        this.f$0 = poTokenRequest;
    }

    @Override
    public final Object get() {
        int result;
        int mode = this.f$0.mode;
        // mappedMode starts at 2 because raw mode 1 passes through neither inner branch and keeps
        // this value.
        int mappedMode = 2;
        int normalizedMode = 1;
        // Maps the raw mode to its enum number; unknown modes map to 0.
        if (mode != 0) {
            if (mode != 1) {
                if (mode != 2) {
                    mappedMode = 0;
                } else {
                    mappedMode = 3;
                }
            }
            normalizedMode = mappedMode;
        }
        // Only a normalized 3 gives 2. For example, raw 1 maps to 2 and yields 1, raw 2 maps to 3
        // and yields 2, and raw 7 maps to 0 and yields 1.
        if (normalizedMode == 0 || normalizedMode != 3) {
            result = 1;
        } else {
            result = 2;
        }
        return Integer.valueOf(result);
    }
}
