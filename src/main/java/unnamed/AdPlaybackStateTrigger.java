/*
 * Matches registered renderers against the latest playback state and content CPN, and passes
 * matches to the AdLayoutCallback. onPlaybackStateChanged stores the state and CPN, then scans the
 * whole registry and sends every match in one batch. onTriggerRegistered checks a single newly
 * registered renderer against the stored values and sends it alone. The two paths use slightly
 * different rules, noted at each. AdToggleItem eligibility goes through isEligible, which consults
 * the slot ids in AdSettings.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;
import android.text.TextUtils;

import com.google.android.libraries.youtube.innertube.model.WatchNextResponseModel;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Provider;

public final class AdPlaybackStateTrigger extends BaseTriggerAdapter implements PlaybackStateCallbacks {
    private final Provider layoutListenerProvider;
    private final Provider adSettingsProvider;

    /**
     * Both fields stay null until the first onPlaybackStateChanged, and onTriggerRegistered does
     * nothing before then.
     */
    private String contentCpn;
    private PlaybackState playbackState;

    public AdPlaybackStateTrigger(Provider layoutProvider, Provider adSettingsProvider) {
        layoutListenerProvider = layoutProvider;
        this.adSettingsProvider = adSettingsProvider;
    }

    /**
     * Returns false unless the state is NEW. It then returns true when checkSlotSettings is false,
     * and otherwise true only if the slot's id is absent from the AdSettings slot id set. Example:
     * state NEW, a toggled item and a slot id listed in the settings give false.
     */
    private boolean isEligible(AbstractAdSlot slot, boolean checkSlotSettings) {
        if (playbackState != PlaybackState.NEW) {
            return false;
        }

        if (!checkSlotSettings) {
            return true;
        }

        // AdSettings is fetched through the provider on every call rather than cached.
        InjectProvider delegate = ((DelegatingProvider) adSettingsProvider).delegate;
        if (delegate == null) {
            throw new IllegalStateException();
        }

        AdSettings adSettings = (AdSettings) delegate.get();
        return !adSettings.getSlotIds().contains(slot.getSlotId());
    }

    @Override
    protected void onTriggerRegistered(AdRenderable rendererObject, AbstractAdSlot adSlot) {
        if (playbackState == null) {
            return;
        }

        // These checks are independent ifs, not else-ifs, so a renderer of several types is
        // eligible if any later branch sets the flag; only the toggle branch can assign false.
        boolean eligible = false;

        if (rendererObject instanceof AdToggleItem) {
            AdToggleItem toggleItem = (AdToggleItem) rendererObject;
            toggleItem.getCpn();
            eligible = isEligible(adSlot, toggleItem.isToggled());
        }

        if (rendererObject instanceof TriggerWithSlotId) {
            TriggerWithSlotId stateHolder = (TriggerWithSlotId) rendererObject;
            // Here any state other than NEW qualifies, whereas the full scan requires
            // PLAYBACK_LOADED.
            if (TextUtils.equals(contentCpn, stateHolder.getCpn()) &&
                    playbackState != PlaybackState.NEW) {
                eligible = true;
            }
        }

        if (rendererObject instanceof AdCategoryHolder) {
            AdCategoryHolder filterHolder = (AdCategoryHolder) rendererObject;
            if (TextUtils.equals(contentCpn, filterHolder.getCpn())) {
                eligible = true;
            }
        }

        if (rendererObject instanceof AdPlaybackStateHolderPlaceholder) {
            AdPlaybackStateHolderPlaceholder holder = (AdPlaybackStateHolderPlaceholder) rendererObject;
            if (playbackState == PlaybackState.INTERSTITIAL_PLAYING &&
                    TextUtils.equals(contentCpn, holder.getCpn())) {
                eligible = true;
            }
        }

        if (!eligible) {
            return;
        }

        InjectProvider delegate = ((DelegatingProvider) layoutListenerProvider).delegate;
        if (delegate == null) {
            throw new IllegalStateException();
        }

        AdLayoutCallback callback = (AdLayoutCallback) delegate.get();
        // The entry is looked up in the registry by the renderer's key, so the callback receives
        // the stored AdSlotEntry.
        AdSlotEntry entry = (AdSlotEntry) registry.entriesByKey.get(rendererObject.getKey());
        // Arrays.asList yields a fixed-size one-element list.
        callback.onLayoutsReady(Arrays.asList(entry));
    }

    @Override
    protected ImmutableSet getTriggerType() {
        return ImmutableSet.of(AdToggleItem.class, TriggerWithSlotId.class,
                AdCategoryHolder.class, AdPlaybackStateHolderPlaceholder.class);
    }

    @Override
    public void onPlaybackStateChanged(PlaybackState state, PlayerResponseModel playerResponse, PlaybackContext playbackContext,
                  String contentCpn, String adCpn) {
        // Stored before the scan so that isEligible and later registrations see the new state.
        this.contentCpn = contentCpn;
        playbackState = state;

        List matchingList = new ArrayList();
        // Else-if chain: each entry is tested only against the first type it matches.
        for (AdSlotEntry adSlotEntry : (List<AdSlotEntry>) registry.getRegisteredTriggers()) {
            AdRenderable rendererObject = adSlotEntry.renderer;
            AbstractAdSlot adSlot = adSlotEntry.slot;
            boolean eligible = false;

            if (rendererObject instanceof AdToggleItem) {
                AdToggleItem toggleItem = (AdToggleItem) rendererObject;
                toggleItem.getCpn();
                eligible = isEligible(adSlot, toggleItem.isToggled());
            } else if (rendererObject instanceof TriggerWithSlotId) {
                TriggerWithSlotId stateHolder = (TriggerWithSlotId) rendererObject;
                // Example: state PLAYBACK_LOADED with the entry's CPN equal to contentCpn matches;
                // the same CPN under NEW does not.
                eligible = playbackState == PlaybackState.PLAYBACK_LOADED &&
                        TextUtils.equals(this.contentCpn, stateHolder.getCpn());
            } else if (rendererObject instanceof AdCategoryHolder) {
                AdCategoryHolder filterHolder = (AdCategoryHolder) rendererObject;
                // Category holders match on the CPN alone, in any state.
                eligible = TextUtils.equals(this.contentCpn, filterHolder.getCpn());
            } else if (rendererObject instanceof AdPlaybackStateHolderPlaceholder) {
                AdPlaybackStateHolderPlaceholder holder = (AdPlaybackStateHolderPlaceholder) rendererObject;
                eligible = playbackState == PlaybackState.INTERSTITIAL_PLAYING &&
                        TextUtils.equals(this.contentCpn, holder.getCpn());
            }

            if (eligible) {
                matchingList.add(adSlotEntry);
            }
        }

        // Nothing is sent when no entry matches, so the delegate only has to exist when there is a
        // batch.
        if (!matchingList.isEmpty()) {
            InjectProvider delegate = ((DelegatingProvider) layoutListenerProvider).delegate;
            if (delegate == null) {
                throw new IllegalStateException();
            }
            AdLayoutCallback layoutListener = (AdLayoutCallback) delegate.get();
            layoutListener.onLayoutsReady(matchingList);
        }
    }

    /**
     * The other callbacks are no-ops; this trigger reacts only to playback state changes and to
     * registrations.
     */
    @Override
    public void onStatusUpdate(String player, int as) {
    }

    @Override
    public void onCaption(Caption caption) {
    }

    @Override
    public void onPlaybackError(PlaybackError playbackError) {
    }

    @Override
    public void onNonVideoComponentEvent(NonVideoComponentEvent nonVideoEvent) {
    }

    @Override
    public void onSingleVideoEvent(SingleVideoEvent singleVideoEvent) {
    }

    @Override
    public void onMessage(String error) {
    }

    @Override
    public void onComponentBinding(ComponentBindingEvent componentBindingEvent) {
    }

    @Override
    public void onSequencerStage(SequencerStageEvent sequencerStageEvent) {
    }

    @Override
    public void onWatchNextResponse(WatchNextResponseModel watchNextResponseModel, String str, PlayerResponseModel player) {
    }

    @Override
    public void onPlayerStateChanged(int playerState, String cpn) {
    }

    @Override
    public void onPlayerStateInfoChanged(PlayerStateInfo first, PlayerStateInfo second,
                  int currentIndex, int playlistSize) {
    }

    @Override
    public void onReset() {
    }

    @Override
    public void onPositionUpdate(String player, long as, long cpln, long j2) {
    }
}
