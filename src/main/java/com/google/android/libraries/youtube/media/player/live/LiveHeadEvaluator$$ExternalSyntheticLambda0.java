package com.google.android.libraries.youtube.media.player.live;

import com.google.common.base.Supplier;

import unnamed.ClockState;

public final /* synthetic */ class LiveHeadEvaluator$$ExternalSyntheticLambda0 implements Supplier {
    /**
     * Always yields a boxed 0L; the ClockState read below has no effect on the result.
     */
    @Override
    public final Object get() {
        // Touches the class so that its static state is initialized.
        ClockState clockState = ClockState.defaultInstance;
        return Long.valueOf(0);
    }
}
