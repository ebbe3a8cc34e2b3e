/*
 * Reacts to player state changes for the current CPN by scanning the trigger registry for four
 * renderer kinds and handing matches on. SlotDescription entries match on state 3, SlotUrl entries
 * on the first state 2 seen for a CPN, and SlotToken entries on later ones. Each of these is
 * skipped if it is active2 and VideoStartVolumeTrigger reports the CPN as triggered.
 * ScheduledLayout entries are not passed on directly but queued as zero-delay DispatchTask futures
 * on the scheduler, which a later state 2 cancels. Other matches go in one batch to the
 * AdLayoutCallback resolved from layoutListenerProvider.
 */
package unnamed;

import com.google.common.util.concurrent.ListeningScheduledExecutorService;
import com.google.common.collect.ImmutableSet;
import android.text.TextUtils;

import com.google.android.libraries.youtube.innertube.model.WatchNextResponseModel;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

import j$.lang.Iterable$_EL;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import javax.inject.Provider;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final class AdLayoutTrigger extends BaseTriggerAdapter implements PlaybackStateCallbacks {
    /**
     * Not resolved here: each batch of matches reads its delegate at dispatch time, and dispatch
     * throws if none is set.
     */
    public final Provider layoutListenerProvider;
    private final VideoStartVolumeTrigger volumeTrigger;
    private final PlaybackModalityStateSource clock;
    private final AdStateSource adState;
    public final ListeningScheduledExecutorService scheduler;
    /**
     * While true, suppressible ScheduledLayout entries are not scheduled; it is public and nothing
     * in this class sets it.
     */
    public boolean suppressed;
    /**
     * True once state 2 has been seen for currentCpn; it splits SlotUrl matches (first state 2)
     * from SlotToken matches (later state 2 events).
     */
    private boolean skipTriggered;
    public final StateTracker playerEvents;
    private String currentCpn;
    /**
     * Futures of scheduled DispatchTasks, kept so the next state 2 can cancel and drop them.
     */
    public final List pendingTasks;

    public AdLayoutTrigger(Provider layoutListenerProvider, VideoStartVolumeTrigger volumeTrigger,
                           StateTracker playerEvents, PlaybackModalityStateSource clock, AdStateSource adState, ListenerBroadcaster broadcaster, ListeningScheduledExecutorService scheduler) {
        this.layoutListenerProvider = layoutListenerProvider;
        this.volumeTrigger = volumeTrigger;
        this.playerEvents = playerEvents;
        this.clock = clock;
        this.adState = adState;
        this.scheduler = scheduler;
        pendingTasks = new ArrayList();
        // The BooleanFlagListener built here holds a reference to this trigger and is added to the
        // broadcaster's listener list.
        broadcaster.listeners.add(new BooleanFlagListener(this));
    }

    @Override
    protected ImmutableSet getTriggerType() {
        // The renderer classes named here are the ones the loop in onPlayerStateChanged branches
        // on.
        return ImmutableSet.of(ScheduledLayout.class, SlotDescription.class, SlotToken.class, SlotUrl.class);
    }

    @Override
    public void onPlayerStateChanged(int playerState, String cpn) {
        // TextUtils.equals treats two nulls as equal, so a null CPN following a null CPN does not
        // reset skipTriggered.
        if (!TextUtils.equals(currentCpn, cpn)) {
            currentCpn = cpn;
            skipTriggered = false;  // Reset on new CPN
        }

        // Other states leave the registry untouched; state 4 passes this gate but no branch below
        // matches it.
        if (playerState == 3 || playerState == 2 || playerState == 4) {
            if (playerState == 2) {
                // Cancel pending dispatch tasks
                if (!pendingTasks.isEmpty()) {
                    Iterable$_EL.forEach(pendingTasks, new PendingFutureCanceller());
                    pendingTasks.clear();
                }
            }

            List<AdSlotEntry> matchingTriggers = new ArrayList<>();
            for (AdSlotEntry trigger : (List<AdSlotEntry>) registry.getRegisteredTriggers()) {
                AdRenderable rendererObject = trigger.renderer;

                if (rendererObject instanceof SlotDescription) {
                    SlotDescription slotDescription = (SlotDescription) rendererObject;
                    if (playerState == 3 && TextUtils.equals(slotDescription.getDescription(), cpn)) {
                        // An active2 entry is dropped only when the volume trigger says this CPN
                        // was triggered; entries that are not active2 match without that check.
                        if (!slotDescription.isActive2() || !volumeTrigger.isTriggered(slotDescription.getDescription())) {
                            matchingTriggers.add(trigger);
                        }
                    }
                } else if (rendererObject instanceof SlotToken) {
                    SlotToken slotToken = (SlotToken) rendererObject;
                    // Example: for a fresh CPN the first state 2 sees skipTriggered false, so only
                    // SlotUrl entries match; the update after the loop sets it, and each later
                    // state 2 matches SlotToken entries instead.
                    if (playerState == 2 && skipTriggered && TextUtils.equals(slotToken.getToken(), cpn)) {
                        if (!slotToken.isActive2() || !volumeTrigger.isTriggered(slotToken.getToken())) {
                            matchingTriggers.add(trigger);
                        }
                    }
                } else if (rendererObject instanceof ScheduledLayout) {
                    ScheduledLayout layout = (ScheduledLayout) rendererObject;
                    if (playerState == 3 && TextUtils.equals(layout.getCpn(), cpn)) {
                        // While adState is inactive the layout is told through onInactive and
                        // nothing is scheduled.
                        if (!adState.isActive()) {
                            layout.onInactive();
                        } else {
                            layout.getRequiredMode();
                            PlaybackModalityStateSource clock = this.clock;
                            // An empty required-mode list accepts any display mode; otherwise the
                            // clock's current display mode must appear in it.
                            if ((layout.getRequiredMode().isEmpty() || layout.getRequiredMode().indexOf(clock.getDisplayMode()) >= 0)
                                    && (!layout.isSuppressible() || !suppressed)) {
                                layout.markTriggered();
                                layout.markScheduled();
                                DispatchTask task = new DispatchTask(this, trigger);
                                ScheduledExecutorService scheduler = this.scheduler;
                                // A zero delay runs the dispatch on the scheduler rather than
                                // inline, and keeping the future lets a later state 2 cancel it
                                // before it runs.
                                ListenableFuture futureTask = Futures.scheduleAsync(task, 0L, TimeUnit.MILLISECONDS, scheduler);
                                pendingTasks.add(futureTask);
                            }
                        }
                    }
                } else if (rendererObject instanceof SlotUrl) {
                    SlotUrl slotUrl = (SlotUrl) rendererObject;
                    if (playerState == 2 && !skipTriggered && TextUtils.equals(slotUrl.getUrl(), cpn)) {
                        if (!slotUrl.isActive2() || !volumeTrigger.isTriggered(slotUrl.getUrl())) {
                            matchingTriggers.add(trigger);
                        }
                    }
                }
            }

            // Updated after the loop so that the state 2 which first sets the flag still matched
            // SlotUrl entries and not SlotToken ones.
            skipTriggered = skipTriggered || playerState == 2;

            if (!matchingTriggers.isEmpty()) {
                // The cast assumes the injected provider is a DelegatingProvider; a null delegate
                // means no callback is bound yet, so this throws IllegalStateException.
                InjectProvider delegate = ((DelegatingProvider) layoutListenerProvider).delegate;
                if (delegate == null) {
                    throw new IllegalStateException();
                }
                ((AdLayoutCallback) delegate.get()).onLayoutsReady(matchingTriggers);
            }
        }
    }

    /**
     * The remaining PlaybackStateCallbacks methods are no-ops; this trigger acts only in
     * onPlayerStateChanged.
     */
    @Override
    public void onStatusUpdate(String str, int i) {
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
    public void onMessage(String str) {
    }

    @Override
    public void onComponentBinding(ComponentBindingEvent componentBindingEvent) {
    }

    @Override
    public void onSequencerStage(SequencerStageEvent sequencerStageEvent) {
    }

    @Override
    public void onPlaybackStateChanged(PlaybackState playbackState, PlayerResponseModel playerResponseModel,
                  PlaybackContext playbackContext, String str, String str2) {
    }

    @Override
    public void onWatchNextResponse(WatchNextResponseModel watchNextResponseModel, String str, PlayerResponseModel playerResponseModel) {
    }

    @Override
    public void onPlayerStateInfoChanged(PlayerStateInfo first, PlayerStateInfo second, int i, int i2) {
    }

    @Override
    public void onReset() {
    }

    @Override
    public void onPositionUpdate(String str, long j, long i, long j2) {
    }
}
