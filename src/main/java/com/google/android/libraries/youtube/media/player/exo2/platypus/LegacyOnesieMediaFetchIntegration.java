package com.google.android.libraries.youtube.media.player.exo2.platypus;

import unnamed.SabrPlaybackDelegate;

import unnamed.SubscribeHook;

import com.google.android.apps.youtube.proto.streaming.SelectableFormatsOuterClass$SelectableFormats;
import com.google.android.libraries.youtube.media.interfaces.OnesieResponseParams;
import com.google.android.libraries.youtube.media.interfaces.PlaybackController;
import com.google.android.libraries.youtube.media.player.exo2.platypus.mediapush.BufferManagerImpl;

import j$.util.DesugarCollections;

import unnamed.LazyValue;
import unnamed.BandwidthSampler;
import unnamed.PlayerWatchLoadRequest;
import unnamed.PlayerConfig;
import unnamed.OnesieLock;
import unnamed.PlayerComponents;
import unnamed.AllowedFormats;
import unnamed.ExperimentConfig;
import unnamed.ExperimentFlag;
import unnamed.HotConfigs;
import unnamed.ValueSource;
import unnamed.Exceptions;
import unnamed.BlockingReceiver;
import unnamed.LastValueReceiver;
import unnamed.ErrorReporter6;

public class LegacyOnesieMediaFetchIntegration implements OnesieMediaFetchIntegration {
    public OnesieStorePusher currentPusher;

    public OnesieStorePusher pendingPusher;

    public final LegacyPlatformOnesiePartReceiver partReceiver;

    public LegacyOnesieMediaFetchIntegration(LegacyPlatformOnesiePartReceiver binaryResourcesStore) {
        this.partReceiver = binaryResourcesStore;
    }

    @Override
    public void bindPlayback(SabrPlaybackDelegate playbackControllerWrapper, PlaybackController playbackController) {
        synchronized (OnesieLock.class) {
            OnesieStorePusher pendingPusher = this.pendingPusher;
            if (pendingPusher != null) {
                pendingPusher.attachPlayback(playbackControllerWrapper);
            }
        }
    }

    @Override
    public void start() {
        synchronized (OnesieLock.class) {
            OnesieStorePusher pendingPusher = this.pendingPusher;
            // This releases the pending pusher but leaves the field set, unlike reset.
            if (pendingPusher != null) {
                pendingPusher.release();
            }
        }
    }

    @Override
    public boolean requestMedia(String str, long j, AllowedFormats allowedFormats, boolean z, boolean z2, String str2, int i, boolean z3, boolean z4) {
        LegacyPlatformOnesiePartReceiver partReceiver = this.partReceiver;
        // Once the receiver is shut down, no pusher is looked up and the request is never reported
        // as compatible.
        OnesieStorePusher acquirePusherForReference = partReceiver.shutdown ? null : (OnesieStorePusher) partReceiver.pushers.get(str);
        PlayerComponents playerComponents = partReceiver.playerComponents;
        // The excluded pattern must match all of str2 and rejects the request before any pusher
        // check.
        if (OnesieCompatibilityCheckerUtil.excludedPattern.matcher(str2).matches()) {
            return false;
        }
        boolean compatible = false;
        synchronized (OnesieCompatibilityCheckerUtil.monitor) {
            // All three checks must pass, and they are evaluated together with the released state
            // while holding the shared monitor.
            if (acquirePusherForReference != null && !acquirePusherForReference.isReleased() && acquirePusherForReference.isCompatible(new AutoValue_OnesieCompatibilityCheckerUtil_AllowedFormatsCompatibilityCheck(allowedFormats), new OnesieCompatibilityCheckerUtil$PlaybackStartTimeCompatibilityCheck(j), new AutoValue_OnesieCompatibilityCheckerUtil_LiveMetadataCompatibilityCheck(z, z2, str2, i, playerComponents))) {
                compatible = true;
            }
        }
        return compatible;
    }

    @Override
    public boolean isReady() {
        return false;
    }

    @Override
    public void initialize(PlayerWatchLoadRequest playbackRequest, ClipQueue clipQueue) {
        OnesieStorePusher onesieStorePusher;
        String videoId = playbackRequest.getVideoId();
        LegacyPlatformOnesiePartReceiver partReceiver = this.partReceiver;
        OnesieStorePusher acquirePusherForReference = partReceiver.shutdown ? null : (OnesieStorePusher) partReceiver.pushers.get(videoId);
        // A missing pusher leaves currentPusher null. Otherwise shouldSkipPusher runs first, so
        // tryAttach is never tried on a pusher that would be skipped, and a failed attach also
        // leaves currentPusher null.
        if (acquirePusherForReference == null || (!shouldSkipPusher(playbackRequest, clipQueue, acquirePusherForReference) && acquirePusherForReference.tryAttach(playbackRequest))) {
            onesieStorePusher = acquirePusherForReference;
        } else {
            onesieStorePusher = null;
        }
        this.currentPusher = onesieStorePusher;
    }

    // For stream types 8 and 9 with a positive threshold flag, the pusher is skipped when the
    // start time matches the configured value and either clips are queued or the buffered
    // duration exceeds the threshold.
    private static boolean shouldSkipPusher(PlayerWatchLoadRequest playbackRequest, ClipQueue clipQueue, OnesieStorePusher onesieStorePusher) {
        PlayerConfig playerConfig = playbackRequest.playerConfig;
        LazyValue lazyHotConfig = playerConfig.configProvider.lazyHotConfig;
        HotConfigs hotConfigs;
        // With no value held yet, this blocks until the source delivers one. A null result falls
        // back to HotConfigs.DEFAULT_INSTANCE, so hotConfigs is never null.
        if (lazyHotConfig.value == null) {
            ValueSource source = lazyHotConfig.source;
            Object defaultValue = HotConfigs.DEFAULT_INSTANCE;
            BlockingReceiver receiver = new LastValueReceiver();
            try {
                SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                source.subscribe(receiver);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                ErrorReporter6.onError(e);
                NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                npe.initCause(e);
                throw npe;
            }
            Object value = receiver.awaitValue();
            hotConfigs = (HotConfigs) (value != null ? value : defaultValue);
        } else {
            hotConfigs = lazyHotConfig.value;
        }
        ExperimentConfig hotClientConfig = hotConfigs.clientConfig;
        if (hotClientConfig == null) {
            hotClientConfig = ExperimentConfig.DEFAULT_INSTANCE;
        }
        ExperimentFlag thresholdFlag = (ExperimentFlag) DesugarCollections.unmodifiableMap(hotClientConfig.flags).get(45425952L);
        long threshold;
        // The flag counts only when its value case is 2, read as a Long. If it is absent or holds
        // another case, the threshold is 0, which turns skipping off.
        if (thresholdFlag != null && thresholdFlag.valueCase == 2) {
            threshold = (Long) thresholdFlag.value;
        } else {
            threshold = 0L;
        }
        if (threshold > 0L) {
            int streamType = playbackRequest.streamInfo.streamType;
            if (streamType == 8 || streamType == 9) {
                long startTimeMs = playbackRequest.startTimeMs;
                ExperimentConfig clientConfig = playerConfig.coldConfigProvider.store.getConfig().clientConfig;
                if (clientConfig == null) {
                    clientConfig = ExperimentConfig.DEFAULT_INSTANCE;
                }
                ExperimentFlag startTimeFlag = (ExperimentFlag) DesugarCollections.unmodifiableMap(clientConfig.flags).get(45382718L);
                // The start time must equal the flag exactly. With the flag absent, only a start
                // time of 0 matches. For example, with a threshold of 5000, buffered 6000 and no
                // queued clips, the pusher is skipped; buffered 4000 with no queued clips keeps
                // it.
                if (startTimeMs == (startTimeFlag != null && startTimeFlag.valueCase == 2 ? ((Long) startTimeFlag.value).longValue() : 0L)
                        && (!clipQueue.clips.isEmpty() || onesieStorePusher.getBufferedDurationMs() > threshold)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void reset() {
        synchronized (OnesieLock.class) {
            OnesieStorePusher onesieStorePusher = this.pendingPusher;
            if (onesieStorePusher != null) {
                // The field is cleared before release, so later calls under the same lock find
                // null and do not release it again.
                this.pendingPusher = null;
                onesieStorePusher.release();
            }
        }
    }

    @Override
    public void setPlaybackController(PlaybackController playbackController) {
        synchronized (OnesieLock.class) {
            OnesieStorePusher onesieStorePusher = this.pendingPusher;
            if (onesieStorePusher == null) {
                return;
            }
            // A null controller leaves the pending pusher in place. Only with a controller is it
            // notified, cleared and released.
            if (playbackController == null) {
                return;
            }
            playbackController.onOnesieMediaDone();
            this.pendingPusher = null;
            onesieStorePusher.release();
        }
    }

    @Override
    public double getPlaybackSpeed() {
        BandwidthSampler bandwidthSampler = this.partReceiver.bandwidthSampler;
        // No sampler yields 0.0.
        if (bandwidthSampler == null) {
            return 0.0d;
        }
        return bandwidthSampler.getSample();
    }

    @Override
    public OnesieResponseParams getResponseParams() {
        OnesieStorePusher onesieStorePusher = this.currentPusher;
        // The flag is true only for an unreleased, incomplete pusher on a live receiver. The
        // response is still returned for a released or complete pusher.
        return new OnesieResponseParams(!this.partReceiver.shutdown && onesieStorePusher != null && !onesieStorePusher.isReleased() && !onesieStorePusher.isComplete(), onesieStorePusher == null ? null : onesieStorePusher.getOnesieResponse());
    }

    @Override
    public BufferManagerImpl getBufferManager() {
        OnesieStorePusher onesieStorePusher = this.currentPusher;
        // A released pusher yields null, the same as no pusher.
        if (onesieStorePusher == null || onesieStorePusher.isReleased()) {
            return null;
        }
        return this.currentPusher.getBufferManager();
    }

    @Override
    public SelectableFormatsOuterClass$SelectableFormats getSelectableFormats(String str) {
        LegacyPlatformOnesiePartReceiver partReceiver = this.partReceiver;
        OnesieStorePusher acquirePusherForReference = partReceiver.shutdown ? null : (OnesieStorePusher) partReceiver.pushers.get(str);
        if (acquirePusherForReference == null) {
            return null;
        }
        return acquirePusherForReference.getSelectableFormats();
    }
}
