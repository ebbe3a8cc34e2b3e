package com.google.android.libraries.youtube.net.identity;

import com.google.common.util.concurrent.ListenableFuture;

import unnamed.EomState;
import unnamed.bvkf;

/**
 * Answers which data uses the user's EoM consent state allows, keeps the EoM cookies current and
 * reports state updates. EoMControllerImpl is the fixed-answer implementation.
 */
public interface EoMController {
    void maybeUpdateEoMCookies();

    bvkf getEomStateUpdatedObservable();

    boolean isVoiceSearchAllowed();

    boolean isAdsP13nAllowed();

    boolean isNonEssentialClearCutLogAllowed();

    ListenableFuture getComplianceSocsData();

    ListenableFuture updateEoMState(EomState eomState, String attributionValue);
}
