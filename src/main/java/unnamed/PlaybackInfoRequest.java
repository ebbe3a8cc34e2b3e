/*
 * Builds the MdxPlaybackDescriptor for a remote playback request from an optional MdxPlaybackInfo
 * start source and the local player's state. buildRequest reads experiment flags from the snapshot
 * held by the clock object; unless the first flag is enabled, it defers entirely to the base
 * class. Otherwise it resolves the PlayerScope and takes the current video. From there it returns
 * EMPTY early, fills a MdxPlaybackDescriptorBuilder field by field, or passes EMPTY on. Every
 * result except the early EMPTY goes through finishRequest, which adds queue data chosen by the
 * experiments flag list.
 */
package unnamed;

import android.text.TextUtils;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;
import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;

import j$.util.Optional;

import java.util.List;
import java.util.Map;

import javax.inject.Provider;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Internal;
import com.google.common.collect.ImmutableList;

public final class PlaybackInfoRequest extends PlaybackRequestBase {
    /**
     * Optional MdxPlaybackInfo. When it is empty, each lookup below falls back to a default: index
     * -1, an empty or null queue, and no current or next video.
     */
    private final Optional startSource;
    private final EmptyFlagList experiments;
    /**
     * Also handed to the base class; buildRequest reads it as FlagValues for its startOffset and
     * its flag snapshot.
     */
    private final CxClient clock;

    public PlaybackInfoRequest(Provider provider, SessionComponent session, Optional startSource, EmptyFlagList experiments, KeyHolder keyHolder, CxClient clock, TimeSource clock2) {
        super(provider, session, clock, keyHolder, clock2);
        this.startSource = startSource;
        this.experiments = experiments;
        this.clock = clock;
    }

    @Override
    protected final int getStartTimeMs() {
        Optional startSource = this.startSource;
        return PlaylistIndexUtil.normalizeIndex(((Integer) ((true != startSource.isPresent() ? startSource : Optional.ofNullable(Integer.valueOf(((MdxPlaybackInfo) startSource.get()).getConnectionState()))).orElse(-1)).intValue()));
    }

    @Override
    protected final MdxPlaybackDescriptor finishRequest(MdxPlaybackDescriptor descriptor) {
        if (this.experiments.isFlagEnabled()) {
            MdxPlaybackDescriptorBuilder descriptorBuilder = new MdxPlaybackDescriptorBuilder(descriptor);
            Optional startSource = this.startSource;
            // With a start source, the secondary queue is wrapped by ofNullable. A null or absent
            // queue becomes ImmutableList.of(), so videoEntries is not left null in this branch.
            List list = (List) ((true != startSource.isPresent() ? startSource : Optional.ofNullable(((MdxPlaybackInfo) startSource.get()).getSecondaryQueue())).orElse(ImmutableList.of()));
            if (list == null) {
                throw new NullPointerException("Null videoEntries");
            }
            descriptorBuilder.videoEntries = list;
            // 131072 is bit 17, the presence bit for videoEntries, so getDescriptor will not
            // report that field as missing.
            descriptorBuilder.presentFieldBits |= 131072;
            // With a start source, the local Optional is replaced by that source's next video.
            // Without one, the empty Optional stays, and captionPreferences below becomes null.
            if (true == startSource.isPresent()) {
                Optional findNextVideo = ((MdxPlaybackInfo) startSource.get()).findNextVideo();
                findNextVideo.getClass();
                startSource = findNextVideo;
            }
            startSource.getClass();
            descriptorBuilder.captionPreferences = (MdxAudioTrack) startSource.orElse(null);
            // Bit 1 (value 2) marks captionPreferences as present even when its value is null.
            descriptorBuilder.presentFieldBits |= 2;
            return descriptorBuilder.getDescriptor();
        }
        MdxPlaybackDescriptorBuilder descriptorBuilder2 = new MdxPlaybackDescriptorBuilder(descriptor);
        Optional startSource2 = this.startSource;
        // Flag off: subtitleTracks takes the primary queue, or null when there is no start source
        // or the queue is null. Bit 2 (value 4) then marks it present.
        descriptorBuilder2.subtitleTracks = (List) (true == startSource2.isPresent() ? Optional.ofNullable(((MdxPlaybackInfo) startSource2.get()).getPrimaryQueue()) : startSource2).orElse(null);
        descriptorBuilder2.presentFieldBits |= 4;
        return descriptorBuilder2.getDescriptor();
    }

    @Override
    protected final String getOriginalVideoId() {
        return null;
    }

    @Override
    public final MdxPlaybackDescriptor buildRequest() {
        FlagValues flagValues = this.clock;
        int startOffset = flagValues.startOffset;
        if (startOffset + 134 >= 0) {
            boolean loaded = FlagRegistry.state.loaded;
        }
        FlagState flagState = FlagRegistry.state;
        boolean registryLoaded = flagState.loaded;
        ConfigSource flagSnapshot = flagValues.snapshot;
        // With no snapshot no flag can be read, so the method falls through to
        // super.buildRequest().
        if (flagSnapshot != null) {
            ExperimentConfig experimentConfig = flagSnapshot.getConfig().experimentConfig;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
            }
            experimentConfig.getClass();
            Long overrideFlagId = Long.valueOf(45638448);
            ExperimentFlag experimentFlag = (ExperimentFlag) experimentConfig.flags.get(overrideFlagId);
            if (experimentFlag == null) {
                experimentFlag = null;
            }
            if (experimentFlag != null && experimentFlag.valueCase == 1 && (Boolean) experimentFlag.value) {
                // Resolves the PlayerScope through the component chain; an unset delegate raises
                // IllegalStateException.
                InjectProvider playerScopeProvider = ((DelegatingProvider) ((AppComponent) ((ComponentHolder3) ((PlayerComponentProvider) this.provider).componentProvider.get()).component).scrollHolder).delegate;
                if (playerScopeProvider == null) {
                    throw new IllegalStateException();
                }
                PlayerScope playerScope = (PlayerScope) playerScopeProvider.get();
                playerScope.getClass();
                Optional startSource = this.startSource;
                Optional optional;
                // The current video comes from the start source. With none, videoId stays the
                // empty string, and the method ends at finishRequest(EMPTY) unless the early EMPTY
                // return fires first.
                if (true != startSource.isPresent()) {
                    optional = startSource;
                } else {
                    optional = ((MdxPlaybackInfo) startSource.get()).findCurrentVideo();
                    optional.getClass();
                }
                boolean present = optional.isPresent();
                String remoteParams = "";
                String videoId;
                if (present) {
                    videoId = ((PlaybackStartDescriptor) optional.get()).a.videoId;
                } else {
                    videoId = "";
                }
                PlaybackStarter playbackStarter = playerScope.playbackStarter;
                PlayerController3 playerController3 = playbackStarter.currentPlayer;
                // The player response is null when there is no current player or no video data,
                // and playabilityEnabled is then false.
                PlaybackContext videoData = playerController3 == null ? null : playerController3.getVideoData();
                PlayerResponseModel playerResponse = videoData == null ? null : videoData.getPlayerResponse();
                boolean playabilityEnabled;
                if (playerResponse != null) {
                    // playabilityEnabled comes from the response's playability flags, using
                    // DEFAULT when they are unset. When it is true, no descriptor is built.
                    PlayabilityFlags playabilityFlags = playerResponse.g().playability.playabilityFlags;
                    playabilityEnabled = (playabilityFlags == null ? PlayabilityFlags.DEFAULT : playabilityFlags).enabled;
                } else {
                    playabilityEnabled = false;
                }
                if (startOffset + 110 >= 0) {
                    boolean loaded = flagState.loaded;
                }
                boolean initialLoadFlagLoaded = flagState.loaded;
                ExperimentConfig initialLoadConfig = flagSnapshot.getConfig().experimentConfig;
                if (initialLoadConfig == null) {
                    initialLoadConfig = ExperimentConfig.DEFAULT_INSTANCE;
                }
                initialLoadConfig.getClass();
                Long initialLoadFlagId = Long.valueOf(45620291);
                ExperimentFlag initialLoadFlag = (ExperimentFlag) initialLoadConfig.flags.get(initialLoadFlagId);
                if (initialLoadFlag == null) {
                    initialLoadFlag = null;
                }
                boolean initialLoadEnabled;
                // initialLoadEnabled needs both flag 45620291 and flag 45847159 enabled; the
                // second flag is read only when the first is on.
                if (initialLoadFlag != null && initialLoadFlag.valueCase == 1 && (Boolean) initialLoadFlag.value) {
                    if (startOffset + 260 >= 0) {
                        boolean loaded = flagState.loaded;
                    }
                    boolean gateFlagLoaded = flagState.loaded;
                    ExperimentConfig gateConfig = flagSnapshot.getConfig().experimentConfig;
                    if (gateConfig == null) {
                        gateConfig = ExperimentConfig.DEFAULT_INSTANCE;
                    }
                    gateConfig.getClass();
                    Long gateFlagId = Long.valueOf(45847159);
                    ExperimentFlag gateFlag = (ExperimentFlag) gateConfig.flags.get(gateFlagId);
                    if (gateFlag == null) {
                        gateFlag = null;
                    }
                    if (gateFlag != null && gateFlag.valueCase == 1 && (Boolean) gateFlag.value) {
                        initialLoadEnabled = true;
                    } else {
                        initialLoadEnabled = false;
                    }
                } else {
                    initialLoadEnabled = false;
                }
                boolean firstLoad;
                // Because of short-circuiting, getAndSet(false) runs only when initialLoadEnabled
                // is true. It clears the inherited initialLoad flag, so firstLoad is true only on
                // the call that finds that flag still set.
                if (initialLoadEnabled && this.initialLoad.getAndSet(false)) {
                    firstLoad = true;
                } else {
                    firstLoad = false;
                }
                startOffset += 164;
                if (startOffset >= 0) {
                    boolean loaded = flagState.loaded;
                }
                boolean skipFlagLoaded = flagState.loaded;
                ExperimentConfig skipConfig = flagSnapshot.getConfig().experimentConfig;
                if (skipConfig == null) {
                    skipConfig = ExperimentConfig.DEFAULT_INSTANCE;
                }
                skipConfig.getClass();
                Map flagMap = skipConfig.flags;
                Long skipFlagId = Long.valueOf(45673420);
                ExperimentFlag skipFlag = (ExperimentFlag) flagMap.get(skipFlagId);
                if (skipFlag == null) {
                    skipFlag = null;
                }
                // Early exit: when the skip flag and initialLoadEnabled are both on, any call
                // after the first load returns EMPTY directly and bypasses finishRequest, unless
                // the current player is seeking. Having no player counts as not seeking.
                if (skipFlag != null && skipFlag.valueCase == 1 && (Boolean) skipFlag.value && initialLoadEnabled && !firstLoad) {
                    PlayerController3 currentPlayer = playbackStarter.currentPlayer;
                    if (!(currentPlayer == null ? false : currentPlayer.isSeeking())) {
                        return MdxPlaybackDescriptor.EMPTY;
                    }
                }
                // A descriptor is built only for a non-empty videoId when playability is not
                // enabled; otherwise EMPTY still goes through finishRequest.
                if (!TextUtils.isEmpty(videoId) && !playabilityEnabled) {
                    PlaybackStartDescriptor playbackStartDescriptor = (PlaybackStartDescriptor) optional.orElse(null);
                    MdxPlaybackDescriptor mdxPlaybackDescriptor = MdxPlaybackDescriptor.EMPTY;
                    MdxPlaybackDescriptorBuilder descriptorBuilder = new MdxPlaybackDescriptorBuilder();
                    if (videoId == null) {
                        throw new NullPointerException("Null videoId");
                    }
                    descriptorBuilder.videoId = videoId;
                    // Each presentFieldBits |= marks one builder field as set, and getDescriptor
                    // reports all the others as missing. Here bit 0 (value 1) marks videoId.
                    descriptorBuilder.presentFieldBits |= 1;
                    Optional indexOptional = Optional.empty();
                    if (true == startSource.isPresent()) {
                        indexOptional = Optional.ofNullable(Integer.valueOf(((MdxPlaybackInfo) startSource.get()).getConnectionState()));
                    }
                    // Same index derivation as getStartTimeMs, except that a negative normalized
                    // value is stored as null rather than passed on.
                    Integer normalizeIndex = PlaylistIndexUtil.normalizeIndex(((Integer) indexOptional.orElse(-1)).intValue());
                    descriptorBuilder.startIndex = normalizeIndex.intValue() < 0 ? null : normalizeIndex;
                    descriptorBuilder.presentFieldBits |= 64;
                    // startTimeMs is computed by RequestHelper from the player response,
                    // playerServices, the video data and the inherited playerResponse field; bit 3
                    // (value 8) marks it.
                    descriptorBuilder.startTimeMs = RequestHelper.createRequest(playerResponse, this.playerServices, videoData, this.playerResponse);
                    descriptorBuilder.presentFieldBits |= 8;
                    // selectedTrack is the player UI view, and is set only when there is a current
                    // video descriptor.
                    descriptorBuilder.selectedTrack = playbackStartDescriptor == null ? null : playerScope.playerUiRef.view;
                    descriptorBuilder.presentFieldBits |= 16;
                    byte[] trackingData;
                    // The descriptor's trackingBytes are copied into an array and then into a new
                    // ByteString. An empty source reaches the length-0 branch and yields
                    // ByteString.EMPTY; no descriptor at all gives null.
                    if (playbackStartDescriptor == null) {
                        trackingData = null;
                    } else {
                        ByteString trackingBytes = playbackStartDescriptor.a.trackingBytes;
                        int size = trackingBytes.size();
                        if (size == 0) {
                            trackingData = Internal.EMPTY_BYTE_ARRAY;
                        } else {
                            trackingData = new byte[size];
                            trackingBytes.copyTo(trackingData, 0, 0, size);
                        }
                    }
                    ByteString trackingCopy;
                    if (trackingData != null) {
                        int length = trackingData.length;
                        ByteString empty = ByteString.EMPTY;
                        try {
                            if (false) {
                                throw (InvalidProtocolBufferException) null;
                            }
                            if (length == 0) {
                                trackingCopy = ByteString.EMPTY;
                            } else {
                                if (length < 0) throw new IndexOutOfBoundsException("Beginning index larger than ending index: 0, " + length);
                                byte[] copy = new byte[length];
                                System.arraycopy(trackingData, 0, copy, 0, length);
                                trackingCopy = ByteString.copyFrom(copy);
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw new AssertionError("Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.",
                                    e);
                        }
                        trackingCopy.getClass();
                    } else {
                        trackingCopy = null;
                    }
                    descriptorBuilder.playerResponse = trackingCopy;
                    // Bit 12 (value 4096) marks the copied bytes, stored in the builder's
                    // playerResponse field, as present.
                    descriptorBuilder.presentFieldBits |= 4096;
                    descriptorBuilder.clickTrackingParams = playbackStartDescriptor == null ? null : playbackStartDescriptor.a.sessionId;
                    descriptorBuilder.presentFieldBits |= 512;
                    // remoteParams stays the empty string when there is no player response; a null
                    // value read from the response raises NullPointerException.
                    if (playerResponse != null) {
                        remoteParams = playerResponse.v().remotePlayabilityStatusParams;
                    }
                    if (remoteParams == null) {
                        throw new NullPointerException("Null remotePlayabilityStatusParams");
                    }
                    descriptorBuilder.remotePlayabilityStatusParams = remoteParams;
                    int fieldBits = descriptorBuilder.presentFieldBits;
                    // Bit 16 (value 65536) marks remotePlayabilityStatusParams.
                    descriptorBuilder.presentFieldBits = 65536 | fieldBits;
                    // When initialLoadEnabled is true, isAutoplay records firstLoad. 0x50000 is
                    // 65536 | 262144: it re-adds bit 16 to fieldBits, which was read before that
                    // bit was set, and bit 18 marks isAutoplay.
                    if (initialLoadEnabled) {
                        descriptorBuilder.isAutoplay = firstLoad;
                        descriptorBuilder.presentFieldBits = fieldBits | 0x50000;
                    }
                    FlagValues seekValues = this.clock;
                    int seekOffset = seekValues.startOffset;
                    if (seekOffset + 96 >= 0) {
                        boolean loaded = FlagRegistry.state.loaded;
                    }
                    FlagState seekState = FlagRegistry.state;
                    boolean seekStateLoaded = seekState.loaded;
                    ConfigSource seekSnapshot = seekValues.snapshot;
                    // The snapshot is read again from this.clock. If it is null, isLive stays
                    // unset and its bit 11 is reported missing.
                    if (seekSnapshot != null) {
                        ExperimentConfig seekConfig = seekSnapshot.getConfig().experimentConfig;
                        if (seekConfig == null) {
                            seekConfig = ExperimentConfig.DEFAULT_INSTANCE;
                        }
                        seekConfig.getClass();
                        Long seekFlagId = Long.valueOf(45460566);
                        ExperimentFlag seekFlag = (ExperimentFlag) seekConfig.flags.get(seekFlagId);
                        if (seekFlag == null) {
                            seekFlag = null;
                        }
                        // With flag 45460566 on, isLive is true when no player is seeking, except
                        // when the skip flag is on and this is the first load. A seeking player
                        // gives false. Bit 11 (value 2048) marks the field.
                        if (seekFlag != null && seekFlag.valueCase == 1 && (Boolean) seekFlag.value) {
                            PlayerController3 activePlayer = playerScope.playbackStarter.currentPlayer;
                            boolean live;
                            if (activePlayer == null || !activePlayer.isSeeking()) {
                                seekOffset += 164;
                                if (seekOffset >= 0) {
                                    boolean loaded = seekState.loaded;
                                }
                                boolean seekSkipLoaded = seekState.loaded;
                                ExperimentConfig seekSkipConfig = seekSnapshot.getConfig().experimentConfig;
                                if (seekSkipConfig == null) {
                                    seekSkipConfig = ExperimentConfig.DEFAULT_INSTANCE;
                                }
                                seekSkipConfig.getClass();
                                // Reuses the same skip flag id that was read before the early-exit
                                // check.
                                ExperimentFlag seekSkipFlag = (ExperimentFlag) seekSkipConfig.flags.get(skipFlagId);
                                if (seekSkipFlag == null) {
                                    seekSkipFlag = null;
                                }
                                if (seekSkipFlag == null || seekSkipFlag.valueCase != 1 || !(Boolean) seekSkipFlag.value || !firstLoad) {
                                    live = true;
                                } else {
                                    live = false;
                                }
                            } else {
                                live = false;
                            }
                            descriptorBuilder.isLive = live;
                            descriptorBuilder.presentFieldBits |= 2048;
                        }
                    }
                    Optional.empty().isPresent();
                    // The built descriptor still passes through finishRequest for its queue
                    // fields.
                    return finishRequest(descriptorBuilder.getDescriptor());
                }
                return finishRequest(MdxPlaybackDescriptor.EMPTY);
            }
        }
        return super.buildRequest();
    }
}
