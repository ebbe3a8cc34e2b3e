package com.google.android.libraries.youtube.media.player.exo2.platypus;

import unnamed.SabrPlaybackDelegate;

import com.google.android.apps.youtube.proto.streaming.SelectableFormatsOuterClass$SelectableFormats;
import com.google.android.libraries.youtube.media.interfaces.OnesieResponseParams;
import com.google.android.libraries.youtube.media.interfaces.PlaybackController;
import com.google.android.libraries.youtube.media.player.exo2.platypus.mediapush.BufferManagerImpl;

import unnamed.FetchConfig;
import unnamed.FetchIntegration;
import com.google.common.collect.ImmutableList;

/**
 * Interface for the media fetch integration on the Onesie path, extending FetchIntegration with
 * setup, playback binding and media requests. It exposes the buffer manager, the playback speed,
 * the response parameters and the selectable formats for each video. requestMedia starts a fetch
 * for one video from a start time, given an allowed format list, live flags, a playback nonce, an
 * attempt number, and prefetch and urgent flags.
 */
public interface OnesieMediaFetchIntegration extends FetchIntegration {
    BufferManagerImpl getBufferManager();
    double getPlaybackSpeed();
    OnesieResponseParams getResponseParams();
    SelectableFormatsOuterClass$SelectableFormats getSelectableFormats(String videoId);
    void initialize(FetchConfig fetchConfig, ClipQueue clipQueue);
    void reset();
    void setPlaybackController(PlaybackController playbackController);
    void bindPlayback(SabrPlaybackDelegate playbackControllerWrapper, PlaybackController playbackController);
    void start();
    boolean isReady();
    boolean requestMedia(String videoId, long startTimeMs, ImmutableList allowedFormats, boolean live, boolean postLive, String playbackNonce, int attempt, boolean prefetch, boolean urgent);
}
