/*
 * Runnable that calls truncateQueue(1) on the wrapper's fetch controller, then detaches the
 * captured clips and processes the captured controllers. It takes the same steps as the
 * truncateQueue(0) task, but passes 1 and never restarts prefetch evaluation. The clip list and
 * controller set are the ones captured at construction.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus;

import j$.lang.Iterable$_EL;

import java.util.Set;

import com.google.common.collect.ImmutableList;

public final /* synthetic */ class AsyncMediaFetchControllerWrapper$$ExternalSyntheticLambda25 implements Runnable {
    public final /* synthetic */ AsyncMediaFetchControllerWrapper wrapper;
    public final /* synthetic */ ImmutableList clips;
    public final /* synthetic */ Set controllers;

    public AsyncMediaFetchControllerWrapper$$ExternalSyntheticLambda25(AsyncMediaFetchControllerWrapper asyncMediaFetchControllerWrapper, ImmutableList azdb, Set set) {
        this.wrapper = asyncMediaFetchControllerWrapper;
        this.clips = azdb;
        this.controllers = set;
    }

    @Override
    public final void run() {
        this.wrapper.fetchController.truncateQueue(1);
        ImmutableList azdb = this.clips;
        Set set = this.controllers;
        AsyncMediaFetchControllerWrapper$$ExternalSyntheticLambda17 asyncMediaFetchControllerWrapper$$ExternalSyntheticLambda17 = new AsyncMediaFetchControllerWrapper$$ExternalSyntheticLambda17(0);
        // Each clip is set to DETACHED and has its videoClip cleared under PlaybackLock, only
        // after the truncation call returns.
        Iterable$_EL.forEach(azdb, asyncMediaFetchControllerWrapper$$ExternalSyntheticLambda17);
        AsyncMediaFetchControllerWrapper$$ExternalSyntheticLambda18 asyncMediaFetchControllerWrapper$$ExternalSyntheticLambda18 = new AsyncMediaFetchControllerWrapper$$ExternalSyntheticLambda18(0);
        Iterable$_EL.forEach(set, asyncMediaFetchControllerWrapper$$ExternalSyntheticLambda18);
    }
}
