/*
 * Reacts to each sequencer stage event by updating the watch fragment's playback and watch-next
 * state. A first switch on the stage ordinal handles the player response. A second switch drives
 * tabs, pagers, the sequencer and watch-next data, and runs only when the playback start
 * descriptor is absent or not live. Every stage is then added to the fragment's stage log, and on
 * API 29 and later the insets helper reapplies insets after each event.
 */
package unnamed;

import android.os.Build;

import com.google.android.apps.youtube.unplugged.widget.slidingtabs.impl.SlidingTabLayout;
import com.google.android.libraries.youtube.innertube.model.WatchNextResponseModel;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;
import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Category;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Level;
import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;

import j$.util.Optional;

import java.util.List;

public final class PlaybackStateConsumer6 implements ValueConsumer {
    public final WatchScreenFragment2 PlaybackStateConsumer6$ar$fragment;

    public PlaybackStateConsumer6(WatchScreenFragment2 fragment) {
        this.PlaybackStateConsumer6$ar$fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        SequencerStageEvent sequencerStageEvent;
        sequencerStageEvent = (SequencerStageEvent) obj;
        SequencerStage stage = sequencerStageEvent.stage;
        WatchScreenFragment2 watchScreenFragment2 = this.PlaybackStateConsumer6$ar$fragment;
        List list = watchScreenFragment2.stageLog;
        list.toString();
        switch (stage.ordinal()) {
            // Ordinal 0 clears the stored player response and the metadata flag; the second switch
            // clears the watch-next side for the same ordinal.
            case 0:
                watchScreenFragment2.playerResponse = null;
                watchScreenFragment2.hasVideoMetadata = false;
                break;
            case 3:
                SubscriptionTask watchAutoPlaybackController = watchScreenFragment2.subscription;
                // A non-empty pending set selects secondary mode and an empty one selects primary
                // mode; each mode is entered only if it is not already active.
                if (((ListenerSet) watchAutoPlaybackController.pendingSet).count > 0) {
                    PlayerSeekHelper seekHelper = watchAutoPlaybackController.seekHelper;
                    if (!seekHelper.playbackState.isSecondaryModeActive()) {
                        seekHelper.playerRequest.enterSecondaryMode();
                    }
                } else {
                    PlayerSeekHelper seekHelper = watchAutoPlaybackController.seekHelper;
                    if (!seekHelper.playbackState.isPrimaryModeActive()) {
                        seekHelper.playerRequest.enterPrimaryMode();
                    }
                }
                PlayerResponseModel playerResponseModel = sequencerStageEvent.playerResponse;
                // A response is stored only when a start descriptor exists and the event carries a
                // response. A missing descriptor only logs a warning; a missing response logs a
                // severe message and also files an error report.
                if (watchScreenFragment2.watchAutoPlaybackController.get() == null) {
                    ((basz) ((basz) WatchFragment.LOG.warning())
                        .at("com/google/android/apps/youtube/unplugged/features/watch/WatchFragment", "onVideoPlaybackLoaded", 416, "WatchFragment.java"))
                        .log("No Playback Start Descriptor.");
                } else if (playerResponseModel == null) {
                    ((basz) ((basz) WatchFragment.LOG.severe())
                        .at("com/google/android/apps/youtube/unplugged/features/watch/WatchFragment", "onVideoPlaybackLoaded", 421, "WatchFragment.java"))
                        .log("No Player Response.");
                    ECatcherLog.log(ECatcherLog$Level.ERROR, ECatcherLog$Category.unplugged, "No Player Response.");
                } else {
                    watchScreenFragment2.playerResponse = playerResponseModel;
                    // Covers the case where the watch-next response came first without video
                    // metadata: the playability error is shown as soon as the player response is
                    // stored.
                    if (watchScreenFragment2.hasWatchNextResponse && !watchScreenFragment2.hasVideoMetadata) {
                        watchScreenFragment2.showPlayerError(watchScreenFragment2.playerResponse.getPlayabilityError());
                    }
                }
                break;
        }

        // Defaults to true when there is no playback start descriptor.
        Optional descriptor = Optional.ofNullable(watchScreenFragment2.watchAutoPlaybackController.get());
        // Example: a live descriptor gives false, so the event skips all stage handling below
        // except the stage log and insets; a non-live descriptor gives true.
        boolean z = (Boolean) (descriptor.isPresent()
                ? Optional.ofNullable(Boolean.valueOf(!((PlaybackStartDescriptor) descriptor.get()).videoData.isLive))
                : descriptor).orElse(Boolean.TRUE);
            if (z) {
            switch (stage.ordinal()) {
                case 0: {
                    watchScreenFragment2.watchNextResponse = null;
                    watchScreenFragment2.hasWatchNextResponse = false;
                    // After the watch-next data is cleared, the tabs are rebuilt and each strip
                    // reselects its current index; the secondary strip is handled only when the
                    // player is not on the right.
                    watchScreenFragment2.refreshTabs2();
                    SlidingTabLayout slidingTabLayout = watchScreenFragment2.tabController.tabLayout;
                        slidingTabLayout.selectTab(slidingTabLayout.selectedIndex, false);
                    if (!watchScreenFragment2.contextHolder.context.getResources().getBoolean(R.bool.player_on_right_layout)) {
                        TabController tabController = watchScreenFragment2.secondaryTabController;
                        SlidingTabLayout slidingTabLayout2 = tabController.tabLayout;
                        slidingTabLayout2.selectTab(slidingTabLayout2.selectedIndex, false);
                    }
                    SlidingPanelAnimator slidingPanelAnimator = watchScreenFragment2.miniPlayerController;
                    if (slidingPanelAnimator != null) {
                        String title = watchScreenFragment2.getString(R.string.snap_to_text);
                        // The title is set only when the panel animator exists.
                        slidingPanelAnimator.host.setTitle(title);
                    }
                        watchScreenFragment2.sequencer.stop();
                    Sequencer sequencer = watchScreenFragment2.sequencer;
                    sequencer.begin();
                    break;
                }
                case 1: {
                    TabController tabController = watchScreenFragment2.tabController;
                    // Ordinal 1 hides the tab strip (GONE) and keeps it forced hidden, returns the
                    // pager to page 0 and applies BooleanAction(true) to every page. The secondary
                    // side does the same and also makes the side rail INVISIBLE, but is skipped
                    // with the player-on-right layout or without a secondary adapter.
                    tabController.forceHidden = true;
                    tabController.tabLayout.setVisibility(8);
                    watchScreenFragment2.primaryViewPager.setCurrentItem(0);
                    watchScreenFragment2.primaryPagerAdapter.forEachFragment(new BooleanAction(true));
                    if (!watchScreenFragment2.contextHolder.context.getResources().getBoolean(R.bool.player_on_right_layout) && watchScreenFragment2.secondaryPagerAdapter != null) {
                        watchScreenFragment2.secondaryViewPager.setCurrentItem(0);
                        TabController secondaryController = watchScreenFragment2.secondaryTabController;
                        secondaryController.forceHidden = true;
                        secondaryController.tabLayout.setVisibility(8);
                        watchScreenFragment2.sideRail.setVisibility(4);
                        watchScreenFragment2.secondaryPagerAdapter.forEachFragment(new BooleanAction(true));
                    }
                    break;
                }
                case 2:
                    watchScreenFragment2.sequencer.stop();
                    break;
                case 4: {
                    // Ordinal 4 installs a new watch-next response; a null response is only logged
                    // and reported, and the current data is left unchanged.
                    WatchNextResponseModel watchNextResponseModel = sequencerStageEvent.watchNextResponse;
                    if (watchNextResponseModel == null) {
                        ((basz) ((basz) WatchScreenFragment2.logger.severe())
                            .at("com/google/android/apps/youtube/unplugged/features/watch/WatchScreenFragment", "configureWatchNextForSequencerStageEvent", 2369, "WatchScreenFragment.java"))
                            .log("No WatchNext Response.");
                        ECatcherLog.log(ECatcherLog$Level.ERROR, ECatcherLog$Category.unplugged, "No WatchNext Response.");
                    } else {
                        // Read before the new response is processed, then passed to
                        // updateWatchNextData as the earlier value next to the new one.
                        WatchNextResponseModel watchNextResponseModel2 = watchScreenFragment2.watchNextResponse;
                        SequencerStageWatchNextController sequencerStageWatchNextController = watchScreenFragment2.watchNextController;
                        // The controller's holder receives the new response and the pending set is
                        // emptied before processWatchNextResponse runs.
                        sequencerStageWatchNextController.responseHolder.set(watchNextResponseModel);
                        watchScreenFragment2.pendingItemsHolder.pendingSet.clear();
                        watchScreenFragment2.processWatchNextResponse(watchNextResponseModel);
                        // If the event carries a player response while the player is neither
                        // expanded nor minimized, the player is minimized.
                        if (sequencerStageEvent.playerResponse != null && !watchScreenFragment2.modeState.mode.isExpanded() && watchScreenFragment2.modeState.mode != PlayerMode.MINIMIZED) {
                                watchScreenFragment2.setPlayerState(PlayerMode.MINIMIZED, true);
                        }
                        watchScreenFragment2.sequencer.clear();
                        TabController tabController = watchScreenFragment2.tabController;
                        // Lifting forceHidden undoes the ordinal-1 step; it happens before the
                        // data update and the tab reselection.
                        tabController.forceHidden = false;
                        watchScreenFragment2.updateWatchNextData(watchNextResponseModel2, watchNextResponseModel);
                        SlidingTabLayout slidingTabLayout = watchScreenFragment2.tabController.tabLayout;
                        slidingTabLayout.selectTab(slidingTabLayout.selectedIndex, false);
                        if (!watchScreenFragment2.contextHolder.context.getResources().getBoolean(R.bool.player_on_right_layout)) {
                            SlidingTabLayout slidingTabLayout2 = watchScreenFragment2.secondaryTabController.tabLayout;
                            slidingTabLayout2.selectTab(slidingTabLayout2.selectedIndex, false);
                        }
                    }
                    break;
                }
                default:
                    break;
            }
        }
        // The stage is logged after both switches, so an exception thrown by a handler leaves it
        // out of the log.
        list.add(stage);
        if (Build.VERSION.SDK_INT >= 29) {
            watchScreenFragment2.insetsHelper.applyInsets();
        }
    }
}
