package com.google.android.libraries.youtube.media.player.live;

import com.google.common.base.Supplier;

import unnamed.StartupConstants;

public final /* synthetic */ class LiveHeadEvaluator$$ExternalSyntheticLambda0 implements Supplier {
    /**
     * Always yields a boxed 0L; the static read below has no effect on the result.
     */
    @Override
    public final Object get() {
        // Touches the class so that its static state is initialized.
        Object clockState = StartupConstants.VALUE;
        return Long.valueOf(0);
    }
}
