/*
 * Builds a playback selection from a list of format streams and exposes the chosen values through
 * the PlaybackSelection getters. The static create method does all the work in one pass. It splits
 * the formats into video and audio lists, derives the distinct audio tracks and the requested
 * track id, and turns the device codec capabilities into a per-codec flag map. It then groups
 * video formats into quality levels and picks the FormatId list and the stream id list.
 * AudioSelection and SelectionConfig are built from those intermediate results and steer every
 * later decision, so they must be built before the id lists. The private constructor only stores
 * the results, and the getters return them or read params.
 */
package unnamed;

import android.text.TextUtils;

import com.google.android.apps.youtube.proto.streaming.FormatIdOuterClass$FormatId;
import com.google.android.apps.youtube.proto.streaming.MediaCapabilitiesOuterClass$MediaCapabilities;
import com.google.android.apps.youtube.proto.streaming.SelectableFormatsOuterClass$SelectableFormats;
import com.google.android.libraries.youtube.innertube.model.media.FormatStreamModel;
import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;
import com.google.android.libraries.youtube.innertube.model.media.VideoQuality;
import com.google.android.libraries.youtube.innertube.model.media.VideoStreamingData;

import j$.util.Collection$_EL;
import j$.util.Map$_EL;
import j$.util.stream.Collectors;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class DefaultPlaybackSelection implements PlaybackSelection {

    /**
     * Source of the stream key, the minimum and maximum dimension ranges, the flag bits and the
     * cache key that the getters read.
     */
    public final FormatConstraints params;
    public final PlayerConfigModel config;
    public final ValueConsumer valueConsumer;
    /**
     * The full format list passed to create; hasPreferredVideoCodec scans it.
     */
    public final List allFormats;
    /**
     * Never null, because create substitutes an empty list when no extra formats are given.
     */
    public final List extraFormats;
    public final SelectableFormatsOuterClass$SelectableFormats selectableFormats;
    /**
     * Taken from selectionConfig.availableVideoQualities, not directly from the grouped qualities
     * computed in create.
     */
    public final VideoQuality[] qualities;
    /**
     * Tracks as returned by AudioSelection, which is built from the deduplicated, sorted track
     * list; getSubtitleTracks returns this array.
     */
    public final AudioTrackInfo[] audioTracks;
    /**
     * Set from selectionConfig.hasVideo and returned by hasAudioStreams.
     */
    private final boolean hasPrimaryTrack;
    /**
     * FormatId protos chosen from the audio formats; empty when neither the all-tracks case nor
     * the multi-audio case applies. getVideoStreams returns it.
     */
    public final ArrayList formatIds;
    /**
     * Ids mapped from video formats after optional language and minimum-dimension filtering;
     * getAudioStreams returns it.
     */
    public final ArrayList streamIds;
    public final MediaCapabilitiesOuterClass$MediaCapabilities capabilities;
    /**
     * Holds selectionConfig.maxFrameRateForVideoFormats; getTopBitrate returns it unchanged.
     */
    private final float maxBitrate;
    public final boolean isLive;
    public final boolean allowsSeek;
    public final boolean allowsAutoplay;
    public final boolean allowsPrefetch;

    /**
     * create computes every argument; this constructor only stores them.
     */
    private DefaultPlaybackSelection(FormatConstraints params, PlayerConfigModel config, ValueConsumer valueConsumer, List allFormats, List extraFormats, SelectableFormatsOuterClass$SelectableFormats selectableFormats, VideoQuality[] qualities, AudioTrackInfo[] audioTracks, boolean hasPrimaryTrack, ArrayList formatIds, ArrayList streamIds, MediaCapabilitiesOuterClass$MediaCapabilities capabilities, float maxBitrate, boolean isLive, boolean allowsSeek, boolean allowsAutoplay, boolean allowsPrefetch) {
        this.params = params;
        this.config = config;
        this.valueConsumer = valueConsumer;
        this.allFormats = allFormats;
        this.extraFormats = extraFormats;
        this.selectableFormats = selectableFormats;
        this.qualities = qualities;
        this.audioTracks = audioTracks;
        this.hasPrimaryTrack = hasPrimaryTrack;
        this.formatIds = formatIds;
        this.streamIds = streamIds;
        this.capabilities = capabilities;
        this.maxBitrate = maxBitrate;
        this.isLive = isLive;
        this.allowsSeek = allowsSeek;
        this.allowsAutoplay = allowsAutoplay;
        this.allowsPrefetch = allowsPrefetch;
    }

    /**
     * Steps run in a fixed order because each reads earlier results: the split lists feed track
     * extraction, the tracks and requested id feed AudioSelection, and AudioSelection feeds both
     * quality grouping and SelectionConfig. formatFilterFlag matters only when selectableFormats
     * is null. valueConsumer is stored unchanged even when substitute consumers resolve the
     * formats.
     */
    public static DefaultPlaybackSelection create(FormatConstraints params, PlayerConfigModel config, ValueConsumer valueConsumer, List allFormats, List extraFormats, SelectableFormatsOuterClass$SelectableFormats selectableFormats, MediaCapabilitiesOuterClass$MediaCapabilities capabilities, boolean hasSecondaryTrack, boolean formatFilterFlag, boolean isLive, boolean allowsSeek, boolean allowsAutoplay, boolean allowsPrefetch) {

        // Both consumers default to the caller's valueConsumer. Each is replaced only when
        // prefetch and autoplay are both allowed and its filtered list passes
        // VideoStreamingData.p.
        ValueConsumer primaryValueConsumer = valueConsumer;
        ValueConsumer secondaryValueConsumer = valueConsumer;
        if (allowsPrefetch && allowsAutoplay) {
            PrimaryAudioPredicate primaryAudioPredicate = new PrimaryAudioPredicate();
            StreamListFactory streamListFactory = new StreamListFactory();
            // Filters allFormats into a fresh list from StreamListFactory and hands it to
            // VideoStreamingData.p; the result decides whether the primary consumer is swapped.
            if (VideoStreamingData.p((List) Collection$_EL.stream(allFormats).filter(primaryAudioPredicate).collect(Collectors.toCollection(streamListFactory)))) {
                primaryValueConsumer = new PrimaryAudioConsumer();
            }

            SecondaryAudioPredicate secondaryAudioPredicate = new SecondaryAudioPredicate();
            StreamListFactory streamListFactory2 = new StreamListFactory();
            if (VideoStreamingData.p((List) Collection$_EL.stream(allFormats).filter(secondaryAudioPredicate).collect(Collectors.toCollection(streamListFactory2)))) {
                secondaryValueConsumer = new SecondaryAudioConsumer();
            }
        }

        SplitFormats splitFormats;
        // With selectableFormats, each list comes from resolving its entries against allFormats
        // and dropping entries the resolver maps to null. Without it, allFormats is filtered
        // directly.
        if (selectableFormats != null) {
            VideoFormatResolver videoFormatResolver = new VideoFormatResolver(allFormats, primaryValueConsumer);
            NonNullFormatFilter nonNullFormatFilter = new NonNullFormatFilter();
            FormatStreamListFactory videoFactory = new FormatStreamListFactory();
            // Keeps the order of selectableFormats.b; each entry is resolved with
            // primaryValueConsumer.
            List videoStreams = (List) Collection$_EL.stream(selectableFormats.b)
                    .map(videoFormatResolver)
                    .filter(nonNullFormatFilter)
                    .collect(Collectors.toCollection(videoFactory));

            // Audio entries use secondaryValueConsumer, so the two lists can be resolved through
            // different consumers.
            AudioFormatResolver audioFormatResolver = new AudioFormatResolver(allFormats, secondaryValueConsumer);
            NonNullFormatFilter nonNullFormatFilter2 = new NonNullFormatFilter();
            FormatStreamListFactory audioFactory = new FormatStreamListFactory();

            List audioStreams = (List) Collection$_EL.stream(selectableFormats.c)
                    .map(audioFormatResolver)
                    .filter(nonNullFormatFilter2)
                    .collect(Collectors.toCollection(audioFactory));

            splitFormats = new SplitFormats(videoStreams, audioStreams);
        } else {
            // formatFilterFlag is passed to both filters and is used nowhere else in create.
            VideoFormatFilter videoFilter = new VideoFormatFilter(formatFilterFlag);
            FormatStreamListFactory videoFactory2 = new FormatStreamListFactory();
            List videoAll = (List) Collection$_EL.stream(allFormats)
                    .filter(videoFilter)
                    .collect(Collectors.toCollection(videoFactory2));

            AudioFormatFilter audioFilter = new AudioFormatFilter(formatFilterFlag);
            FormatStreamListFactory audioFactory2 = new FormatStreamListFactory();
            List audioAll = (List) Collection$_EL.stream(allFormats)
                    .filter(audioFilter)
                    .collect(Collectors.toCollection(audioFactory2));

            splitFormats = new SplitFormats(videoAll, audioAll);
        }

        // The audio formats drive track extraction, the premium check and the FormatId list below.
        final List<FormatStreamModel> audioFormats = splitFormats.audioFormatStreams;

        AudioTrackInfo[] audioTracks;
        if (!audioFormats.isEmpty()) {
            // builder collects one AudioTrackInfo per distinct track id, and trackIds remembers
            // the ids already added so later formats of the same track are skipped.
            ArrayList<AudioTrackInfo> builder = new ArrayList<>();
            ArrayList<String> trackIds = new ArrayList<>();

            for (FormatStreamModel format : audioFormats) {
                FormatInfo proto = format.proto;
                AudioTrackProto audioTrack = proto.audioTrack;
                // A missing audioTrack reads as AudioTrackProto.DEFAULT_INSTANCE, so fields are
                // read from the default instead of dereferencing null; the same substitution
                // repeats before every read below.
                if (audioTrack == null) {
                    audioTrack = AudioTrackProto.DEFAULT_INSTANCE;
                }
                String trackId = audioTrack.id;

                if (!trackIds.contains(trackId)) {
                    AudioTrackProto audioTrack2 = proto.audioTrack;
                    if (audioTrack2 == null) {
                        audioTrack2 = AudioTrackProto.DEFAULT_INSTANCE;
                    }
                    // A track needs both a non-empty id and a non-empty display name. A format
                    // failing this is never recorded in trackIds, so it is rechecked and skipped
                    // each time. Example: formats with valid ids en, en and fr produce two
                    // entries.
                    if (!TextUtils.isEmpty(audioTrack2.id) && !TextUtils.isEmpty(audioTrack2.displayName)) {
                        AudioTrackProto audioTrackRef = proto.audioTrack;
                        if (audioTrackRef == null) {
                            audioTrackRef = AudioTrackProto.DEFAULT_INSTANCE;
                        }
                        String trackId2 = audioTrackRef.id;
                        trackIds.add(trackId2);

                        AudioTrackProto audioTrackData = proto.audioTrack;
                        if (audioTrackData == null) {
                            audioTrackData = AudioTrackProto.DEFAULT_INSTANCE;
                        }
                        String label = audioTrackData.id;

                        AudioTrackProto audioTrackData2 = proto.audioTrack;
                        if (audioTrackData2 == null) {
                            audioTrackData2 = AudioTrackProto.DEFAULT_INSTANCE;
                        }
                        String label2 = audioTrackData2.displayName;

                        AudioTrackProto audioTrackData3 = proto.audioTrack;
                        if (audioTrackData3 == null) {
                            audioTrackData3 = AudioTrackProto.DEFAULT_INSTANCE;
                        }
                        boolean isAutoDubbed = audioTrackData3.isAutoDubbed;

                        AudioTrackProto audioTrackData4 = proto.audioTrack;
                        if (audioTrackData4 == null) {
                            audioTrackData4 = AudioTrackProto.DEFAULT_INSTANCE;
                        }
                        boolean isDefault = audioTrackData4.isDefault;

                        builder.add(new AudioTrackInfo(label, label2, isAutoDubbed, isDefault));
                    }
                }
            }

            // The order comes from AudioTrackInfo's own compareTo; the array keeps that order for
            // the track lookup below.
            Collections.sort(builder);
            audioTracks = builder.toArray(new AudioTrackInfo[0]);
        } else {
            // No audio formats gives an empty array, which makes requestedTrackId empty below.
            audioTracks = new AudioTrackInfo[0];
        }

        String streamKey = params.streamKey;

        String requestedTrackId;
        int trackCount;
        // Keeps params.streamKey only if it equals some track id. Otherwise the first track marked
        // default supplies the id, and if no track is default the result is empty. Example: tracks
        // en (default) and fr with streamKey de find no match, so the key is cleared and becomes
        // en.
        if (audioTracks != null && (trackCount = audioTracks.length) != 0) {
            boolean foundMatchingTrack = false;
            if (!TextUtils.isEmpty(streamKey)) {
                for (int i = 0; i < trackCount; i++) {
                    AudioTrackInfo track = audioTracks[i];
                    if (track != null && TextUtils.equals(streamKey, track.id)) {
                        foundMatchingTrack = true;
                        break;
                    }
                }
            }

            // An empty streamKey also counts as unmatched here, because the search loop runs only
            // for non-empty keys.
            if (!foundMatchingTrack) {
                streamKey = "";
            }

            // Without a valid requested track, fall back to the first default track.
            if (TextUtils.isEmpty(streamKey)) {
                for (int i = 0; i < trackCount; i++) {
                    AudioTrackInfo track = audioTracks[i];
                    if (track != null && track.isDefault && track.id != null) {
                        streamKey = track.id;
                        break;
                    }
                }
            }

            requestedTrackId = streamKey;
        } else {
            requestedTrackId = "";
        }

        // A missing flags message reads as PlayerFlagsProto.defaultInstance.
        PlayerFlagsProto playerFlags = config.b.flags;
        if (playerFlags == null) {
            playerFlags = PlayerFlagsProto.defaultInstance;
        }

        // preferDirect is true when the player flag is set or bit 0x20 of params.flags is set.
        boolean preferDirect = playerFlags.preferDirect || (params.flags & 0x20) > 0;

        // With no capabilities the map stays empty, so every codec lookup below falls back to 0.
        EnumMap<AudioCodec, Integer> codecBitrates;
        if (capabilities == null) {
            codecBitrates = new EnumMap<>(AudioCodec.class);
        } else {
            codecBitrates = new EnumMap<>(AudioCodec.class);
            // Entries with zero supportFlags are skipped. Unknown codec numbers map to
            // UNKNOWN_CODEC and then to AudioCodec.UNKNOWN. When two entries map to the same
            // AudioCodec, the later put overwrites the earlier value.
            for (CapabilityEntry entry : (Iterable<CapabilityEntry>) capabilities.d) {
                if (entry.supportFlags != 0) {
                    CodecType codecType = CodecType.forNumber(entry.codec);
                    if (codecType == null) {
                        codecType = CodecType.UNKNOWN_CODEC;
                    }

                    AudioCodec audioCodec;
                    // The cases are CodecType ordinals, so they follow the enum's declaration
                    // order, not the codec wire numbers.
                    switch (codecType.ordinal()) {
                        case 1:
                            audioCodec = AudioCodec.AAC;
                            break;
                        case 3:
                            audioCodec = AudioCodec.OPUS;
                            break;
                        case 4:
                            audioCodec = AudioCodec.DTS;
                            break;
                        case 5:
                            audioCodec = AudioCodec.EAC3;
                            break;
                        case 7:
                            audioCodec = AudioCodec.AC3;
                            break;
                        case 13:
                            audioCodec = AudioCodec.XHEAAC;
                            break;
                        default:
                            audioCodec = AudioCodec.UNKNOWN;
                            break;
                    }

                    // The stored value is the whole supportFlags integer; the channel checks below
                    // each test one bit of it.
                    codecBitrates.put(audioCodec, entry.supportFlags);
                }
            }
        }

        PremiumFormatPredicate premiumPredicate = new PremiumFormatPredicate();
        boolean hasPremiumFormat = Collection$_EL.stream(audioFormats).anyMatch(premiumPredicate);
        // hasAudio is whatever VideoStreamingData.p reports for the audio list, and it is passed
        // on to AudioSelection.
        boolean hasAudio = VideoStreamingData.p(audioFormats);

        // AudioSelection takes every earlier result; its tracks, primaryTrackId and isDisabled
        // drive the rest of create.
        AudioSelection audioSelection = new AudioSelection(params, audioTracks, codecBitrates, hasSecondaryTrack, requestedTrackId, preferDirect, allowsSeek, hasPremiumFormat, hasAudio, allowsAutoplay);
        List<FormatStreamModel> videoStreams = splitFormats.videoFormatStreams;

        AudioTrackInfo[] audioTrackInfos = audioSelection.tracks;
        String selectedTrackId = audioSelection.primaryTrackId;
        boolean audioDisabled = audioSelection.isDisabled;

        VideoQuality[] videoQualities;
        // A disabled audio selection or an empty video list leaves the quality list empty.
        if (audioDisabled || videoStreams.isEmpty()) {
            videoQualities = new VideoQuality[0];
        } else {
            List extras;
            if (extraFormats == null) {
                extras = new ArrayList();
            } else {
                extras = extraFormats;
            }

            // Extra formats are appended after the video streams, so a group key first seen in the
            // video list gets its FormatGroup from a video format.
            List combinedStreams = new ArrayList(videoStreams);
            if (!extras.isEmpty()) {
                combinedStreams.addAll(extras);
            }

            Map<String, FormatGroup> groups = new HashMap<>();
            int streamCount = combinedStreams.size();

            // Groups formats by format.g(). The first format of a key builds the FormatGroup;
            // later ones add their itag and raise the group quality when theirs is greater in
            // QualityOrdinal enum order. Unrecognized ordinal numbers count as
            // QUALITY_ORDINAL_UNKNOWN.
            for (int x = 0; x < streamCount; x++) {
                FormatStreamModel format = (FormatStreamModel) combinedStreams.get(x);
                String groupKey = format.g();
                if (groups.containsKey(groupKey)) {
                    FormatGroup existing = (FormatGroup) groups.get(groupKey);
                    existing.itags.add(format.proto.itag);
                    QualityOrdinal formatQuality = QualityOrdinal.forNumber(format.proto.qualityOrdinal);
                    if (formatQuality == null) {
                        formatQuality = QualityOrdinal.QUALITY_ORDINAL_UNKNOWN;
                    }

                    QualityOrdinal groupQuality = existing.quality;
                    if (formatQuality.compareTo(groupQuality) > 0) {
                        formatQuality = QualityOrdinal.forNumber(format.proto.qualityOrdinal);
                        if (formatQuality == null) {
                            formatQuality = QualityOrdinal.QUALITY_ORDINAL_UNKNOWN;
                        }

                        existing.quality = formatQuality;
                    }
                } else {
                    groups.put(groupKey, new FormatGroup(format));
                }
            }

            VideoQualityMapper videoQualityMapper = new VideoQualityMapper();
            VideoQualityArrayFactory videoQualityArrayFactory = new VideoQualityArrayFactory();
            // HashMap iteration order is unspecified, so sorted(), using FormatGroup's natural
            // ordering, is what fixes the array order.
            videoQualities = (VideoQuality[]) Collection$_EL.stream(groups.values())
                    .sorted()
                    .map(videoQualityMapper)
                    .toArray(videoQualityArrayFactory);
        }

        // frameRate ends as the largest frameRate among the video streams, or 0 when there are
        // none.
        float frameRate = 0.0F;
        boolean hasSpatialAudio = false;
        for (FormatStreamModel format : videoStreams) {
            FormatInfo proto = format.proto;
            frameRate = Math.max(frameRate, proto.frameRate);

            FormatLabel formatlabel = proto.formatLabel;
            if (formatlabel == null) {
                formatlabel = FormatLabel.defaultInstance;
            }

            // hasSpatialAudio becomes true as soon as any video format has a non-empty
            // languageCode in its label.
            hasSpatialAudio |= !formatlabel.languageCode.isEmpty();
        }

        boolean ignorePrimary;
        // For live streams whose audio list passes p, the value also requires at least one video
        // stream; otherwise it requires only that audio selection is not disabled.
        if (isLive && VideoStreamingData.p(audioFormats)) {
            ignorePrimary = !audioSelection.isDisabled && !videoStreams.isEmpty();
        } else {
            ignorePrimary = !audioSelection.isDisabled;
        }

        // Computed from the video list through VideoStreamingData.p.
        boolean hasPrimaryAudio = VideoStreamingData.p(videoStreams);

        // SelectionConfig supplies the qualities, the hasVideo flag, the resolved audio track and
        // the offline and multi-track checks used below.
        SelectionConfig selectionConfig = new SelectionConfig(params, frameRate, videoQualities, audioTrackInfos, hasSpatialAudio, hasSecondaryTrack, ignorePrimary, selectedTrackId, audioDisabled, hasPrimaryAudio, allowsAutoplay);

        List onlineStreams = extraFormats;
        if (extraFormats == null) {
            onlineStreams = new ArrayList();
        }

        VideoQuality[] resultQualities = selectionConfig.availableVideoQualities;
        boolean hasVideo = selectionConfig.hasVideo;
        // When true, the id of every audio format is returned, whatever its track or codec.
        boolean useAllTracks = audioSelection.hasAnyTrack && audioSelection.preferAllTracks;

        ArrayList formatIds;

        // Format ids are built only when all tracks are wanted, or when multi-audio is on and
        // there is more than one track or a codec entry matched by MultiCodecEntryPredicate;
        // otherwise the list stays empty.
        if (useAllTracks || audioSelection.multiAudio && (
                audioTrackInfos.length > 1 || (audioSelection.hasCodecData && audioSelection.allowCodecFilter && Collection$_EL.stream(audioSelection.codecBitrates.values()).anyMatch(new MultiCodecEntryPredicate()))
        )) {
            if (audioSelection.hasAnyTrack && audioSelection.preferAllTracks) {
                FormatIdMapper formatIdMapper = new FormatIdMapper();
                FormatIdListFactory formatIdListFactory = new FormatIdListFactory();
                formatIds = (ArrayList) Collection$_EL.stream(audioFormats).map(formatIdMapper).collect(Collectors.toCollection(formatIdListFactory));
            } else if (audioSelection.hasCodecData) {
                // trackMatchingFormats holds the selected track's formats and is filled only when
                // a track is selected and more than one track exists. codecFormats holds the
                // candidates that pass the channel check.
                ArrayList trackMatchingFormats = new ArrayList();
                ArrayList codecFormats = new ArrayList();
                if (!TextUtils.isEmpty(selectedTrackId) && audioTrackInfos.length > 1) {
                    for (FormatStreamModel format : audioFormats) {
                        FormatInfo proto = format.proto;
                        AudioTrackProto audioTrack = proto.audioTrack;
                        if (audioTrack == null) {
                            audioTrack = AudioTrackProto.DEFAULT_INSTANCE;
                        }

                        if (TextUtils.equals(selectedTrackId, audioTrack.id)) {
                            trackMatchingFormats.add(format);
                        }
                    }
                }

                if (audioSelection.allowCodecFilter) {
                    List candidates;
                    // Channel filtering runs over the selected track's formats when any exist,
                    // otherwise over all audio formats.
                    if (!trackMatchingFormats.isEmpty()) {
                        candidates = trackMatchingFormats;
                    } else {
                        candidates = audioFormats;
                    }

                    for (FormatStreamModel format : (List<FormatStreamModel>) candidates) {
                        int audioChannels = format.proto.audioChannels;
                        boolean supported;

                        // Each channel value is checked against its own bit of the codec's flags.
                        switch (audioChannels) {
                            // Example: flags 5 (bits 4 and 1) accept 4 and 6 channels but not 8. A
                            // format.h absent from the map reads 0 and fails every check, and any
                            // other channel count is rejected.
                            case 4:
                                supported = (((Integer) Map$_EL.getOrDefault(audioSelection.codecBitrates, format.h, 0)).intValue() & 4) != 0;
                                break;
                            case 6:
                                supported = (((Integer) Map$_EL.getOrDefault(audioSelection.codecBitrates, format.h, 0)).intValue() & 1) != 0;
                                break;
                            case 8:
                                supported = (((Integer) Map$_EL.getOrDefault(audioSelection.codecBitrates, format.h, 0)).intValue() & 2) != 0;
                                break;
                            default:
                                supported = false;
                        }

                        if (supported) {
                            codecFormats.add(format);
                        }
                    }
                }

                // Codec-filtered formats take priority, then the track matches. If both lists are
                // empty, formatIds stays empty.
                formatIds = new ArrayList();
                if (!codecFormats.isEmpty()) {
                    int codecCount = codecFormats.size();
                    for (int x = 0; x < codecCount; x++) {
                        FormatStreamModel format = (FormatStreamModel) codecFormats.get(x);
                        // Each FormatId copies itag, xtags and lastModified, and each write ORs
                        // its own bit into b. copyOnWrite before every write makes the protobuf
                        // lite builder mutate an instance it owns.
                        FormatIdBuilder builder = (FormatIdBuilder) FormatIdOuterClass$FormatId.a.createBuilder();
                        FormatInfo proto = format.proto;
                        int itag = proto.itag;
                        builder.copyOnWrite();
                        FormatIdOuterClass$FormatId formatIdProto = (FormatIdOuterClass$FormatId) builder.instance;
                        formatIdProto.b |= 1;
                        formatIdProto.c = itag;
                        String xtags = proto.xtags;
                        builder.copyOnWrite();
                        FormatIdOuterClass$FormatId formatIdProto2 = (FormatIdOuterClass$FormatId) builder.instance;
                        // getClass on a null xtags throws NullPointerException, so a format
                        // without xtags aborts create.
                        xtags.getClass();
                        formatIdProto2.b |= 4;
                        formatIdProto2.e = xtags;
                        long lastModified = proto.lastModified;
                        builder.copyOnWrite();
                        FormatIdOuterClass$FormatId formatIdProto3 = (FormatIdOuterClass$FormatId) builder.instance;
                        formatIdProto3.b |= 2;
                        formatIdProto3.d = lastModified;
                        formatIds.add((FormatIdOuterClass$FormatId) builder.build());
                    }
                } else if (!trackMatchingFormats.isEmpty()) {
                    // Same FormatId construction as above, applied to the selected track's
                    // formats.
                    int matchCount = trackMatchingFormats.size();
                    for (int x = 0; x < matchCount; x++) {
                        FormatStreamModel format = (FormatStreamModel) trackMatchingFormats.get(x);
                        FormatIdBuilder builder = (FormatIdBuilder) FormatIdOuterClass$FormatId.a.createBuilder();
                        FormatInfo proto = format.proto;
                        int itag = proto.itag;
                        builder.copyOnWrite();
                        FormatIdOuterClass$FormatId formatIdProto = (FormatIdOuterClass$FormatId) builder.instance;
                        formatIdProto.b |= 1;
                        formatIdProto.c = itag;
                        String xtags = proto.xtags;
                        builder.copyOnWrite();
                        FormatIdOuterClass$FormatId formatIdProto2 = (FormatIdOuterClass$FormatId) builder.instance;
                        xtags.getClass();
                        formatIdProto2.b |= 4;
                        formatIdProto2.e = xtags;
                        long lastModified = proto.lastModified;
                        builder.copyOnWrite();
                        FormatIdOuterClass$FormatId formatIdProto3 = (FormatIdOuterClass$FormatId) builder.instance;
                        formatIdProto3.b |= 2;
                        formatIdProto3.d = lastModified;
                        formatIds.add((FormatIdOuterClass$FormatId) builder.build());
                    }
                }
            } else {
                formatIds = new ArrayList();
                // Without codec data, ids come from the formats whose audio track id equals
                // selectedTrackId.
                if (!TextUtils.isEmpty(selectedTrackId)) {
                    for (FormatStreamModel format : audioFormats) {
                        FormatInfo formatStreamProto = format.proto;
                        AudioTrackProto audioTrack = formatStreamProto.audioTrack;
                        if (audioTrack == null) {
                            audioTrack = AudioTrackProto.DEFAULT_INSTANCE;
                        }

                        if (TextUtils.equals(selectedTrackId, audioTrack.id)) {
                            FormatIdBuilder builder = (FormatIdBuilder) FormatIdOuterClass$FormatId.a.createBuilder();
                            int itag = formatStreamProto.itag;
                            builder.copyOnWrite();
                            FormatIdOuterClass$FormatId formatIdProto = (FormatIdOuterClass$FormatId) builder.instance;
                            formatIdProto.b |= 1;
                            formatIdProto.c = itag;
                            String xtags = formatStreamProto.xtags;
                            builder.copyOnWrite();
                            FormatIdOuterClass$FormatId formatIdProto2 = (FormatIdOuterClass$FormatId) builder.instance;
                            xtags.getClass();
                            formatIdProto2.b |= 4;
                            formatIdProto2.e = xtags;
                            long lastModified = formatStreamProto.lastModified;
                            builder.copyOnWrite();
                            FormatIdOuterClass$FormatId formatIdProto3 = (FormatIdOuterClass$FormatId) builder.instance;
                            formatIdProto3.b |= 2;
                            formatIdProto3.d = lastModified;

                            formatIds.add((FormatIdOuterClass$FormatId) builder.build());
                        }
                    }
                }

                // When no format matched, or no track was selected, the ids of all audio formats
                // are used instead.
                if (formatIds.isEmpty()) {
                    FormatIdMapper formatIdMapper = new FormatIdMapper();
                    FormatIdListFactory formatIdListFactory = new FormatIdListFactory();
                    formatIds = (ArrayList) Collection$_EL.stream(audioFormats).map(formatIdMapper).collect(Collectors.toCollection(formatIdListFactory));
                }
            }
        } else {
            formatIds = new ArrayList();
        }

        ArrayList streamIds;
        // Stream ids are built only when the offline constraint holds with all video offline, when
        // multi-track onesie support is reported, or when minDimension has a nonzero mode.
        if (selectionConfig.ssffConstrainToOfflineMutatedStreamingData && selectionConfig.hasAllOfflineVideo ||
                selectionConfig.hasMultiTrackOnesieSupport() ||
                selectionConfig.params.minDimension.mode != 0) {

            List videoStreamsSelection = videoStreams;
            // Prefers video formats whose label languageCode equals the resolved audio track id,
            // then formats with an empty languageCode, and keeps the full video list when neither
            // exists. Example: resolved id fr with formats labelled en, fr and empty keeps only
            // fr.
            if (selectionConfig.hasMultiTrackOnesieSupport()) {
                String desiredTrackId = selectionConfig.resolvedAudioTrackId;

                List exactLanguageMatches = new ArrayList();
                List emptyLanguageFallbacks = new ArrayList();

                for (FormatStreamModel format : videoStreams) {
                    FormatInfo proto = format.proto;
                    FormatLabel formatLabel = proto.formatLabel;
                    if (formatLabel == null) {
                        formatLabel = FormatLabel.defaultInstance;
                    }

                    String currentTrackId = "";
                    if (formatLabel != null) {
                        FormatInfo protoAgain = format.proto;
                        FormatLabel labelAgain = protoAgain.formatLabel;
                        if (labelAgain == null) {
                            labelAgain = FormatLabel.defaultInstance;
                        }

                        currentTrackId = labelAgain.languageCode;
                    }

                    boolean isMatchingLanguage =
                            !TextUtils.isEmpty(desiredTrackId) &&
                                    TextUtils.equals(desiredTrackId, currentTrackId);

                    if (isMatchingLanguage) {
                        exactLanguageMatches.add(format);
                    } else if (TextUtils.isEmpty(currentTrackId)) {
                        emptyLanguageFallbacks.add(format);
                    }
                }

                if (!exactLanguageMatches.isEmpty()) {
                    videoStreamsSelection = exactLanguageMatches;
                } else if (!emptyLanguageFallbacks.isEmpty()) {
                    videoStreamsSelection = emptyLanguageFallbacks;
                }
            }

            FormatRange minDimension = selectionConfig.params.minDimension;
            List filteredStreams = videoStreamsSelection;
            // select is called, with both flags true, only for a nonzero mode; otherwise the
            // language-filtered list is used unchanged.
            if (minDimension.mode != 0) {
                filteredStreams = minDimension.select(videoStreamsSelection, true, true);
            }

            StreamIdMapper streamIdMapper = new StreamIdMapper();
            SelectionListFactory selectionListFactory = new SelectionListFactory();
            streamIds = (ArrayList) Collection$_EL.stream(filteredStreams).map(streamIdMapper).collect(Collectors.toCollection(selectionListFactory));

        } else {
            streamIds = new ArrayList<>();
        }

        // Stores onlineStreams, which is never null, and the caller's original valueConsumer
        // rather than the substitutes.
        DefaultPlaybackSelection selection = new DefaultPlaybackSelection(params, config, valueConsumer, allFormats, onlineStreams, selectableFormats, resultQualities, audioTrackInfos, hasVideo, formatIds, streamIds, capabilities, selectionConfig.maxFrameRateForVideoFormats, isLive, allowsSeek, allowsAutoplay, allowsPrefetch);
        return selection;
    }

    @Override
    public final float getTopBitrate() {
        return maxBitrate;
    }

    @Override
    public final FormatRange getMaxDimension() {
        return params.maxDimension;
    }

    @Override
    public final FormatRange getResolution() {
        // Returns the same range that create used to filter stream ids.
        return params.minDimension;
    }

    @Override
    public final String getStreamKey() {
        return params.streamKey;
    }

    @Override
    public final String getCacheKey() {
        // Delegates entirely to params.toCacheKey.
        return params.toCacheKey();
    }

    @Override
    public final ArrayList getVideoStreams() {
        // Returns the FormatId list that create built from the audio formats.
        return formatIds;
    }

    @Override
    public final ArrayList getAudioStreams() {
        // Returns the id list that create mapped from the video formats.
        return streamIds;
    }

    @Override
    public final boolean hasPremiumFlag() {
        // Tests bit 0x40 of params.flags.
        return (params.flags & 0x40) > 0;
    }

    @Override
    public final boolean hasVideoStreams() {
        // Constant true, independent of any stored list.
        return true;
    }

    @Override
    public final boolean hasPreferredVideoCodec() {
        // Returns true at the first format whose itag is in ItagRegistry.preferredItags, and false
        // for an empty format list. The set is fetched again for every format.
        for (FormatStreamModel format : (List<FormatStreamModel>) allFormats) {
            if (((Set) ItagRegistry.preferredItags.get()).contains(format.proto.itag)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean hasAudioStreams() {
        // Returns selectionConfig.hasVideo as captured in create.
        return hasPrimaryTrack;
    }

    @Override
    public final boolean hasPreferredAudioCodec() {
        // Constant false, independent of the stored formats.
        return false;
    }

    @Override
    public final AudioTrackInfo[] getSubtitleTracks() {
        // Returns the audio track array from AudioSelection.
        return audioTracks;
    }

    @Override
    public final VideoQuality[] getQualities() {
        return qualities;
    }
}
