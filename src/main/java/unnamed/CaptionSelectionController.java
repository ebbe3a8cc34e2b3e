/*
 * Chooses which caption track the player shows when a new player response arrives.
 * setPlayerResponse records the response, indexes its caption entries by language and reads the
 * caption config and a feature flag. It then does one of three things: it selects a track at once,
 * it only pre-records the default language and selectedKey, or it clears state when the response
 * is null or has at most one track and no auto tracks. selectTrack matches caption entries to the
 * player's SubtitleTrack list and hands the match to the CaptionController. Once selectedKey is
 * non-empty, later selections search for that key instead of the language default.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;
import com.google.android.libraries.youtube.player.subtitles.model.SubtitleTrack;

import j$.util.Collection$_EL;
import j$.util.Objects;
import j$.util.Optional;

import java.util.List;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableList;

public final class CaptionSelectionController implements BindableComponent {
    public PlayerResponseModel playerResponse;
    /**
     * Map from language to track list, built from the caption entries. It is left unchanged when a
     * response has auto tracks but fewer than two tracks.
     */
    public ImmutableMap tracksByLanguage;
    private final PlayerHost host;
    public final RequestConfigAccessor configProvider;
    public boolean captionsEnabled = false;
    /**
     * Snapshot of captionsEnabled taken when the last response was cleared. When it is true, the
     * next enabled response selects a track immediately.
     */
    public boolean wasCaptionsEnabled = false;
    public String languageCode;
    /**
     * languageKey of the chosen caption entry. An empty value means no entry has been chosen yet,
     * which makes selectTrack fall back to the language's default entry.
     */
    public String selectedKey;

    public CaptionSelectionController(PlayerHost host, RequestConfigAccessor configProvider) {
        this.host = host;
        this.configProvider = configProvider;
        this.tracksByLanguage = MapConstants.EMPTY_MAP;
        this.selectedKey = "";
    }

    @Override
    public final SubscriptionHandle[] bind(PlayerHost captioner) {
        throw null;
    }

    /**
     * Returns the track list of the first caption entry that LanguageEntryPredicate accepts for
     * languageCode. It returns an empty list when there is no response or no match, and missing
     * captions or a missing track list fall back to their DEFAULT instances.
     */
    public final List getTracksForLanguage(String languageCode) {
        PlayerResponseModel model = this.playerResponse;
        if (model == null) {
            return ImmutableList.of();
        }
        PlayerCaptionsData captions = model.getResponseData().captions;
        if (captions == null) {
            captions = PlayerCaptionsData.DEFAULT;
        }
        CaptionTrackList tracklist = captions.captionTracks;
        if (tracklist == null) {
            tracklist = CaptionTrackList.DEFAULT;
        }
        return (List) Collection$_EL.stream(tracklist.tracks).filter(new LanguageEntryPredicate(languageCode)).map(new EntryTracksFunction()).findFirst().orElse(ImmutableList.of());
    }

    public final void setPlayerResponse(PlayerResponseModel playerResponse) {
        // Objects.equals makes a repeated response, or a null after a null, a no-op, so state from
        // the previous call survives.
        if (Objects.equals(playerResponse, this.playerResponse)) {
            return;
        }

        this.playerResponse = playerResponse;
        FeatureFlagValue flagValue = null;
        // Only responses with more than one track or any auto track are processed here; every
        // other response takes the clearing branch.
        if (playerResponse != null && (CaptionTrackUtils.hasMultipleCaptionTracks(playerResponse) || CaptionTrackUtils.hasAutoCaptionTracks(this.playerResponse))) {

            PlayerCaptionsData captions = playerResponse.getResponseData().captions;
            if (captions == null) {
                captions = PlayerCaptionsData.DEFAULT;
            }
            CaptionTrackList trackList = captions.captionTracks;
            if (trackList == null) {
                trackList = CaptionTrackList.DEFAULT;
            }

            // With a single track plus auto tracks the map is not rebuilt and keeps its previous
            // contents.
            if (CaptionTrackUtils.hasMultipleCaptionTracks(this.playerResponse)) {
                this.tracksByLanguage = (ImmutableMap) Collection$_EL.stream(trackList.tracks).collect(MapCollectors.toMap(new EntryLanguageFunction(), new EntryTracksFunction()));
            }

            PlayerHost host = this.host;
            if (host != null) {
                PlayerComponents components = host.getComponents();
                CaptionConfig captionConfig = components.config.getConfig().captionConfig;
                boolean enabled = (captionConfig == null ? CaptionConfig.DEFAULT : captionConfig).enabled;
                FlagReader decoder = components.decoder;
                if (decoder.counter + 119 >= 0) {
                    boolean defaultFlag = Flags.state.loaded;
                }
                boolean defaultFlag = Flags.state.loaded;
                RequestConfigAccessor configProvider = decoder.configProvider;
                boolean flagEnabled = false;
                if (configProvider != null) {
                    FeatureFlagSet featureFlags = configProvider.getConfig().featureFlags;
                    if (featureFlags == null) {
                        featureFlags = FeatureFlagSet.DEFAULT;
                    }
                    featureFlags.getClass();
                    // The flag value is looked up by id in the request config's feature flags.
                    // Only a stored value whose valueCase is 1 is read, as a Boolean; a missing
                    // flag or any other case leaves flagEnabled false.
                    FeatureFlagValue storedValue = (FeatureFlagValue) featureFlags.flags.get(45643209L);
                    if (storedValue != null) {
                        flagValue = storedValue;
                    }
                    if (flagValue != null && flagValue.valueCase == 1) {
                        flagEnabled = (Boolean) flagValue.value;
                    }
                }
                // Either the caption config or the flag turns captions on. If neither does,
                // control falls through to the selectTrack call after this block.
                if (enabled || flagEnabled) {
                    boolean wasCaptionsEnabled = this.wasCaptionsEnabled;
                    PlayerResponseModel currentResponse = this.playerResponse;
                    // Captions were on before the last clear, so a track is selected straight away
                    // for the default language. That is the response's default caption language
                    // when auto tracks exist, and the track list's default otherwise.
                    if (wasCaptionsEnabled) {
                        selectTrack(CaptionTrackUtils.hasAutoCaptionTracks(currentResponse) ? playerResponse.getDefaultCaptionLanguage() : trackList.defaultLanguageCode);
                        return;
                    }
                    String defaultLanguageCode;
                    if (CaptionTrackUtils.hasAutoCaptionTracks(currentResponse)) {
                        defaultLanguageCode = playerResponse.getDefaultCaptionLanguage();
                    } else {
                        defaultLanguageCode = trackList.defaultLanguageCode;
                    }

                    // Otherwise nothing is shown yet. Only languageCode is recorded, and
                    // selectedKey is set only if the player already has tracks and nothing is
                    // selected. For example, if the first default entry for the language has key
                    // K, selectedKey becomes K, the player is left untouched, and a later
                    // selectTrack picks K.
                    if (this.playerResponse != null && defaultLanguageCode != null) {
                        this.languageCode = defaultLanguageCode;
                        if (host.getTrackSource().getTracks() != null && this.selectedKey.isEmpty()) {
                            Optional optional = Collection$_EL.stream(getTracksForLanguage(defaultLanguageCode)).filter(new DefaultEntryPredicate()).findFirst();
                            SelectedKeyUpdater updater = new SelectedKeyUpdater(this);
                            if (true == optional.isPresent()) {
                                Object obj = optional.get();
                                updater.controller.selectedKey = ((CaptionListEntry) obj).languageKey;
                            }
                        }
                    }
                    return;
                }
            }
            // Reached when the host is null or when both the config and the flag leave captions
            // off. With a null host, selectTrack returns at once.
            selectTrack(CaptionTrackUtils.hasAutoCaptionTracks(this.playerResponse) ? playerResponse.getDefaultCaptionLanguage() : trackList.defaultLanguageCode);
        } else {
            // Clearing path: takes a snapshot of captionsEnabled and drops the response, the
            // language and the map, while selectedKey is kept.
            this.wasCaptionsEnabled = this.captionsEnabled;
            this.playerResponse = null;
            languageCode = null;
            this.tracksByLanguage = MapConstants.EMPTY_MAP;
        }
    }

    public final void selectTrack(String languageCode) {
        PlayerHost host = this.host;

        if (host == null || this.playerResponse == null || languageCode == null) {
            return;
        }

        this.languageCode = languageCode;
        PlayerController player = host.getPlayer();
        List tracks = host.getTrackSource().getTracks();

        if (tracks == null) {
            return;
        }

        // With no key chosen, the first default entry for the language is adopted and its matching
        // SubtitleTrack is selected. selectedKey is stored even when no track matches.
        boolean empty = this.selectedKey.isEmpty();
        int defaultReason = 5;
        if (empty) {
            CaptionListEntry entry = (CaptionListEntry) Collection$_EL.stream(getTracksForLanguage(languageCode)).filter(new DefaultEntryPredicate()).findFirst().orElse(null);
            if (entry == null) {
                return;
            }

            this.selectedKey = entry.languageKey;
            Optional optional = Collection$_EL.stream(tracks).filter(new SubtitleTrackMatchPredicate(entry)).findFirst();
            // The consumer objects here and below only supply player; the selection is done
            // inline, not through their accept.
            DefaultTrackConsumer consumer = new DefaultTrackConsumer(player);
            if (true == optional.isPresent()) {
                Object obj = optional.get();
                PlayerController target = consumer.player;
                SubtitleTrack track = (SubtitleTrack) obj;
                SubtitleTrackSelectionReason reason = SubtitleTrackSelectionReason.COMPOSITE_VIDEO_CHANGED;
                target.subtitles.selectTrack(track, reason, true == track.isAutoGenerated() ? 3 : defaultReason);
            }
            return;
        }

        // With auto tracks, the player's tracks are matched by language code against selectedKey.
        if (CaptionTrackUtils.hasAutoCaptionTracks(this.playerResponse)) {
            Optional optional = Collection$_EL.stream(tracks).filter(new SelectedKeyTrackPredicate(this)).findFirst();
            AutoTrackConsumer consumer = new AutoTrackConsumer(player);
            if (true == optional.isPresent()) {
                Object obj = optional.get();
                PlayerController target = consumer.player;
                SubtitleTrack track = (SubtitleTrack) obj;
                SubtitleTrackSelectionReason reason = SubtitleTrackSelectionReason.COMPOSITE_VIDEO_CHANGED;
                target.subtitles.selectTrack(track, reason, true == track.isAutoGenerated() ? 3 : defaultReason);
            }
        } else {
            // Otherwise the key is looked up among this language's listed entries. A language
            // missing from the map, or a response without multiple tracks, ends the call.
            List list = (List) this.tracksByLanguage.get(languageCode);
            if (list == null) {
                return;
            }

            if (!CaptionTrackUtils.hasMultipleCaptionTracks(this.playerResponse)) {
                return;
            }

            // If an entry with selectedKey exists, optional is replaced by the search for that
            // entry's SubtitleTrack. If no entry exists, the empty entry search stays and nothing
            // is selected.
            Optional optional = Collection$_EL.stream(list).filter(new SelectedKeyEntryPredicate(this)).findFirst();
            ListedTrackFinder finder = new ListedTrackFinder(tracks);
            if (true == optional.isPresent()) {
                Object obj = optional.get();
                List candidates = finder.tracks;
                CaptionListEntry listItem = (CaptionListEntry) obj;
                optional = Collection$_EL.stream(candidates).filter(new ListedEntryTrackPredicate(listItem)).findFirst();
                optional.getClass();
            }

            ListedTrackConsumer consumer = new ListedTrackConsumer(player);
            if (true == optional.isPresent()) {
                Object obj = optional.get();
                PlayerController target = consumer.player;
                SubtitleTrack track = (SubtitleTrack) obj;
                SubtitleTrackSelectionReason reason = SubtitleTrackSelectionReason.COMPOSITE_VIDEO_CHANGED;
                target.subtitles.selectTrack(track, reason, true == track.isAutoGenerated() ? 3 : defaultReason);
            }
        }
    }
}
