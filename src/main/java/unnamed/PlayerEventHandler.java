/*
 * Serves player block requests by turning each request message into calls on the player reached
 * through a PlayerHolder, and builds reply messages for the getters. Several handlers read boolean
 * experiment flags from the player config snapshot. When both flags of a pair are on, values go to
 * or come from setting models on the player; otherwise they go straight to or from the current
 * controller. The constructor registers a client through the component factory, and getClientRef
 * later exposes that client's weak-reference string. Setters return the shared empty reply.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;
import com.google.android.libraries.blocks.runtime.BaseClient;
import com.google.android.libraries.youtube.innertube.model.media.VideoQuality;
import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;
import com.google.android.libraries.youtube.player.subtitles.model.SubtitleTrack;

import j$.util.Collection$_EL;
import j$.util.Optional;
import j$.util.stream.Stream;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Provider;

public final class PlayerEventHandler implements PlayerBlockApi 
{
    /**
     * Shared track that disableSubtitles selects.
     */
    private static final SubtitleTrack EMPTY_TRACK;
    private final PlayerHolder playerHolder;
    private final Optional featureProvider;
    /**
     * Client created once in the constructor; getClientRef converts its native handle.
     */
    private final PlayerBlockClient registration;
    public static final int DEFAULT_FLAGS = 0;
    
	static {
        EMPTY_TRACK = SubtitleTrack.create("");
    }
	
    
    /**
     * The client is created through the factory with a binder built from the same factory and
     * holder, and is kept for getClientRef.
     */
    public PlayerEventHandler(final ComponentFactory3 componentFactory, final PlayerHolder playerHolder, final Optional featureProvider) {
        this.playerHolder = playerHolder;
        this.featureProvider = featureProvider;
        this.registration = (PlayerBlockClient) componentFactory.createClient(new PlayerBlockClientType(), new PlayerBlockBinder(componentFactory, playerHolder));
    }
    
    
    /**
     * With both flags on, the requested boolean is stored as a SkipSilenceSettingModel and the
     * controller is not touched. Otherwise setLooping is called only if a controller exists and
     * its getPlaybackState returns null, the same condition seekTo and getLooping use. getLooping
     * reads the value back through the same gate.
     */
    @Override
    public final EmptyReply setLooping(final SetLoopingRequest request) {
        final Player player = this.playerHolder.getPlayer();
        final BooleanWrapper requested = request.b;
        // An unset wrapper field reads as the default wrapper's value.
        final boolean enabled = (requested == null ? BooleanWrapper.DEFAULT_INSTANCE : requested).b;
        final PlayerController3 controller = player.controllerHolder.controller;
        boolean controllerIdle = false;
        if (controller != null && controller.getPlaybackState() == null) {
            controllerIdle = true;
        }
        final ExperimentFlags flags = player.config.flags;
        int offset = flags.offset;
        if (offset + 235 >= 0) {
            boolean loaded = FlagRegistry.state.loaded;
        }
        final FlagState state = FlagRegistry.state;
        boolean loaded = state.loaded;
        final ConfigSource snapshot = flags.snapshot;
        // A null snapshot means neither flag can be on, so the controller path runs.
        if (snapshot != null) {
            // Both experiment flags must be on to route the value through the setting model
            FlagValues values = snapshot.getConfig().s;
            if (values == null) {
                values = FlagValues.DEFAULT_INSTANCE;
            }
            values.getClass();
            ExperimentFlag outerFlag = (ExperimentFlag) values.c.get(45712116L);
            ExperimentFlag innerFlag = null;
            if (outerFlag == null) {
                outerFlag = null;
            }
            // A flag counts as on only when it holds case 1 and its Boolean value is true; the
            // inner flag is read only after the outer one passes.
            if (outerFlag != null && outerFlag.b == 1 && (Boolean) outerFlag.c) {
                offset += 243;
                if (offset >= 0) {
                    boolean reloaded = state.loaded;
                }
                boolean reloaded = state.loaded;
                // The config is fetched again for the inner flag, with the same default fallback.
                FlagValues innerValues = snapshot.getConfig().s;
                if (innerValues == null) {
                    innerValues = FlagValues.DEFAULT_INSTANCE;
                }
                innerValues.getClass();
                final ExperimentFlag flag = (ExperimentFlag) innerValues.c.get(45715380L);
                if (flag != null) {
                    innerFlag = flag;
                }
                if (innerFlag != null && innerFlag.b == 1 && (Boolean) innerFlag.c) {
                    // Returning here leaves the controller untouched even when one is available.
                    player.settingModels.skipSilenceSetting.set(new SkipSilenceSettingModel(enabled));
                    return EmptyReply.DEFAULT_INSTANCE;
                }
            }
        }
        if (controller != null && controllerIdle) {
            controller.setLooping(enabled);
        }
        return EmptyReply.DEFAULT_INSTANCE;
    }
    
    /**
     * Acts only when bit 0x1 of request.b is set; otherwise the request is ignored and the empty
     * reply is still returned.
     */
    @Override
    public final EmptyReply loadVideo(final LoadVideoRequest request) {
        if ((request.b & 0x1) != 0x0) {
            final PlaybackStartDescriptorBuilder builder = new PlaybackStartDescriptorBuilder();
            final PlaybackEndpoint endpoint = request.c;
            // An unset endpoint falls back to the default instance, and request.d controls whether
            // autoplay is allowed.
            builder.playbackProto = endpoint == null ? PlaybackEndpoint.DEFAULT_INSTANCE : endpoint;
            builder.allowAutoplay = request.d;
            final PlaybackStartDescriptor buildDescriptor = builder.build();
            // The built descriptor goes to the holder's playback starter rather than to the
            // controller.
            this.playerHolder.getPlaybackStarter().startPlayback(buildDescriptor);
        }
        return EmptyReply.DEFAULT_INSTANCE;
    }
    
    /**
     * Seeks with SEEK_SOURCE_UNKNOWN only when a controller exists and its getPlaybackState is
     * null; otherwise the request is dropped silently.
     */
    @Override
    public final EmptyReply seekTo(final SeekRequest request) {
        final PlayerControllerHolder controllerHolder = this.playerHolder.getPlayer().controllerHolder;
        final long position = request.b;
        final SeekSource source = SeekSource.SEEK_SOURCE_UNKNOWN;
        final PlayerController3 controller = controllerHolder.controller;
        if (controller != null && controller.getPlaybackState() == null) {
            controller.seekTo(position, source);
        }
        return EmptyReply.DEFAULT_INSTANCE;
    }
    
    /**
     * Selects by field d of the caption info, using the default info when none is set, with reason
     * PREFERRED_TRACK.
     */
    @Override
    public final EmptyReply setCaptionTrack(final SelectCaptionRequest request) {
        final Player player = this.playerHolder.getPlayer();
        final CaptionTrackInfo track = request.b;
        player.selectSubtitleTrack((track == null ? CaptionTrackInfo.DEFAULT_INSTANCE : track).d, SubtitleTrackSelectionReason.PREFERRED_TRACK);
        return EmptyReply.DEFAULT_INSTANCE;
    }
    
    /**
     * Acts only when bit 0x1 of request.b is set, the experiment flag is on and a feature provider
     * is present. Then it toggles the provided feature only when its state differs from
     * request.c.
     */
    @Override
    public final EmptyReply setFeatureEnabled(final SetFeatureEnabledRequest request) {
        if ((request.b & 0x1) != 0x0) {
            final ExperimentFlags flags = this.playerHolder.getPlayerConfig().flags;
            if (flags.offset + 209 >= 0) {
                boolean loaded = FlagRegistry.state.loaded;
            }
            boolean loaded = FlagRegistry.state.loaded;
            final ConfigSource snapshot = flags.snapshot;
            if (snapshot != null) {
                FlagValues values = snapshot.getConfig().s;
                if (values == null) {
                    values = FlagValues.DEFAULT_INSTANCE;
                }
                values.getClass();
                ExperimentFlag flag = (ExperimentFlag) values.c.get(45696146L);
                if (flag == null) {
                    flag = null;
                }
                if (flag != null && flag.b == 1 && (Boolean) flag.c) {
                    final Optional featureProvider = this.featureProvider;
                    if (featureProvider.isPresent()) {
                        // Provider.get is called on every request, and the feature is read at that
                        // moment.
                        final ToggleableFeature feature = (ToggleableFeature) ((Provider) featureProvider.get()).get();
                        final boolean requested = request.c;
                        if (feature.isEnabled() != requested) {
                            feature.toggle();
                        }
                    }
                }
            }
        }
        return EmptyReply.DEFAULT_INSTANCE;
    }
    
    /**
     * Runs only when bit 0x1 of request.b is set. It picks the first track that
     * SubtitleTrackMatcher accepts for this request and selects it on the player's subtitle
     * controller; with no match nothing changes.
     */
    @Override
    public final EmptyReply selectSubtitleTrack(final SelectSubtitleTrackRequest request) {
        if ((request.b & 0x1) != 0x0) {
            final PlayerHolder playerHolder = this.playerHolder;
            List tracks;
            // A null primary list is replaced with an empty one so the stream concatenation still
            // works.
            if ((tracks = playerHolder.getSubtitleController().getPrimaryTracks()) == null) {
                tracks = new ArrayList();
            }
            // Primary tracks come first in the concatenation, so a match among them wins over a
            // secondary one.
            final Optional first = Stream.concat(Collection$_EL.stream(tracks), Collection$_EL.stream(playerHolder.getSubtitleController().getSecondaryTracks())).filter(new SubtitleTrackMatcher(request)).findFirst();
            final Player player = playerHolder.getPlayer();
            player.getClass();
            final PreferredTrackConsumer consumer = new PreferredTrackConsumer(player);
            if (first.isPresent()) {
                final Player owner = consumer.owner;
                final SubtitleTrack subtitleTrack = (SubtitleTrack)first.get();
                final SubtitleTrackSelectionReason preferredTrack = SubtitleTrackSelectionReason.PREFERRED_TRACK;
                // With the reason fixed to PREFERRED_TRACK, a disable option gives change reason 3
                // and any other track gives 1.
                int changeReason;
                if (subtitleTrack.isDisableOption()) {
                    changeReason = 3;
                }
                else if (preferredTrack == SubtitleTrackSelectionReason.COMPOSITE_VIDEO_CHANGED) {
                    changeReason = 5;
                }
                else {
                    changeReason = 1;
                }
                owner.subtitleController.selectTrack(subtitleTrack, preferredTrack, changeReason);
            }
        }
        return EmptyReply.DEFAULT_INSTANCE;
    }
    
    /**
     * request.b tells what request.c carries: 2 means a track message and 1 an integer quality
     * setting; any other case does nothing. Both cases use the same two-flag gate as setLooping,
     * but with a separate inner flag. When both flags are on, the value is stored in the
     * videoQualitySetting store; otherwise it goes to the controller if one exists, with no
     * playback-state check.
     */
    @Override
    public final EmptyReply setVideoQuality(final SetVideoQualityRequest request) {
        final int qualityCase = request.b;
        final Long innerFlagId = 45715373L;
        final Long outerFlagId = 45712116L;
        ExperimentFlag innerFlag = null;
        if (qualityCase == 2) {
            final TrackProto trackProto = (TrackProto)request.c;
            final QualityOrdinal ordinal = QualityOrdinal.forNumber(trackProto.g);
            // The quality takes fields d, c and e, and a copied set of f; an unrecognised g
            // becomes QUALITY_ORDINAL_UNKNOWN.
            final VideoQuality videoQuality = new VideoQuality(trackProto.d, ordinal == null ? QualityOrdinal.QUALITY_ORDINAL_UNKNOWN : ordinal, trackProto.c, trackProto.e, ImmutableSet.copyOf(trackProto.f));
            final Player player = this.playerHolder.getPlayer();
            final ExperimentFlags flags = player.config.flags;
            int offset = flags.offset;
            if (offset + 235 >= 0) {
                boolean loaded = FlagRegistry.state.loaded;
            }
            final FlagState state = FlagRegistry.state;
            boolean loaded = state.loaded;
            final ConfigSource snapshot = flags.snapshot;
            if (snapshot != null) {
                // Both experiment flags must be on to route the quality through the setting model
                FlagValues values = snapshot.getConfig().s;
                if (values == null) {
                    values = FlagValues.DEFAULT_INSTANCE;
                }
                values.getClass();
                ExperimentFlag outerFlag = (ExperimentFlag) values.c.get(outerFlagId);
                if (outerFlag == null) {
                    outerFlag = null;
                }
                if (outerFlag != null && outerFlag.b == 1 && (Boolean) outerFlag.c) {
                    offset += 242;
                    if (offset >= 0) {
                        boolean reloaded = state.loaded;
                    }
                    boolean reloaded = state.loaded;
                    FlagValues innerValues = snapshot.getConfig().s;
                    if (innerValues == null) {
                        innerValues = FlagValues.DEFAULT_INSTANCE;
                    }
                    innerValues.getClass();
                    final ExperimentFlag flag = (ExperimentFlag) innerValues.c.get(innerFlagId);
                    if (flag != null) {
                        innerFlag = flag;
                    }
                    if (innerFlag != null && innerFlag.b == 1 && (Boolean) innerFlag.c) {
                        // Only rank, format ids and format from the quality go into the setting
                        // model.
                        final SettingStore store = player.settingModels.videoQualitySetting;
                        final int rank = videoQuality.rank;
                        final ImmutableSet formatIds = videoQuality.formatIds;
                        final QualityOrdinal format = videoQuality.format;
                        store.set(new VideoQualitySettingModel(rank, formatIds, format));
                        return EmptyReply.DEFAULT_INSTANCE;
                    }
                }
            }
            final PlayerController3 controller = player.controllerHolder.controller;
            if (controller != null) {
                controller.setVideoQuality(videoQuality);
            }
        }
        else if (qualityCase == 1) {
            final Player player = this.playerHolder.getPlayer();
            PlaybackVideoQuality qualitySetting;
            if (request.b == 1) {
                // An unrecognised integer maps to VIDEO_QUALITY_SETTING_UNKNOWN.
                qualitySetting = PlaybackVideoQuality.forNumber((Integer) request.c);
                if (qualitySetting == null) {
                    qualitySetting = PlaybackVideoQuality.VIDEO_QUALITY_SETTING_UNKNOWN;
                }
            }
            else {
                qualitySetting = PlaybackVideoQuality.VIDEO_QUALITY_SETTING_UNKNOWN;
            }
            final ExperimentFlags flags = player.config.flags;
            int offset = flags.offset;
            if (offset + 235 >= 0) {
                boolean loaded = FlagRegistry.state.loaded;
            }
            final FlagState state = FlagRegistry.state;
            boolean loaded = state.loaded;
            final ConfigSource snapshot = flags.snapshot;
            if (snapshot != null) {
                FlagValues values = snapshot.getConfig().s;
                if (values == null) {
                    values = FlagValues.DEFAULT_INSTANCE;
                }
                values.getClass();
                ExperimentFlag outerFlag = (ExperimentFlag) values.c.get(outerFlagId);
                if (outerFlag == null) {
                    outerFlag = null;
                }
                if (outerFlag != null && outerFlag.b == 1 && (Boolean) outerFlag.c) {
                    offset += 242;
                    if (offset >= 0) {
                        boolean reloaded = state.loaded;
                    }
                    boolean reloaded = state.loaded;
                    FlagValues innerValues = snapshot.getConfig().s;
                    if (innerValues == null) {
                        innerValues = FlagValues.DEFAULT_INSTANCE;
                    }
                    innerValues.getClass();
                    final ExperimentFlag flag = (ExperimentFlag) innerValues.c.get(innerFlagId);
                    if (flag != null) {
                        innerFlag = flag;
                    }
                    if (innerFlag != null && innerFlag.b == 1 && (Boolean) innerFlag.c) {
                        // The flag path stores a preference model holding only the enum setting.
                        player.settingModels.videoQualitySetting.set(new VideoQualityPreferenceModel(qualitySetting));
                        return EmptyReply.DEFAULT_INSTANCE;
                    }
                }
            }
            // Without both flags, the enum setting goes to the controller, and only if one exists.
            final PlayerController3 controller = player.controllerHolder.controller;
            if (controller != null) {
                controller.setAudioTrack(qualitySetting);
            }
        }
        return EmptyReply.DEFAULT_INSTANCE;
    }
    
    /**
     * Does nothing when the holder has no player; otherwise it passes request.b unchanged to
     * setLevel.
     */
    @Override
    public final EmptyReply setLevel(final SetLevelRequest request) {
        final PlayerHolder playerHolder = this.playerHolder;
        if (playerHolder.getPlayer() != null) {
            playerHolder.getPlayer().setLevel(request.b);
        }
        return EmptyReply.DEFAULT_INSTANCE;
    }
    
    /**
     * Writes the rate (c) and the optional scalar (d) into the holder's rate setting, which
     * getPlaybackRate reads back.
     */
    @Override
    public final EmptyReply setPlaybackRate(final FloatProto request) {
        this.playerHolder.getRateSettings().rateSetting.set(new PlaybackRateSettingModel(request.c, request.d));
        return EmptyReply.DEFAULT_INSTANCE;
    }
    
    /**
     * Selects the shared EMPTY_TRACK with reason PREFERRED_TRACK, and lets the controller compute
     * the change reason for that pair.
     */
    @Override
    public final EmptyReply disableSubtitles() {
        final SubtitleTrackController controller = this.playerHolder.getPlayer().subtitleController;
        controller.selectTrack(PlayerEventHandler.EMPTY_TRACK, SubtitleTrackSelectionReason.PREFERRED_TRACK, controller.getChangeReason(PlayerEventHandler.EMPTY_TRACK, SubtitleTrackSelectionReason.PREFERRED_TRACK));
        return EmptyReply.DEFAULT_INSTANCE;
    }
    
    /**
     * Uses the controller's initial track, else the first display track accepted by
     * SubtitleTrackFilter, else none. A found track is also dispatched as a SubtitleTrackEntry
     * with reason DEFAULT, so reading has that side effect. The reply's info field is set only
     * when a track was found; otherwise an empty reply is returned.
     */
    @Override
    public final SubtitleTrackReply getSubtitleTrack() {
        final SubtitleTrackController controller = this.playerHolder.getSubtitleController();
        SubtitleTrack subtitleTrack;
        if ((subtitleTrack = controller.resolveInitialTrack()) == null) {
            // Without a track list there is no fallback to search, so the result stays null.
            final SubtitleTrackList trackList = controller.trackList;
            if (trackList != null) {
                subtitleTrack = (SubtitleTrack)Collection$_EL.stream(trackList.getDisplayTracks()).filter(new SubtitleTrackFilter()).findFirst().orElse(null);
            }
            else {
                subtitleTrack = null;
            }
        }
        if (subtitleTrack != null) {
            final PlaybackInfo playbackInfo = controller.playbackInfo;
            // The entry carries the playback source id, or null when there is no playback info.
            final String presentTimeAllowedTolerance = playbackInfo != null ? playbackInfo.getSourceId() : null;
            controller.dispatchTrackEvent(new SubtitleTrackEntry(subtitleTrack, SubtitleTrackSelectionReason.DEFAULT, 0, presentTimeAllowedTolerance));
        }
        final SubtitleTrackReplyBuilder replyBuilder = (SubtitleTrackReplyBuilder)SubtitleTrackReply.DEFAULT_INSTANCE.createBuilder();
        if (subtitleTrack != null) {
            final SubtitleTrackInfoBuilder infoBuilder = (SubtitleTrackInfoBuilder)SubtitleTrackInfo.DEFAULT_INSTANCE.createBuilder();
            final CharSequence displayName = subtitleTrack.getDisplayName();
            final int textInit = TextHelper.initMarker;
            // A null display name becomes an empty string so the null check below passes.
            final String name = (displayName == null ? "" : displayName).toString();
            infoBuilder.copyOnWrite();
            final SubtitleTrackInfo nameInstance = (SubtitleTrackInfo)infoBuilder.instance;
            name.getClass();
            // Each field marks its own presence bit: 0x1 for name, 0x2 for language and 0x4 for
            // track id.
            nameInstance.b |= 0x1;
            nameInstance.c = name;
            final String languageCode = subtitleTrack.getLanguageCode();
            infoBuilder.copyOnWrite();
            final SubtitleTrackInfo instance = (SubtitleTrackInfo)infoBuilder.instance;
            instance.b |= 0x2;
            instance.d = languageCode;
            final String trackId = subtitleTrack.getTrackId();
            infoBuilder.copyOnWrite();
            final SubtitleTrackInfo instance2 = (SubtitleTrackInfo)infoBuilder.instance;
            instance2.b |= 0x4;
            instance2.e = trackId;
            replyBuilder.copyOnWrite();
            final SubtitleTrackReply replyInstance = (SubtitleTrackReply)replyBuilder.instance;
            final SubtitleTrackInfo info = (SubtitleTrackInfo)infoBuilder.build();
            info.getClass();
            replyInstance.c = info;
            replyInstance.b |= 0x1;
        }
        return (SubtitleTrackReply)replyBuilder.build();
    }
    
    /**
     * Reports false unless the snapshot exists, the flag shared with setFeatureEnabled is on and a
     * feature provider is present; in that case it reports the feature's isEnabled. Bit 0x1 is set
     * in every case, so false is sent as a present value.
     */
    @Override
    public final FeatureStateReply getFeatureState() {
        final ExperimentFlags flags = this.playerHolder.getPlayerConfig().flags;
        if (flags.offset + 209 >= 0) {
            boolean loaded = FlagRegistry.state.loaded;
        }
        boolean loaded = FlagRegistry.state.loaded;
        final ConfigSource snapshot = flags.snapshot;
        boolean enabled = false;
        if (snapshot != null) {
            FlagValues values = snapshot.getConfig().s;
            if (values == null) {
                values = FlagValues.DEFAULT_INSTANCE;
            }
            values.getClass();
            ExperimentFlag flag = (ExperimentFlag) values.c.get(45696146L);
            if (flag == null) {
                flag = null;
            }
            if (flag != null && flag.b == 1 && (Boolean) flag.c) {
                final Optional featureProvider = this.featureProvider;
                if (featureProvider.isPresent()) {
                    enabled = ((ToggleableFeature)((Provider)featureProvider.get()).get()).isEnabled();
                }
            }
        }
        final FeatureStateReplyBuilder builder = (FeatureStateReplyBuilder)FeatureStateReply.DEFAULT_INSTANCE.createBuilder();
        builder.copyOnWrite();
        final FeatureStateReply instance = (FeatureStateReply)builder.instance;
        instance.b |= 0x1;
        instance.c = enabled;
        return (FeatureStateReply)builder.build();
    }
    
    /**
     * Returns the player's current level with presence bit 0x1 set.
     */
    @Override
    public final LevelReply getLevel() {
        final LevelReplyBuilder builder = (LevelReplyBuilder)LevelReply.DEFAULT_INSTANCE.createBuilder();
        final float level = this.playerHolder.getPlayer().getLevel();
        builder.copyOnWrite();
        final LevelReply instance = (LevelReply)builder.instance;
        instance.b |= 0x1;
        instance.c = level;
        return (LevelReply)builder.build();
    }
    
    /**
     * Builds a FloatProto from the requested model's rate (bit 0x1), adding the scalar (bit 0x2)
     * only when it is non-null. It then nests that with the active rate in a FloatRangeProto,
     * whose c holds the active rate and d the requested model. Example: active 1.0 and requested
     * 1.5 with no scalar give c = 1.0 and a d with only rate 1.5 set.
     */
    @Override
    public final FloatRangeProto getPlaybackRate() {
        // The cast requires the stored setting value to be an ActivePlaybackRateSettingModel.
        final ActivePlaybackRateSettingModel activePlaybackRateSettingModel = (ActivePlaybackRateSettingModel)this.playerHolder.getRateSettings().rateSetting.get();
        final FloatBuilder floatBuilder = (FloatBuilder)FloatProto.DEFAULT_INSTANCE.createBuilder();
        final PlaybackRateSettingModel requestedRateModel = activePlaybackRateSettingModel.requestedRateModel;
        final float rate = requestedRateModel.rate;
        floatBuilder.copyOnWrite();
        final FloatProto rateInstance = (FloatProto)floatBuilder.instance;
        rateInstance.b |= 0x1;
        rateInstance.c = rate;
        final Float scalar = requestedRateModel.scalar;
        if (scalar != null) {
            final float floatValue = scalar;
            floatBuilder.copyOnWrite();
            final FloatProto instance = (FloatProto)floatBuilder.instance;
            instance.b |= 0x2;
            instance.d = floatValue;
        }
        final FloatRangeBuilder floatRangeBuilder = (FloatRangeBuilder)FloatRangeProto.DEFAULT_INSTANCE.createBuilder();
        final float activeRate = activePlaybackRateSettingModel.activeRate;
        floatRangeBuilder.copyOnWrite();
        final FloatRangeProto instance2 = (FloatRangeProto)floatRangeBuilder.instance;
        instance2.b |= 0x1;
        instance2.c = activeRate;
        final FloatProto floatProto = (FloatProto)floatBuilder.build();
        floatRangeBuilder.copyOnWrite();
        final FloatRangeProto instance3 = (FloatRangeProto)floatRangeBuilder.instance;
        floatProto.getClass();
        instance3.d = floatProto;
        instance3.b |= 0x2;
        return (FloatRangeProto)floatRangeBuilder.build();
    }
    
    /**
     * Converts the registered client's native handle to a string with nativeToWeakRef, then nests
     * it in a ClientRef and a ClientRefReply, setting bit 0x1 on each.
     */
    @Override
    public final ClientRefReply getClientRef() {
        final ClientRefReplyBuilder replyBuilder = (ClientRefReplyBuilder)ClientRefReply.DEFAULT_INSTANCE.createBuilder();
        final ClientRefBuilder refBuilder = (ClientRefBuilder)ClientRef.DEFAULT_INSTANCE.createBuilder();
        final BaseClient client = this.registration;
        final String nativeToWeakRef = client.nativeToWeakRef(client.nativeHandle);
        refBuilder.copyOnWrite();
        final ClientRef instance = (ClientRef)refBuilder.instance;
        nativeToWeakRef.getClass();
        instance.b |= 0x1;
        instance.c = nativeToWeakRef;
        final ClientRef clientRef = (ClientRef)refBuilder.build();
        replyBuilder.copyOnWrite();
        final ClientRefReply replyInstance = (ClientRefReply)replyBuilder.instance;
        clientRef.getClass();
        replyInstance.c = clientRef;
        replyInstance.b |= 0x1;
        return (ClientRefReply)replyBuilder.build();
    }
    
    /**
     * Uses the same two flags as setLooping. With both on, it reads enabled from the
     * SkipSilenceSettingModel. Otherwise it reports controller.isLive() when a controller exists
     * with null playback state, and false in all other cases. The boolean is wrapped in a
     * BooleanWrapper and placed in the reply with bit 0x1.
     */
    @Override
    public final LoopingStateReply getLooping() {
        final LoopingStateReplyBuilder replyBuilder = (LoopingStateReplyBuilder)LoopingStateReply.DEFAULT_INSTANCE.createBuilder();
        final Player player = this.playerHolder.getPlayer();
        final ExperimentFlags flags = player.config.flags;
        int offset = flags.offset;
        if (offset + 235 >= 0) {
            boolean loaded = FlagRegistry.state.loaded;
        }
        final FlagState state = FlagRegistry.state;
        boolean loaded = state.loaded;
        final ConfigSource snapshot = flags.snapshot;
        boolean enabled;
        PlayerController3 controller;
        if (snapshot != null) {
            // Both experiment flags must be on to read the value from the setting model
            FlagValues values = snapshot.getConfig().s;
            if (values == null) {
                values = FlagValues.DEFAULT_INSTANCE;
            }
            values.getClass();
            ExperimentFlag outerFlag = (ExperimentFlag) values.c.get(45712116L);
            ExperimentFlag innerFlag = null;
            if (outerFlag == null) {
                outerFlag = null;
            }
            if (outerFlag != null && outerFlag.b == 1 && (Boolean) outerFlag.c) {
                offset += 243;
                if (offset >= 0) {
                    boolean reloaded = state.loaded;
                }
                boolean reloaded = state.loaded;
                FlagValues innerValues = snapshot.getConfig().s;
                if (innerValues == null) {
                    innerValues = FlagValues.DEFAULT_INSTANCE;
                }
                innerValues.getClass();
                final ExperimentFlag flag = (ExperimentFlag) innerValues.c.get(45715380L);
                if (flag != null) {
                    innerFlag = flag;
                }
                if (innerFlag != null && innerFlag.b == 1 && (Boolean) innerFlag.c) {
                    enabled = ((SkipSilenceSettingModel)player.settingModels.skipSilenceSetting.get()).enabled;
                }
                else {
                    // The controller fallback is repeated for three cases: inner flag off, outer
                    // flag off, and no snapshot.
                    controller = player.controllerHolder.controller;
                    enabled = controller != null && controller.getPlaybackState() == null ? controller.isLive() : false;
                }
            }
            else {
                controller = player.controllerHolder.controller;
                enabled = controller != null && controller.getPlaybackState() == null ? controller.isLive() : false;
            }
        }
        else {
            controller = player.controllerHolder.controller;
            enabled = controller != null && controller.getPlaybackState() == null ? controller.isLive() : false;
        }
        final BooleanWrapperBuilder wrapperBuilder = (BooleanWrapperBuilder)BooleanWrapper.DEFAULT_INSTANCE.createBuilder();
        wrapperBuilder.copyOnWrite();
        ((BooleanWrapper)wrapperBuilder.instance).b = enabled;
        final BooleanWrapper wrapper = (BooleanWrapper)wrapperBuilder.build();
        replyBuilder.copyOnWrite();
        final LoopingStateReply instance = (LoopingStateReply)replyBuilder.instance;
        wrapper.getClass();
        instance.c = wrapper;
        instance.b |= 0x1;
        return (LoopingStateReply)replyBuilder.build();
    }
    
    /**
     * Passes false and 19 to stopVideo unchanged; stop, play and pause act on the player with no
     * flag or controller checks.
     */
    @Override
    public final EmptyReply stop() {
        this.playerHolder.getPlayer().stopVideo(false, 19);
        return EmptyReply.DEFAULT_INSTANCE;
    }
    
    @Override
    public final EmptyReply play() {
        this.playerHolder.getPlayer().playVideo();
        return EmptyReply.DEFAULT_INSTANCE;
    }
    
    @Override
    public final EmptyReply pause() {
        this.playerHolder.getPlayer().pauseVideo();
        return EmptyReply.DEFAULT_INSTANCE;
    }
}
