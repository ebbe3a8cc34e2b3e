/*
 * Wraps an existing player response model and a future, and adds a second, optional PlayerResponse
 * in the public response field, which starts out null. Most getters read from response first and
 * check its presence bits. When response is absent or lacks the field, they return null or fall
 * back to the base playerResponse given to the superclass. A tracking model built from response is
 * cached once built, and the base tracking model is built at most once as a fallback. isLoaded
 * reports the future's Boolean result without blocking, and treats a pending or failed future as
 * not loaded.
 */
package com.google.android.libraries.youtube.innertube.model.player;
import com.google.common.util.concurrent.Futures;

import android.util.Log;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;
import java.util.concurrent.Executor;

import unnamed.BackgroundExecutors;
import unnamed.LogTags;
import unnamed.PlaybackConfig;
import unnamed.PlaybackTracking;
import unnamed.PlayerDetails;
import unnamed.PlayerResponse;
import com.google.common.base.Strings;
import unnamed.TextContainer;

public class MultiPlayerResponseModelImpl extends PlayerResponseModelImpl {
    private final ListenableFuture playerFuture;
    private PlaybackTrackingModel playbackTracking;
    public PlayerResponse response;

    public MultiPlayerResponseModelImpl(PlayerResponseModel playerResponseModel, ListenableFuture listenableFuture) {
        // The superclass is built from the wrapped model's response, response and request info,
        // and mutable context, so the base fields mirror that model.
        super(playerResponseModel.getPlayerResponse(), playerResponseModel.getResponseInfo(), playerResponseModel.getRequestInfo(), playerResponseModel.getMutableContext());
        this.playerFuture = listenableFuture;
        this.response = null;
        this.playbackTracking = null;
    }

    @Override
    public final PlaybackTrackingModel getPlaybackTracking() {
        // Only a tracking model built from response is cached here. While response is null or
        // lacks bit 64 this stays null, so a response set later is still picked up on a later
        // call.
        if (this.playbackTracking == null) {
            PlayerResponse playerResponse = this.response;
            if (playerResponse != null && (playerResponse.bitField0_ & 64) != 0) {
                Object creator = PlaybackTrackingModel.CREATOR;
                PlaybackTracking playbackTracking = this.response.playbackTracking_;
                if (playbackTracking == null) {
                    playbackTracking = PlaybackTracking.DEFAULT_INSTANCE;
                }
                this.playbackTracking = new PlaybackTrackingModel(playbackTracking);
            }
        }
        PlaybackTrackingModel playbackTrackingModel = this.playbackTracking;
        if (playbackTrackingModel == null) {
            // Fall back to the tracking of the base response, built once.
            if (basePlaybackTracking == null) {
                PlayerResponse basePlayerResponse = this.playerResponse;
                Object creator = PlaybackTrackingModel.CREATOR;
                PlaybackTracking baseTracking = basePlayerResponse.playbackTracking_;
                if (baseTracking == null) {
                    baseTracking = PlaybackTracking.DEFAULT_INSTANCE;
                }
                basePlaybackTracking = new PlaybackTrackingModel(baseTracking);
            }
            playbackTrackingModel = basePlaybackTracking;
        }
        return playbackTrackingModel;
    }

    @Override
    public final TextContainer getDescription() {
        PlayerResponse playerResponse = this.response;
        // No fallback to the base response here: a missing response or an unset bit 2 yields null.
        if (playerResponse == null || (playerResponse.bitField0_ & 2) == 0) {
            return null;
        }
        PlayerDetails playerDetails = playerResponse.microformat_;
        if (playerDetails == null) {
            playerDetails = PlayerDetails.DEFAULT_INSTANCE;
        }
        TextContainer textContainer = playerDetails.description_;
        return textContainer == null ? TextContainer.DEFAULT_INSTANCE : textContainer;
    }

    @Override
    public final PlaybackConfig getPlaybackConfig() {
        // Example: if response is null but the base response has bit 32 set, the base config is
        // returned; if neither has it, the result is null.
        PlayerResponse playerResponse = this.response;
        if (playerResponse != null && (playerResponse.bitField0_ & 32) != 0) {
            PlaybackConfig playbackConfig = playerResponse.playbackConfig_;
            return playbackConfig == null ? PlaybackConfig.DEFAULT_INSTANCE : playbackConfig;
        }
        PlayerResponse playerResponse2 = this.playerResponse;
        if ((playerResponse2.bitField0_ & 32) == 0) {
            return null;
        }
        PlaybackConfig playbackConfig2 = playerResponse2.playbackConfig_;
        return playbackConfig2 == null ? PlaybackConfig.DEFAULT_INSTANCE : playbackConfig2;
    }

    @Override
    public final boolean isLoaded() {
        // Checking isDone first keeps Futures.getDone from throwing for a pending future. A failed
        // future is caught and logged, which leaves loaded false.
        if (!this.playerFuture.isDone()) {
            return false;
        }
        ListenableFuture listenableFuture = this.playerFuture;
        Object loaded = false;
        Executor executor = BackgroundExecutors.mainThreadExecutor;
        try {
            if (listenableFuture.isDone()) {
                loaded = Futures.getDone(listenableFuture);
            } else {
                throw new IllegalStateException(Strings.lenientFormat("Future was expected to be done: %s", listenableFuture));
            }
        } catch (Exception e) {
            Log.e(LogTags.LOG_TAG, "Failed to get the value of the future.", e);
        }
        return (Boolean) loaded;
    }

    @Override
    public final ListenableFuture getPlayerFuture() {
        return this.playerFuture;
    }

    @Override
    public final String getVideoId() {
        PlayerResponse playerResponse = this.response;
        if (playerResponse == null || (playerResponse.bitField0_ & 524288) == 0) {
            return null;
        }
        return playerResponse.videoId_;
    }

    @Override
    public final String getTrackingId() {
        PlayerResponse playerResponse = this.response;
        // Like getVideoId, this reads only response, so a value on the base response is never
        // returned.
        if (playerResponse == null || (playerResponse.bitField0_ & 262144) == 0) {
            return null;
        }
        return playerResponse.trackingId_;
    }

    @Override
    public final List getFormatList() {
        // Unlike the other getters, no presence bit is checked here; only a null response yields
        // null.
        PlayerResponse playerResponse = this.response;
        if (playerResponse == null) {
            return null;
        }
        return playerResponse.formatList_;
    }
}
