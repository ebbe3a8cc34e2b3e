/*
 * Runs the phone watch screen. It owns a player that moves between the none, minimized, collapsed,
 * maximized, fullscreen and picture-in-picture modes, with a tabbed pager of watch-next pages
 * beneath it. Sequencer stage events reset and load per-video state, and each time event drives
 * three time bars (expanded, fullscreen, mini), DVR recovery, a planned UTC start seek, watch-next
 * refetches and synced annotations. Mode requests pass through requestPlayerViewMode into
 * onNewPlayerViewModeRequested, which runs one of the enter*Layout methods and slides the root
 * view with one shared ObjectAnimator. The task tracker tags "WATCH_FRAGMENT" and "BLACKOUT" keep
 * its wake lock held while a UTC seek or a blackout is pending, and the lifecycle order onAttach,
 * onCreateView, onActivityCreated builds the views, pager and mini player that every later
 * callback assumes exist.
 */
package com.google.android.apps.youtube.unplugged.features.watch;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.database.DataSetObserver;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Pair;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.apps.youtube.unplugged.R;
import com.google.android.apps.youtube.unplugged.lenses.highlights.HighlightAutoplayOverlay;
import com.google.android.apps.youtube.unplugged.net.UnpluggedError;
import com.google.android.apps.youtube.unplugged.player.timebar.UnpluggedTimeBar;
import com.google.android.apps.youtube.unplugged.widget.ErrorScreenView;
import com.google.android.apps.youtube.unplugged.widget.slidingtabs.impl.SlidingTabLayout;
import com.google.android.apps.youtube.unplugged.widget.UnpluggedTextView;
import com.google.android.apps.youtube.unplugged.widget.UnpluggedViewPager;
import com.google.android.apps.youtube.unplugged.widget.player.PhonePlayerDragBehavior;
import com.google.android.libraries.youtube.ads.player.ui.AdProgressTextView;
import com.google.android.libraries.youtube.common.ui.TouchImageView;
import com.google.android.libraries.youtube.innertube.model.WatchNextResponseModel;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;
import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Category;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Level;
import com.google.android.libraries.youtube.player.features.overlay.timebar.TimeBar;
import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.protos.youtube.api.innertube.SectionListRendererOuterClass;
import com.google.protos.youtube.api.innertube.UnpluggedLensWatchCommandOuterClass$UnpluggedLensWatchCommand;
import com.google.protos.youtube.api.innertube.UnpluggedSyncAnnotationsCommandOuterClass$UnpluggedSyncAnnotationsCommand;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import unnamed.CommandEnvelope;
import unnamed.CommandContainer;
import unnamed.SectionItem;
import unnamed.SectionList;
import unnamed.LiveTiming;
import unnamed.PlaybackConfig;
import unnamed.RendererDefaults;
import unnamed.SectionHeader;
import unnamed.SectionListModel;
import unnamed.ThumbnailDetails;
import unnamed.TabRenderer;
import unnamed.LensCommandMeta;
import unnamed.VideoMetadata;
import unnamed.AppBarBehavior;
import unnamed.ObservableAdapter;
import unnamed.PlaybackError;
import unnamed.WatchSection;
import unnamed.AdapterBase;
import unnamed.PlayerCallback;
import unnamed.WatchPanel;
import unnamed.PlayerOverlay;
import unnamed.MetadataHolder;
import unnamed.ItemRenderer;
import unnamed.ModeChangeEvent;
import unnamed.ToastEvent;
import unnamed.PlayerBlockedEvent;
import unnamed.AppBarListener;
import unnamed.AutoPlayController;
import unnamed.OverlayHandler;
import unnamed.RetryClickListener;
import unnamed.ScrollListener;
import unnamed.ClickListener;
import unnamed.PanelListener;
import unnamed.ModeListener;
import unnamed.ControllerCallback;
import unnamed.OpenClickListener;
import unnamed.ShareClickListener;
import unnamed.LayoutListener;
import unnamed.ErrorRetryRunnable;
import unnamed.ErrorRetryListener;
import unnamed.AnimatorUpdateListener;
import unnamed.ModeChangeRunnable;
import unnamed.DismissRunnable;
import unnamed.WatchPlayerCallback;
import unnamed.ContextListener;
import unnamed.AnimatorEndListener;
import unnamed.HostCallback;
import unnamed.MiniPlayerHost;
import unnamed.DragListener;
import unnamed.ScrollState;
import unnamed.TouchListener;
import unnamed.WatchFragment;
import unnamed.WatchPage;
import unnamed.PlaybackStateEvent;
import unnamed.SelectedVideoEvent;
import unnamed.PlayerStateUpdate;
import unnamed.ErrorActionEvent;
import unnamed.ErrorActionEventListener;
import unnamed.ControlsVisibilityEvent;
import unnamed.OverlayEvent;
import unnamed.WatchNextPagerAdapter;
import unnamed.PageCollection;
import unnamed.PagerBinding;
import unnamed.PagerConfig;
import unnamed.GestureTracker;
import unnamed.TouchTargetRegistry;
import unnamed.TouchTargetSource;
import unnamed.FragmentHost;
import unnamed.FragmentActivityBase;
import unnamed.SyncAnnotationsController;
import unnamed.SyncAnnotationsControllerImpl;
import unnamed.WatchNextState;
import unnamed.PlayerPage;
import unnamed.PanelView;
import unnamed.TabController;
import unnamed.ActivityRef;
import unnamed.ActivityRefHolder;
import unnamed.OrientationHelper;
import unnamed.PipStateListener;
import unnamed.WatchTaskTracker;
import unnamed.AutoPlayView;
import unnamed.SeekCalculator;
import unnamed.WindowUtil;
import unnamed.OverlayHandlerBase;
import unnamed.PanelState;
import unnamed.DelayedRunner;
import unnamed.PlayerRequest;
import androidx.fragment.app.FragmentManager;
import unnamed.TimeBarPresenter;
import unnamed.PresenterBase;
import unnamed.ThumbnailOverlay;
import unnamed.WatchFragmentCallbacks;
import unnamed.SeekController;
import unnamed.FadeViews;
import unnamed.PlaybackOverlay;
import unnamed.ContextProvider;
import unnamed.PlayerController;
import unnamed.TimeBarSet;
import unnamed.TimeBarModel;
import unnamed.WatchNextRequestBuilder;
import unnamed.CachedResponsePost;
import unnamed.CacheMissPost;
import unnamed.PrefetchCallback;
import unnamed.LightweightCallback;
import unnamed.WatchNextUpdater;
import unnamed.CachedWatchNext;
import unnamed.PlaybackSource;
import unnamed.VideoTimeWindow;
import unnamed.ImageUrlResolver;
import unnamed.OrientationSensor;
import com.google.common.base.Preconditions;
import unnamed.ImageLoadCallback;
import unnamed.ImageViewHolder;
import unnamed.FullscreenCounter;
import unnamed.PlaybackTypeResolver;
import unnamed.ScreenOrientation;
import unnamed.OverlayAnimator;
import unnamed.NextVideoInfo;
import unnamed.ErrorMapper;
import unnamed.TimeConstants;
import unnamed.SwipeDirection;
import unnamed.StreamType;
import unnamed.ErrorMapper2;
import unnamed.ExperimentFlags;
import unnamed.ImageLoader;
import unnamed.SectionType;
import unnamed.ShelfRendererBinder;
import unnamed.ParallaxState;
import unnamed.DisplayUtil;
import unnamed.HostFactory;
import unnamed.MiniPlayerView;
import unnamed.HorizontalPlayerView;
import unnamed.ListenerSet;
import unnamed.EventBus;
import unnamed.Subscribe;
import unnamed.ThemeAttr;
import unnamed.NetworkCallback;
import unnamed.NetworkClient;
import unnamed.NetworkRequest;
import unnamed.ProtoPayload;
import unnamed.ProtoEventStream;
import unnamed.ViewCompat;
import unnamed.PlaybackEvent;
import unnamed.PlaybackListener;
import unnamed.TrackInfo;
import unnamed.TrackAccess;
import unnamed.SegmentInfo;
import unnamed.PlaybackErrorEvent;
import unnamed.ProgressState;
import unnamed.StageEvent;
import unnamed.PlaybackState;
import unnamed.YouTubePlayerStateEvent;
import unnamed.TimeBarBinding;
import unnamed.AdOverlayController;
import unnamed.TimeBarView;
import unnamed.TimeBarStyle;
import unnamed.AttachStateListener;
import unnamed.FeatureBinder;
import unnamed.OverlayAttacher;
import unnamed.PlaybackState2;
import unnamed.Range;
import unnamed.SequencerStage;
import unnamed.VideoPlayerController;
import unnamed.AuxiliaryView;
import unnamed.VideoPlayback;
import unnamed.TextFormatter2;
import unnamed.FloatingPanel;
import unnamed.CollapsingLayoutParams;
import unnamed.LogRecord;
import unnamed.Logger2;
import com.google.protobuf.ByteString;
import unnamed.RendererContainer;
import unnamed.EmptyByteArrays;
import unnamed.Command;
import unnamed.PlaylistPanel;
import unnamed.TextContent;
import unnamed.VideoInfo;

/**
 * Besides the shared watch base class, it is the callbacks object for the controls host (set in
 * onStart, cleared in onStop) and a listener on the remote session (added in onActivityCreated,
 * removed in onDestroyView), so session start, starting and end events arrive here.
 */
public class MobileWatchFragment extends WatchFragment implements WatchFragmentCallbacks, PlaybackListener {
    private static final Logger2 logger = Logger2.create();
    public TabController tabController;
    public UnpluggedViewPager viewPager;
    public AppBarLayout appBarLayout;
    /**
     * Decor view system UI flags captured in onActivityCreated; onNewPlayerViewModeRequested
     * writes them back whenever the player leaves fullscreen or picture-in-picture for any other
     * mode.
     */
    private int initialSystemUiVisibility;
    private PagerBinding pagerBinding;
    private ThumbnailOverlay thumbnailOverlay;
    private View loadingView;
    private ErrorScreenView errorScreenView;
    /**
     * Screen width in pixels cached in onAttach; the landscape mini player takes it as its width
     * and divides it by 1.777 for its height, so a width of 1920 gives a height of about 1080.
     */
    private int displayWidth;
    /**
     * Created once in onActivityCreated when the layout has an app bar; expandAppBar reads its
     * state and skips expanding when that state is already 1.
     */
    private AppBarListener appBarListener;
    /**
     * Supplied through setSlideView and pushed down by updateSlideViewOffset as the player is
     * dragged; while it is null, offset updates do nothing.
     */
    private View slideView;
    /**
     * Maps views to the touch targets that receive their gestures. Several methods create it
     * lazily around the player overlay view because setup and mode changes can reach it in either
     * order; onDestroyView empties the map but keeps the object.
     */
    private TouchTargetRegistry touchTargetRegistry;
    /**
     * Touch target for the player overlay view, re-registered under that view on every mode change
     * and removed again for fullscreen. createPlayerTouchTarget returns null in this class, so
     * without an override nothing is registered.
     */
    private TouchTargetSource playerTouchTarget;
    /**
     * Inflated at most once by attachHighlightOverlay and then handed to every pager adapter that
     * has a highlight page; it stays in touchEventHandlers until onDestroyView removes it.
     */
    private HighlightAutoplayOverlay highlightAutoplayOverlay;
    /**
     * Playlist panel read from the header of the current watch-next section list, or null when the
     * response has none; showWatchNext overwrites it for every response and getPlaylistPanel
     * returns it.
     */
    private PlaylistPanel playlistPanel;
    public View miniPlayerControls;
    public View miniPlayerContent;
    /**
     * Stored negated by onAttach, so a scaled system maximum of 8000 px/s is kept here as -8000.
     */
    public int maxFlingVelocity;
    public WatchLayout watchLayout;
    public View decorView;
    /**
     * The only translation animator in flight. animateTranslationX and animateTranslationY both
     * cancel whatever is stored here before starting, so a horizontal slide stops a running
     * vertical one and the other way round; animateToDismiss adds its end listener to it right
     * after an animated start.
     */
    public ObjectAnimator animator;
    /**
     * Touch slop and minimum fling velocity come from ViewConfiguration, already scaled for the
     * display, and are cached once in onAttach.
     */
    public int touchSlop;
    public float minFlingVelocity;
    public TextView adTitleView;
    public WatchNextPagerAdapter pagerAdapter;
    public MiniPlayerView miniPlayerView;
    public PanelView panelView;
    /**
     * Posted with zero delay by exitFullscreen when the activity sits in either landscape
     * orientation.
     */
    private final Runnable dismissRunnable = new DismissRunnable(this);
    private final PlayerCallback playerCallback = new WatchPlayerCallback(this);
    private final ContextProvider contextProvider = new ContextListener(this);
    private final ScrollState scrollState = new ScrollState(this);
    private final OverlayHandlerBase overlayHandler = new OverlayHandler(this);
    /**
     * One-shot flag handed to the orientation helper with the next mode change.
     * requestPlayerViewMode and minimize reset it to false straight after that call, so it must be
     * set immediately before the request it is meant for.
     */
    public boolean keepOrientation = false;
    /**
     * Set in onSessionStarted; the next sequencer stage with ordinal 4 refreshes the remote
     * overlay and clears it again, so the refresh happens once per session start.
     */
    private boolean remoteConnected = false;
    /**
     * Swipe direction remembered while the activity for request code 102 is open; onActivityResult
     * dismisses toward it on success and sets it back to UNSET in every case.
     */
    public SwipeDirection pendingDismissDirection = SwipeDirection.UNSET;
    /**
     * True while the last command given to show() carried the lens watch extension;
     * onActivityCreated then gives the tab controller no player overlay.
     */
    private boolean lensWatchActive = false;
    private final PipStateListener pipStateListener = new ModeListener(this);
    /**
     * Translation recorded by the previous onTranslationChanged call. Float.MIN_VALUE is the
     * smallest positive float, not a negative number, so it differs from 0 and hideControlsOnDrag
     * cannot fire before a translation of exactly 0 has been recorded.
     */
    public float lastTranslationY = Float.MIN_VALUE;
    /**
     * Drag progress shared with other views through the root view's parallax tag;
     * onTranslationChanged keeps its fraction clamped to the range 0 to 1.
     */
    public final ParallaxState parallaxState = new ParallaxState();

    /**
     * Moves the slide view down by its own height times the fraction, after clamping the fraction
     * to 0..1. For a 200 px view, 0.25 gives 50 px, 1.3 is clamped to 1 and gives 200 px, and a
     * negative fraction gives 0.
     */
    protected final void updateSlideViewOffset(float fraction) {
        if (slideView != null) {
            float max = Math.max(0.0F, Math.min(1.0F, fraction));
            int height = slideView.getHeight();
            slideView.setTranslationY(height * max);
        }
    }

    /**
     * Slides the root view one full width off screen: to the left for LEFT and to the right for
     * every other value, UNSET included. Because the call is animated, the shared animator field
     * holds the new slide when the end listener is attached to it.
     */
    public final void animateToDismiss(SwipeDirection direction) {
        logger.atFine().withLogSite("com/google/android/apps/youtube/unplugged/features/watch/MobileWatchFragment",
                "animateToDismiss", 1290, "MobileWatchFragment.java").log("Animate to dismiss. [direction=%s]", direction);
        animateTranslationX(SwipeDirection.LEFT.equals(direction) ? -rootView.getWidth() : rootView.getWidth(), true);
        animator.addListener(new AnimatorEndListener(this));
    }

    /**
     * Requests maximized first, then posts dismissRunnable only when the activity is in
     * LANDSCAPE_LEFT or LANDSCAPE_RIGHT. Each check maps the activity's requested orientation and,
     * when that has no mapping, falls back to the orientation in its current configuration; an
     * activity that is gone yields -1 for both lookups.
     */
    public final void exitFullscreen() {
        requestPlayerViewMode(PanelState.MAXIMIZED, true);
        ScreenOrientation landscapeLeft = ScreenOrientation.LANDSCAPE_LEFT;
        OrientationHelper helper = this.orientationHelper;
        Activity activity = (Activity) ((ActivityRef) helper.activityRef).activity.get();
        int unspecified = -1;
        ScreenOrientation current = ScreenOrientation.fromRequestedOrientation(activity != null ? activity.getRequestedOrientation() : -1);
        if (current == null) {
            Activity activity1 = (Activity) ((ActivityRef) helper.activityRef).activity.get();
            current = ScreenOrientation.fromConfiguration(activity1 != null ? activity1.getResources().getConfiguration().orientation : -1);
        }
        // Not LANDSCAPE_LEFT, so the same two-step lookup is repeated for LANDSCAPE_RIGHT; failing
        // both, for example in portrait, the method returns without posting anything.
        if (!landscapeLeft.equals(current)) {
            ScreenOrientation landscapeRight = ScreenOrientation.LANDSCAPE_RIGHT;
            OrientationHelper helper1 = this.orientationHelper;
            Activity activity1 = (Activity) ((ActivityRef) helper1.activityRef).activity.get();
            ScreenOrientation current1 = ScreenOrientation.fromRequestedOrientation(activity1 != null ? activity1.getRequestedOrientation() : -1);
            if (current1 == null) {
                Activity activity2 = (Activity) ((ActivityRef) helper1.activityRef).activity.get();
                current1 = ScreenOrientation.fromConfiguration(activity2 != null ? activity2.getResources().getConfiguration().orientation : unspecified);
            }
            if (!landscapeRight.equals(current1)) {
                return;
            }
        }
        runDelayed(dismissRunnable, 0L);
    }

    /**
     * Picks the player mode for a configuration. A landscape configuration on a display
     * DisplayUtil reports as landscape gives fullscreen, or picture-in-picture while that is
     * active; a landscape configuration otherwise only keeps an existing fullscreen or
     * picture-in-picture. A display not seen as landscape leaves those two modes alone, and every
     * other case requests minimized or maximized from the flag, so a portrait configuration on a
     * landscape display while fullscreen requests maximized.
     */
    protected final void checkOrientation(Configuration configuration, boolean minimized) {
        int orientation = configuration.orientation;
        logger.atFine().withLogSite("com/google/android/apps/youtube/unplugged/features/watch/MobileWatchFragment",
                "checkOrientation", 1559, "MobileWatchFragment.java").log("orientation=%d", orientation);
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (DisplayUtil.isLandscape(getContext())) {
                requestPlayerViewMode(pictureInPicture.isActive() ? PanelState.PICTURE_IN_PICTURE : PanelState.FULLSCREEN, true);
                return;
            }
            // Reached when the configuration says landscape but the display check does not; an
            // existing fullscreen or picture-in-picture is requested again, choosing between the
            // two from whether picture-in-picture is active now.
            PanelState mode = this.playerViewMode;
            if (mode == PanelState.FULLSCREEN || mode == PanelState.PICTURE_IN_PICTURE) {
                requestPlayerViewMode(pictureInPicture.isActive() ? PanelState.PICTURE_IN_PICTURE : PanelState.FULLSCREEN, true);
                return;
            }
        }
        if (!DisplayUtil.isLandscape(getContext())) {
            PanelState mode = this.playerViewMode;
            if (mode == PanelState.FULLSCREEN || mode == PanelState.PICTURE_IN_PICTURE) {
                return;
            }
        }
        // Also reached for a landscape configuration while minimized or maximized on a display
        // that is not seen as landscape, which keeps the player out of fullscreen there.
        requestPlayerViewMode(minimized ? PanelState.MINIMIZED : PanelState.MAXIMIZED, true);
    }

    /**
     * Drops the watch-next metadata and the chosen live prefetch time (Long.MIN_VALUE means none),
     * then refreshes pager and tabs so no page keeps showing the old video; the mini player title
     * falls back to a fixed string resource.
     */
    @Override
    protected final void clearVideoMetadata() {
        videoMetadata = null;
        nextAiringPrefetchSec = Long.MIN_VALUE;
        notifyPagerChanged();
        refreshTabs();
        MiniPlayerView miniPlayerView = this.miniPlayerView;
        if (miniPlayerView != null) {
            miniPlayerView.setTitle(getString(R.string.snap_to_text));
        }
    }

    /**
     * Links the shared highlight autoplay overlay to the first page whose type is 2, creating it
     * and adding it to the player on first need. When no page has that type nothing happens and
     * the adapter keeps whatever overlay it had. The preference
     * "pref_key_enable_new_landscape_autoplay", false by default, selects the landscape layout
     * only when set.
     */
    protected final void attachHighlightOverlay(WatchNextPagerAdapter adapter) {
        int size = adapter.pages.size();
        int index = 0;
        while (index < size) {
            if ((index < adapter.pages.size() ? (WatchPanel) adapter.pages.get(index) : null).getType() != 2) {
                index++;
                continue;
            }
            if (this.highlightAutoplayOverlay == null) {
                int layout = !preferences.getBoolean("pref_key_enable_new_landscape_autoplay", false) ? R.layout.highlight_autoplay_overlay : R.layout.highlight_autoplay_overlay_landscape;
                this.highlightAutoplayOverlay = (HighlightAutoplayOverlay) LayoutInflater.from(getFragmentActivity()).inflate(layout, null, false);
                playerView.addOverlay(this.highlightAutoplayOverlay);
                HighlightAutoplayOverlay overlay = this.highlightAutoplayOverlay;
                // touchEventHandlers is changed only on the main thread; from any other thread
                // this throws IllegalStateException, after the overlay has already been added to
                // the player view.
                if (Looper.myLooper() != Looper.getMainLooper()) {
                    throw new IllegalStateException("Not in application's main thread");
                }
                touchEventHandlers.add(overlay);
            }
            // The adapter field and the broadcast OverlayEvent carry the same instance, so pages
            // listening on the adapter learn about the overlay without a new adapter.
            HighlightAutoplayOverlay overlay = adapter.highlightOverlay = this.highlightAutoplayOverlay;
            adapter.broadcast(new OverlayEvent(overlay));
            return;
        }
    }

    /**
     * Presenter built around the time bar label view. onCreateView calls this only while
     * adPresenter is still null and then binds it to the mini player's ad badge, ad progress text
     * and ad title.
     */
    @Override
    protected PresenterBase createPresenter() {
        return new TimeBarPresenter((TextView) rootView.findViewById(R.id.time_bar_label));
    }

    /**
     * Drag behavior spanning the whole root view, reporting each drag through a DragListener bound
     * to this fragment.
     */
    @Override
    protected final PhonePlayerDragBehavior createDragBehavior() {
        return new PhonePlayerDragBehavior(rootView, new DragListener(this));
    }

    /**
     * Passes this fragment to the controller as one of its collaborators, together with the shared
     * environment, event bus, command resolver, remote session, settings and picture-in-picture
     * helper.
     */
    @Override
    protected final PlayerController createPlayerController() {
        return new PlayerController(getContext(), playerEnvironment, controlsHost, services.eventBus, commandResolver,
                remoteSession, playerSettings, playerFeatures, pictureInPicture, this, playerRequest, hostCallbacks);
    }

    /**
     * Adds or removes the two auxiliary overlay views on the player. Attaching is skipped entirely
     * while blacked out, and each view is added only when it has no parent, so repeated mode
     * changes never add it twice; detaching removes both views without any check.
     */
    private final void setAuxiliaryViewsAttached(boolean attached) {
        int i = 0;
        if (attached) {
            AuxiliaryView[] views = {primaryAuxiliaryView, secondaryAuxiliaryView};
            if (!blackedOut) {
                for (int i1 = 0; i1 < 2; i1++) {
                    AuxiliaryView view = views[i1];
                    if (view.getParent() == null) {
                        playerView.addOverlay(view);
                    }
                }
            }
        } else {
            AuxiliaryView[] views = {primaryAuxiliaryView, secondaryAuxiliaryView};
            for (; i < 2; i++) {
                AuxiliaryView view = views[i];
                playerView.removeView(view);
            }
        }
    }

    /**
     * Expands the app bar without animation unless the listener already reports state 1.
     * suppressNext is set before the call so the scroll state can ignore the offset change this
     * programmatic expand produces.
     */
    private final void expandAppBar() {
        AppBarLayout appBarLayout = this.appBarLayout;
        if (appBarLayout != null && appBarListener.state != 1) {
            scrollState.suppressNext = true;
            appBarLayout.setExpanded(true, false);
        }
    }

    /**
     * Configuration changes pass minimized as false, so whenever no landscape rule applies the
     * player is asked to be maximized.
     */
    protected void updateViewMode(Configuration configuration) {
        checkOrientation(configuration, false);
    }

    /**
     * Shows a freshly loaded watch-next response: loading and error views are hidden, the pager is
     * shown and marked ready, the selection is bound to the tab model and the adapter receives the
     * response. It then looks for a playlist panel in two response shapes, stores it, refreshes
     * overlays and links the highlight overlay; both exits run those last three steps.
     */
    protected void showWatchNext(WatchNextResponseModel model) {
        notifyPagerChanged();
        refreshTabs();
        errorScreenView.setVisibility(View.GONE);
        loadingView.setVisibility(View.GONE);
        this.viewPager.setVisibility(View.VISIBLE);
        pagerAdapter.ready = true;
        watchNextSelection.bind(tabController.tabModel);
        pagerAdapter.setResponse(model, clientLogger);
        // Tabs are only shown for two or more pages; with one page the tab strip is hidden, its
        // selection reset and inset slot 4 cleared instead of computed.
        if (pagerAdapter.pages.size() > 1) {
            SlidingTabLayout tabLayout = tabController.tabLayout;
            tabLayout.selectTab(tabLayout.selectedIndex, false);
            updateWatchNextInset();
        } else {
            tabController.tabLayout.setVisibility(View.GONE);
            tabController.tabModel.selection.reset();
            insetController.clearInset(4);
        }
        // An offscreen limit equal to the page count keeps every page alive while swiping between
        // them, so 3 pages give a limit of 3.
        this.viewPager.setOffscreenPageLimit(pagerAdapter.pages.size());
        ViewPager pager = this.viewPager;
        int initialPage = pagerAdapter.initialPage;
        // initialPage is taken from the response just handed to the adapter and is set without a
        // scroll animation.
        pager.setCurrentItem(initialPage, false);
        PlaylistPanel panel = null;
        if (model != null) {
            CommandContainer contents = model.contents;
            // The contents are only read when bit 1 of their presence flags is set; a missing
            // envelope falls back to CommandEnvelope.DEFAULT.
            if (contents != null && (contents.bitField0 & 1) != 0) {
                CommandEnvelope envelope = contents.envelope;
                if (envelope == null) {
                    envelope = CommandEnvelope.DEFAULT;
                }
                // First shape: the envelope holds a section list directly. Its header is used only
                // when that header's presence bit 1 is set, and a missing panel inside it becomes
                // PlaylistPanel.DEFAULT rather than null.
                if (envelope.valueCase == 49399797) {
                    SectionListModel sectionList = (SectionListModel) envelope.value;
                    SectionHeader header = sectionList.header;
                    PlaylistPanel headerPanel;
                    if (((header == null ? SectionHeader.DEFAULT : header).bitField0 & 1) != 0) {
                        SectionHeader header1 = sectionList.header;
                        headerPanel = (header1 == null ? SectionHeader.DEFAULT : header1).playlistPanel;
                        if (headerPanel == null) {
                            headerPanel = PlaylistPanel.DEFAULT;
                        }
                    } else {
                        headerPanel = null;
                    }
                    // A panel found in the first shape ends the search here, repeating the closing
                    // steps instead of going on to the second shape.
                    if (headerPanel != null) {
                        panel = headerPanel;
                        playlistPanel = panel;
                        overlayRefresher.refresh();
                        attachHighlightOverlay(pagerAdapter);
                        return;
                    }
                }
                SectionList sections;
                // Second shape: a section list whose first item is a tab renderer whose content
                // carries the section list renderer extension; the panel comes from that nested
                // list's header under the same bit-1 rule.
                if (envelope.valueCase == 91700600) {
                    sections = (SectionList) envelope.value;
                } else {
                    sections = null;
                }
                if (sections != null && sections.items.size() > 0 && ((SectionItem) sections.items.get(0)).valueCase == 174760621) {
                    SectionItem item = (SectionItem) sections.items.get(0);
                    TabRenderer tab;
                    if (item.valueCase == 174760621) {
                        tab = (TabRenderer) item.value;
                    } else {
                        tab = TabRenderer.DEFAULT;
                    }
                    if (tab != null) {
                        RendererContainer content = tab.content;
                        if ((content == null ? RendererDefaults.EMPTY : content).hasExtension(SectionListRendererOuterClass.sectionListRenderer)) {
                            RendererContainer content1 = tab.content;
                            SectionListModel sectionList = (SectionListModel) (content1 == null ? RendererDefaults.EMPTY : content1)
                                    .getExtension(SectionListRendererOuterClass.sectionListRenderer);
                            SectionHeader header = sectionList.header;
                            if (((header == null ? SectionHeader.DEFAULT : header).bitField0 & 1) != 0) {
                                SectionHeader header1 = sectionList.header;
                                panel = (header1 == null ? SectionHeader.DEFAULT : header1).playlistPanel;
                                if (panel == null) {
                                    panel = PlaylistPanel.DEFAULT;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached with panel still null when the model is null or neither shape matched, which
        // clears any panel kept from an earlier response.
        playlistPanel = panel;
        overlayRefresher.refresh();
        attachHighlightOverlay(pagerAdapter);
    }

    /**
     * Reacts only to error codes 12, 4 and 2; a null event, code 0 or any other code does nothing,
     * and so does any error while hasWatchNextContent is true. With a current page the pager stays
     * up and gets an error-code event whose action is a ModeChangeRunnable; without one the full
     * error screen shows the mapped error with a retry listener.
     */
    @Override
    protected void onPlaybackError(PlaybackErrorEvent event) {
        if (event != null) {
            int errorCode = event.errorCode;
            if (errorCode != 0) {
                int[] codes = {12, 4, 2};
                int i = 0;
                while (i < 3) {
                    if (errorCode != codes[i]) {
                        i++;
                        continue;
                    }
                    if (!hasWatchNextContent()) {
                        if ((PlayerPage) pagerAdapter.getCurrentPage() != null) {
                            this.errorScreenView.setVisibility(View.GONE);
                            loadingView.setVisibility(View.GONE);
                            viewPager.setVisibility(View.VISIBLE);
                            showWatchNextErrorCode(event.errorCode, new ModeChangeRunnable(this));
                            return;
                        }
                        if (this.errorScreenView != null) {
                            viewPager.setVisibility(View.GONE);
                            loadingView.setVisibility(View.GONE);
                            this.errorScreenView.setVisibility(View.VISIBLE);
                            UnpluggedError error = ErrorMapper.toUnpluggedError(event);
                            this.errorScreenView.setError(error, null);
                            ErrorScreenView errorView = this.errorScreenView;
                            RetryClickListener retryListener = new RetryClickListener(this);
                            // The retry listener is always stored, but it becomes the view's click
                            // listener only when retry is enabled on the error screen.
                            if (!errorView.retryEnabled) {
                                errorView.retryListener = retryListener;
                                return;
                            }
                            errorView.retryListener = retryListener;
                            errorView.setOnClickListener(retryListener);
                            return;
                        }
                    }
                    return;
                }
            }
        }
    }

    /**
     * Makes two passes keyed by the stage ordinal. The first covers player state: 0 resets every
     * per-video field, 2 drops a pending UTC seek wait, 3 takes the player response and may plan a
     * UTC seek, and 4 pushes the stream type to overlays. The second covers watch-next content and
     * is skipped when the start descriptor asks to skip watch next. The stage is appended to
     * sequencerStages only after both passes have handled it.
     */
    @Override
    protected final void handleSequencerStageEvent(StageEvent event) {
        logger.atFine().withLogSite("com/google/android/apps/youtube/unplugged/features/watch/MobileWatchFragment",
                "handleSequencerStageEvent", 1694, "MobileWatchFragment.java")
                .log("[SequencerStageEvent=%s][prevStages=%s]", event.getStage(), sequencerStages.toString());
        SequencerStage newStage = SequencerStage.NEW;
        int ordinal = event.getStage().ordinal();
        if (ordinal != 0) {
            if (ordinal != 2) {
                if (ordinal != 3) {
                    if (ordinal == 4) {
                        // Ordinal 4: a connected remote session gets the remote overlay, local
                        // playback gets controls state 3.
                        if (remoteSession.isConnected()) {
                            playerController.showRemoteOverlay();
                        } else {
                            playerController.setControlsState(3);
                        }
                        updatePlayerThumbnail(event.getWatchNextResponse());
                        // remoteConnected, set by onSessionStarted, is consumed here so the remote
                        // overlay refresh happens once.
                        if (remoteConnected) {
                            playerController.refreshRemoteOverlay();
                            remoteConnected = false;
                        }
                        PanelView panelView = this.panelView;
                        if (panelView != null) {
                            panelView.setStreamType(streamType);
                        }
                        HighlightAutoplayOverlay overlay = this.highlightAutoplayOverlay;
                        if (overlay != null) {
                            StreamType type = streamType;
                            overlay.controller.setStreamType(type);
                        }
                        WatchNextPagerAdapter adapter = this.pagerAdapter;
                        // The adapter keeps the stream type and broadcasts it to its pages as a
                        // SelectedVideoEvent.
                        StreamType type = adapter.streamType = streamType;
                        adapter.broadcast(new SelectedVideoEvent(type));
                    }
                } else {
                    // Ordinal 3 first brings the wake lock in line with the tag count: released
                    // with no active tags, acquired while any remain.
                    WatchTaskTracker tracker = this.taskTracker;
                    if (((ListenerSet) tracker.activeTags).count <= 0) {
                        tracker.wakeLock.release();
                    } else {
                        tracker.wakeLock.acquire();
                    }
                    PlayerResponseModel model = event.getPlayerResponse();
                    streamType = PlaybackTypeResolver.fromPlayerResponse(model);
                    // A missing start descriptor or player response is only logged;
                    // playerResponse, the controller's stream type and desiredUtcMillis then keep
                    // their earlier values.
                    if (playbackStartDescriptor == null) {
                        WatchFragment.logger.atWarning()
                                .withLogSite("com/google/android/apps/youtube/unplugged/features/watch/WatchFragment",
                                "onVideoPlaybackLoaded", 1072, "WatchFragment.java").log("No Playback Start Descriptor.");
                    } else if (model == null) {
                        WatchFragment.logger.atSevere()
                                .withLogSite("com/google/android/apps/youtube/unplugged/features/watch/WatchFragment",
                                "onVideoPlaybackLoaded", 1077, "WatchFragment.java").log("No Player Response.");
                        ECatcherLog.log(ECatcherLog$Level.ERROR, ECatcherLog$Category.unplugged, "No Player Response.");
                    } else {
                        playerResponse = model;
                        PlayerController controller = playerController;
                        StreamType type = streamType;
                        // The controller and the three time bar models change only on a real
                        // stream type change, and updateControls(3) redraws the controls for the
                        // new type.
                        if (controller.streamType != type) {
                            controller.streamType = type;
                            TimeBarSet bars = controller.timeBars;
                            bars.streamType = type;
                            bars.expandedModel.streamType = type;
                            bars.fullscreenModel.streamType = type;
                            bars.miniModel.streamType = type;
                            controller.updateControls(3);
                        }
                        // Live or DVR responses with a positive start UTC plan a seek: the spinner
                        // shows, the "WATCH_FRAGMENT" tag holds the wake lock, loading is paused
                        // and desiredUtcMillis becomes the start in milliseconds, so 1,000 s gives
                        // 1,000,000 ms. handleVideoTimeEvent performs the seek and clears the tag
                        // and wait flag.
                        if (streamType == StreamType.LIVE || streamType == StreamType.DVR) {
                            PlaybackConfig config = playerResponse.response.playbackConfig;
                            LiveTiming timing = (config == null ? PlaybackConfig.DEFAULT : config).liveTiming;
                            if ((timing == null ? LiveTiming.DEFAULT : timing).startUtcSeconds > 0L) {
                                waitingForUtcSeek = true;
                                loadingSpinner.setVisibility(View.VISIBLE);
                                WatchTaskTracker tracker1 = this.taskTracker;
                                tracker1.activeTags.add("WATCH_FRAGMENT");
                                tracker1.wakeLock.acquire();
                                VideoPlayerController player = videoPlayer;
                                if (player != null) {
                                    VideoPlayback playback = player.playbackSlot.playback;
                                    if (playback != null) {
                                        playback.pauseLoading();
                                    }
                                }
                                TimeUnit unit = TimeUnit.SECONDS;
                                PlaybackConfig config1 = playerResponse.response.playbackConfig;
                                LiveTiming timing1 = (config1 == null ? PlaybackConfig.DEFAULT : config1).liveTiming;
                                desiredUtcMillis = unit.toMillis((timing1 == null ? LiveTiming.DEFAULT : timing1).startUtcSeconds);
                                WatchFragment.logger.atInfo()
                                        .withLogSite("com/google/android/apps/youtube/unplugged/features/watch/WatchFragment",
                                        "onVideoPlaybackLoaded", 1105, "WatchFragment.java")
                                        .log("PlayerResponse contains a UTC start time. Planning to perform a seek to desired_utc_millis=[%d].",
                                        desiredUtcMillis);
                            } else {
                                // Long.MIN_VALUE means no UTC seek is planned;
                                // handleVideoTimeEvent only seeks when desiredUtcMillis is
                                // positive.
                                desiredUtcMillis = Long.MIN_VALUE;
                            }
                        } else {
                            desiredUtcMillis = Long.MIN_VALUE;
                        }
                        // Player response metadata is shown here only when it was asked for and
                        // has not been shown yet.
                        if (showMetadataPending && !metadataShown) {
                            showPlayerResponseMetadata();
                        }
                    }
                }
            } else {
                // Ordinal 2 removes the "WATCH_FRAGMENT" tag, releases the wake lock once no tags
                // remain and stops waiting for a UTC seek.
                WatchTaskTracker tracker = this.taskTracker;
                Set tags = tracker.activeTags;
                int hashCode = "WATCH_FRAGMENT".hashCode();
                ListenerSet tagSet = (ListenerSet) tags;
                int index = tagSet.indexOf("WATCH_FRAGMENT", hashCode);
                if (index >= 0) {
                    tagSet.removeAt(index);
                }
                if (((ListenerSet) tracker.activeTags).count <= 0) {
                    tracker.wakeLock.release();
                }
                waitingForUtcSeek = false;
            }
        } else {
            // Ordinal 0 resets all per-video playback state so nothing from the previous video
            // carries over: responses, stream type, paused DVR snapshot, time window, the three
            // bars, positions, restore flags, wake lock tag, playback overlay, stats, endscreen
            // and pending player request.
            playerResponse = null;
            metadataShown = false;
            streamType = StreamType.UNKNOWN;
            pausedMetadata = null;
            pausedTimeWindow = null;
            timeWindow = null;
            PlayerController controller = playerController;
            StreamType type = streamType;
            if (controller.streamType != type) {
                controller.streamType = type;
                TimeBarSet bars = controller.timeBars;
                bars.streamType = type;
                bars.expandedModel.streamType = type;
                bars.fullscreenModel.streamType = type;
                bars.miniModel.streamType = type;
                controller.updateControls(3);
            }
            TimeBarSet bars = playerController.timeBars;
            bars.expandedModel.reset();
            bars.fullscreenModel.reset();
            bars.miniModel.reset();
            TimeBarModel expandedModel = bars.expandedModel;
            UnpluggedTimeBar expandedBar = bars.expandedBar;
            // Each bar is given position 0, a UTC of -1 and an empty window, then refreshed and
            // relaid out.
            expandedModel.update(0L, -1L, 0L, 0L, 0L);
            expandedBar.refresh();
            expandedBar.requestLayout();
            TimeBarModel fullscreenModel = bars.fullscreenModel;
            UnpluggedTimeBar fullscreenBar = bars.fullscreenBar;
            fullscreenModel.update(0L, -1L, 0L, 0L, 0L);
            fullscreenBar.refresh();
            fullscreenBar.requestLayout();
            TimeBarModel miniModel = bars.miniModel;
            UnpluggedTimeBar miniBar = bars.miniBar;
            miniModel.update(0L, -1L, 0L, 0L, 0L);
            miniBar.refresh();
            miniBar.requestLayout();
            playerController.dragging = false;
            lastDvrSeekMillis = 0L;
            lastPositionMillis = 0L;
            currentPositionMillis = 0L;
            restoringPosition = false;
            pauseOnResume = false;
            WatchTaskTracker tracker = this.taskTracker;
            Set tags = tracker.activeTags;
            int hashCode = "WATCH_FRAGMENT".hashCode();
            ListenerSet tagSet = (ListenerSet) tags;
            int index = tagSet.indexOf("WATCH_FRAGMENT", hashCode);
            if (index >= 0) {
                tagSet.removeAt(index);
            }
            if (((ListenerSet) tracker.activeTags).count <= 0) {
                tracker.wakeLock.release();
            }
            waitingForUtcSeek = false;
            PlaybackOverlay overlay = this.playbackOverlay;
            overlay.showing = false;
            overlay.view.setVisibility(View.GONE);
            playbackStatsTracker.reset();
            endscreenState.current = null;
            PlayerRequest request = playerRequest;
            request.pendingRequest = null;
            request.pending = false;
            EventBus eventBus = services.eventBus;
            // Posts a PlayerBlockedEvent on the bus's default key; this class subscribes to that
            // event type in handleUpluggedPlayerBlockedEvent.
            PlayerBlockedEvent blockedEvent = new PlayerBlockedEvent(false, true, true, null);
            eventBus.post(EventBus.defaultKey, blockedEvent, false);
            playerController.setControlsState(3);
        }
        PlaybackStartDescriptor descriptor;
        // Taken together, these clauses run the watch-next pass whenever there is no start
        // descriptor or its startArgs.skipWatchNext is false.
        if (playbackStartDescriptor == null && remoteSession.isConnected() || (descriptor = playbackStartDescriptor) == null
                || !descriptor.startArgs.skipWatchNext) {
            logger.atFine().withLogSite("com/google/android/apps/youtube/unplugged/features/watch/MobileWatchFragment",
                    "handleSequencerStageEvent", 1742, "MobileWatchFragment.java").log("Configuring WatchNext section.");
            int stageOrdinal = event.getStage().ordinal();
            if (stageOrdinal != 0) {
                if (stageOrdinal != 1) {
                    if (stageOrdinal != 2) {
                        if (stageOrdinal == 4) {
                            // A stage-4 event without a watch-next response is logged and
                            // reported, and the previous watch-next state stays in place.
                            if (event.getWatchNextResponse() == null) {
                                logger.atSevere()
                                        .withLogSite("com/google/android/apps/youtube/unplugged/features/watch/MobileWatchFragment",
                                        "configureWatchNextForSequencerStageEvent", 1826, "MobileWatchFragment.java")
                                        .log("No WatchNext Response.");
                                ECatcherLog.log(ECatcherLog$Level.ERROR, ECatcherLog$Category.unplugged,
                                        "No WatchNext Response.");
                            } else {
                                // The response goes into the updater's cache before the selection
                                // is cleared and applied, so the cache lookup by UTC in
                                // handleVideoTimeEvent can find it later.
                                WatchNextUpdater updater = watchNextUpdater;
                                WatchNextResponseModel model = event.getWatchNextResponse();
                                updater.responseCache.put(model);
                                watchNextSelection.items.clear();
                                applyWatchNextResponse(event.getWatchNextResponse());
                                // With a player response present, a player that is not expanded
                                // and not already minimized is brought up minimized; annotations
                                // are then unpaused and the tabs leave the loading state before
                                // display.
                                if (event.getPlayerResponse() != null && !playerViewMode.isExpanded() && playerViewMode != PanelState.MINIMIZED) {
                                    requestPlayerViewMode(PanelState.MINIMIZED, true);
                                }
                                ((SyncAnnotationsControllerImpl) syncAnnotationsController).paused = false;
                                this.tabController.loading = false;
                                displayWatchNextResponse(event.getWatchNextResponse());
                                refreshTabs();
                            }
                        }
                    } else {
                        // Ordinal 2 stops synced annotations and clears the metadata holder.
                        syncAnnotationsController.stop();
                        metadataHolder.clear();
                    }
                } else {
                    // Ordinal 1 puts the tabs into loading, hides the strip and sends the pager
                    // back to its first page.
                    TabController tabs = this.tabController;
                    tabs.loading = true;
                    tabs.tabLayout.setVisibility(View.GONE);
                    resetWatchNextPager();
                }
            } else {
                // Ordinal 0 forgets the watch-next response and resets the updater's failure
                // count, flags, last fetch time and response cache, so the new video starts with a
                // fresh fetch schedule; annotations are stopped and paused until stage 4 unpauses
                // them.
                watchNextResponse = null;
                showMetadataPending = false;
                clearVideoMetadata();
                WatchNextUpdater updater = watchNextUpdater;
                updater.failureCount = 0;
                updater.requestInFlight = false;
                updater.stalled = false;
                updater.metadataStale = false;
                updater.prefetchDone = false;
                updater.lastFetchMillis = Long.MIN_VALUE;
                updater.responseCache.entries.clear();
                metadataHolder.label = null;
                syncAnnotationsController.stop();
                ((SyncAnnotationsControllerImpl) syncAnnotationsController).paused = true;
                metadataHolder.clear();
                autoPlayController.command = null;
            }
        }
        // Recorded after both passes, so the log line at the top shows the stages seen before this
        // one.
        SequencerStage stage = event.getStage();
        sequencerStages.add(stage);
        if (Build.VERSION.SDK_INT >= 29) {
            PlayerController controller = playerController;
            controller.getContext().getString(R.string.picture_in_picture_title);
            controller.getContext();
        }
    }

    /**
     * Applies a blackout change and mirrors it into the player UI state, unless a UTC start seek
     * is pending; in that case only the thumbnail button and mini time bar follow the event.
     * Blocking adds the "BLACKOUT" tag and acquires the wake lock, then detaches the auxiliary
     * overlays; unblocking removes the tag and, outside minimized mode, restores the controller
     * and reattaches the overlays.
     */
    @Override
    @Subscribe
    public void handleUpluggedPlayerBlockedEvent(PlayerBlockedEvent event) {
        if (!waitingForUtcSeek) {
            // The assignment stores the new state in blackedOut before branching, and the UI state
            // update below reads that field.
            if (!(blackedOut = event.isBlocked())) {
                WatchTaskTracker tracker = this.taskTracker;
                Set tags = tracker.activeTags;
                int hashCode = "BLACKOUT".hashCode();
                ListenerSet tagSet = (ListenerSet) tags;
                int index = tagSet.indexOf("BLACKOUT", hashCode);
                if (index >= 0) {
                    tagSet.removeAt(index);
                }
                if (((ListenerSet) tracker.activeTags).count <= 0) {
                    tracker.wakeLock.release();
                }
                if (playerViewMode != PanelState.MINIMIZED) {
                    playerController.setBlockedState(false, true);
                    if (primaryAuxiliaryView.getParent() == null) {
                        playerView.addOverlay(primaryAuxiliaryView);
                    }
                    if (secondaryAuxiliaryView.getParent() == null) {
                        playerView.addOverlay(secondaryAuxiliaryView);
                    }
                }
            } else {
                WatchTaskTracker tracker = this.taskTracker;
                tracker.activeTags.add("BLACKOUT");
                tracker.wakeLock.acquire();
                playerView.removeView(primaryAuxiliaryView);
                playerView.removeView(secondaryAuxiliaryView);
                // A blocked event that still shows a thumbnail calls setBlockedState(false, true)
                // outside minimized mode, the same call used on unblocking; any other blocked
                // event calls setBlockedState(true, false).
                if (event.showsThumbnail()) {
                    if (playerViewMode != PanelState.MINIMIZED) {
                        playerController.setBlockedState(false, true);
                    }
                } else {
                    playerController.setBlockedState(true, false);
                }
            }
            playerController.blockedEvent = event;
            PlaybackState2 uiState = this.playerUiState;
            boolean blocked = blackedOut;
            // A ProgressState is published and observers notified only when the blackout flag
            // actually changes; its active flag is true only when the track info has a segment
            // that reports itself active.
            if (uiState.blackedOut != blocked) {
                uiState.blackedOut = blocked;
                Range contentBounds = uiState.getContentBounds();
                Range playerBounds = uiState.getPlayerBounds();
                int width = uiState.getPlayerWidth();
                int height = uiState.getPlayerHeight();
                TrackInfo trackInfo = uiState.trackInfo;
                SegmentInfo segment;
                boolean active;
                if (trackInfo != null && (segment = ((TrackAccess) trackInfo).segment) != null && segment.isActive()) {
                    active = true;
                } else {
                    active = false;
                }
                boolean blackedOutState = uiState.blackedOut;
                ProgressState progressState = new ProgressState(contentBounds, playerBounds, width, height, active, blackedOutState);
                uiState.eventHub.uiEvents.publish(progressState);
                uiState.observable.notifyObservers();
            }
        }
        // The thumbnail button, when present, and the mini time bar are visible exactly when the
        // event shows a thumbnail.
        if (event.showsThumbnail()) {
            ThumbnailOverlay overlay = this.thumbnailOverlay;
            TouchImageView button = overlay.button;
            if (button != null) {
                button.setVisibility(View.VISIBLE);
            }
            overlay.timeBar.setVisibility(View.VISIBLE);
            return;
        }
        ThumbnailOverlay overlay = this.thumbnailOverlay;
        TouchImageView button = overlay.button;
        if (button != null) {
            button.setVisibility(View.GONE);
        }
        overlay.timeBar.setVisibility(View.GONE);
    }

    /**
     * Handles one playback time tick. Inside the handled block it validates the tick, updates
     * position and stream type, feeds the three time bars, runs DVR recovery and watch-next
     * refetch logic for live and DVR airings, performs a planned UTC seek and sets bar colors. Any
     * break out of that block skips every later step in it, and seekingToStart then keeps its
     * value from the previous tick. After the block the tick goes to the pager unless a start seek
     * is running, and synced annotations are started, stopped or fed.
     */
    @Override
    protected void handleVideoTimeEvent(PlaybackState event) {
        boolean restoring = this.restoringPosition;
        Boolean falseValue = false;
        handled: {
            if (restoring) {
                WatchFragment.logger.atInfo()
                        .withLogSite("com/google/android/apps/youtube/unplugged/features/watch/WatchFragment",
                        "handleVideoTimeEvent", 711, "WatchFragment.java")
                        .log("Skipping handleVideoTimeEvent() while player restores previous playback position.");
            } else {
                VideoPlayback playback = videoPlayer.playbackSlot.playback;
                if ((playback != null ? playback.getPlaybackInfo() : null) == null) {
                    WatchFragment.logger.atWarning()
                            .withLogSite("com/google/android/apps/youtube/unplugged/features/watch/WatchFragment",
                            "handleVideoTimeEvent", 719, "WatchFragment.java")
                            .log("Skipping handleVideoTimeEvent() because playback is null!");
                } else {
                    // A visible loading spinner is hidden on the first tick that has a positive
                    // UTC once no UTC seek is pending.
                    if (event.utcMillis() > 0L && !waitingForUtcSeek && loadingSpinner.getVisibility() == View.VISIBLE) {
                        loadingSpinner.setVisibility(View.GONE);
                    }
                    long start = event.windowStartMillis();
                    long end = event.windowEndMillis();
                    // Live ticks with an unusable window are dropped whole: a start at or after
                    // the end (5,000 and 5,000), a negative start or end, or, without a remote
                    // session, a zero start with an end beyond MAX_LIVE_WINDOW_MILLIS.
                    if (streamType == StreamType.LIVE) {
                        if (start >= end) {
                            WatchFragment.logger.atWarning()
                                    .withLogSite("com/google/android/apps/youtube/unplugged/features/watch/WatchFragment",
                                    "handleVideoTimeEvent", 739, "WatchFragment.java")
                                    .log("Ignoring VideoTimeEvent whose start time >= end time. [start,end] = [%d,%d]", start,
                                    end);
                            break handled;
                        }
                        if (start < 0L || end < 0L) {
                            WatchFragment.logger.atWarning()
                                    .withLogSite("com/google/android/apps/youtube/unplugged/features/watch/WatchFragment",
                                    "handleVideoTimeEvent", 744, "WatchFragment.java")
                                    .log("Ignoring VideoTimeEvent whose start or end time is negative. [start,end] = [%d,%d]",
                                    start, end);
                            break handled;
                        }
                        if (!remoteSession.isConnected() && start == 0L && end > TimeConstants.MAX_LIVE_WINDOW_MILLIS) {
                            WatchFragment.logger.atWarning()
                                    .withLogSite("com/google/android/apps/youtube/unplugged/features/watch/WatchFragment",
                                    "handleVideoTimeEvent", 755, "WatchFragment.java")
                                    .log("Ignoring VideoTimeEvent whose start time is zero. [start,end] = [%d,%d]", start, end);
                            break handled;
                        }
                    }
                    VideoPlayback playback1 = videoPlayer.playbackSlot.playback;
                    // Position read from the playback itself, or 0 when there is none.
                    currentPositionMillis = playback1 != null ? playback1.getCurrentPositionMillis() : 0L;
                    // A stream type still unknown after playback has moved past 0 is derived from
                    // the clock and this tick.
                    if (streamType == StreamType.UNKNOWN && event.positionMillis() > 0L) {
                        WatchFragment.logger.atWarning()
                                .withLogSite("com/google/android/apps/youtube/unplugged/features/watch/WatchFragment",
                                "handleVideoTimeEvent", 766, "WatchFragment.java")
                                .log("Video source is unknown after playback has started. Will attempt to derive from VideoTimeEvent.");
                        streamType = PlaybackTypeResolver.fromTimeEvent(services.clock, event);
                    }
                    PlayerController controller = playerController;
                    StreamType type = streamType;
                    if (controller.streamType != type) {
                        controller.streamType = type;
                        TimeBarSet bars = controller.timeBars;
                        bars.streamType = type;
                        bars.expandedModel.streamType = type;
                        bars.fullscreenModel.streamType = type;
                        bars.miniModel.streamType = type;
                        controller.updateControls(3);
                    }
                    // All three bars get the same position, UTC, window and buffered values from
                    // the tick and are redrawn.
                    TimeBarSet bars = timeBars;
                    long position = event.positionMillis();
                    long utc = event.utcMillis();
                    long windowStart = event.windowStartMillis();
                    long windowEnd = event.windowEndMillis();
                    long buffered = event.bufferedMillis();
                    TimeBarModel expandedModel = bars.expandedModel;
                    UnpluggedTimeBar expandedBar = bars.expandedBar;
                    expandedModel.update(position, utc, windowStart, windowEnd, buffered);
                    expandedBar.refresh();
                    expandedBar.requestLayout();
                    TimeBarModel fullscreenModel = bars.fullscreenModel;
                    UnpluggedTimeBar fullscreenBar = bars.fullscreenBar;
                    fullscreenModel.update(position, utc, windowStart, windowEnd, buffered);
                    fullscreenBar.refresh();
                    fullscreenBar.requestLayout();
                    TimeBarModel miniModel = bars.miniModel;
                    UnpluggedTimeBar miniBar = bars.miniBar;
                    miniModel.update(position, utc, windowStart, windowEnd, buffered);
                    miniBar.refresh();
                    miniBar.requestLayout();
                    // Player overlays are not refreshed while the watch-next updater has a request
                    // in flight.
                    if (!watchNextUpdater.requestInFlight) {
                        refreshPlayerOverlays();
                    }
                    // The airing logic needs both responses, a live or DVR stream, metadata with
                    // airing times and a tick whose position and UTC are both positive.
                    if (playerResponse != null && watchNextResponse != null
                            && ((StreamType.LIVE.equals(streamType) || StreamType.DVR.equals(streamType)) && WindowUtil.hasAiringTimes(videoMetadata)
                            && (event.positionMillis() > 0L && event.utcMillis() > 0L))) {
                        long eventUtc = event.utcMillis();
                        long eventPosition = event.positionMillis();
                        long eventStart = event.windowStartMillis();
                        long eventEnd = event.windowEndMillis();
                        VideoTimeWindow window = new VideoTimeWindow();
                        window.positionMillis = eventPosition;
                        window.startMillis = eventStart;
                        window.endMillis = eventEnd;
                        window.utcMillis = eventUtc;
                        // UTC of each window edge from the tick: position 60,000, start 0, end
                        // 90,000 and UTC 10,000,000 give windowStartUtc 9,940,000 and windowEndUtc
                        // 10,030,000.
                        window.windowStartUtc = eventUtc - (eventPosition - eventStart);
                        window.windowEndUtc = eventUtc + (eventEnd - eventPosition);
                        this.timeWindow = window;
                        if (StreamType.LIVE.equals(streamType)) {
                            // DVR recovery for live streams needs player state 2, 5 or 9, more
                            // than DVR_RECOVERY_INTERVAL_MILLIS since the last recovery, and a
                            // paused snapshot taken by the player state handler on state 3.
                            int state = playerFragment.state;
                            if ((state == 2 || state == 5 || state == 9)
                                    && services.clock.nowMillis() - lastDvrSeekMillis > WatchFragment.DVR_RECOVERY_INTERVAL_MILLIS
                                    && pausedMetadata != null) {
                                VideoTimeWindow pausedWindow = this.pausedTimeWindow;
                                if (pausedWindow != null) {
                                    VideoTimeWindow currentWindow = this.timeWindow;
                                    // When WindowUtil finds the paused window out of bounds of the
                                    // current one, the snapshot is cleared and the recovery time
                                    // stamped before any seek, so a failed seek is not retried
                                    // until the interval passes again.
                                    if (currentWindow != null && WindowUtil.isOutOfBounds(pausedWindow, currentWindow)) {
                                        boolean withinAiring = WindowUtil.isWithinAiring(pausedMetadata, this.timeWindow);
                                        pausedMetadata = null;
                                        this.pausedTimeWindow = null;
                                        lastDvrSeekMillis = services.clock.nowMillis();
                                        // If the current window is no longer within the paused
                                        // airing, the controller seeks to the start of its own
                                        // live window; otherwise it seeks to live. Each success
                                        // posts a toast and leaves the handled block, skipping the
                                        // updater, controller, UTC seek and color steps for this
                                        // tick.
                                        if (!withinAiring) {
                                            PlayerController controller2 = playerController;
                                            if (controller2.streamType == StreamType.LIVE) {
                                                VideoTimeWindow liveWindow = controller2.timeWindow;
                                                if (liveWindow != null) {
                                                    controller2.seekController.seekTo(liveWindow, liveWindow.startMillis);
                                                    WatchFragment.logger.atInfo()
                                                            .withLogSite("com/google/android/apps/youtube/unplugged/features/watch/WatchFragment",
                                                            "handleVideoTimeEvent", 838, "WatchFragment.java")
                                                            .log("User is out of DVR window bounds. Successfully seeked to buffer start!");
                                                    EventBus eventBus = services.eventBus;
                                                    ToastEvent toastEvent = new ToastEvent(getString(R.string.dvr_seeked_to_start));
                                                    eventBus.post(EventBus.defaultKey, toastEvent, false);
                                                    break handled;
                                                }
                                            }
                                            WatchFragment.logger.atWarning()
                                                    .withLogSite("com/google/android/apps/youtube/unplugged/features/watch/WatchFragment",
                                                    "handleVideoTimeEvent", 843, "WatchFragment.java")
                                                    .log("User is out of DVR window bounds. Failed to seek to buffer start!");
                                        } else {
                                            if (playerController.seekToLive()) {
                                                WatchFragment.logger.atInfo()
                                                        .withLogSite("com/google/android/apps/youtube/unplugged/features/watch/WatchFragment",
                                                        "handleVideoTimeEvent", 827, "WatchFragment.java")
                                                        .log("User is out of DVR window bounds. Successfully seeked to LIVE!");
                                                EventBus eventBus = services.eventBus;
                                                ToastEvent toastEvent = new ToastEvent(getString(R.string.dvr_seeked_to_live));
                                                eventBus.post(EventBus.defaultKey, toastEvent, false);
                                                break handled;
                                            }
                                            WatchFragment.logger.atWarning()
                                                    .withLogSite("com/google/android/apps/youtube/unplugged/features/watch/WatchFragment",
                                                    "handleVideoTimeEvent", 831, "WatchFragment.java")
                                                    .log("User is out of DVR window bounds. Failed to seek to LIVE!");
                                        }
                                    }
                                }
                            }
                        }
                        // The watchNextUpdate block decides whether this tick prefetches,
                        // refreshes or fully fetches watch next, or reads the cache; each break
                        // leaves only this block, so the controller updates after it still run.
                        WatchNextUpdater updater = watchNextUpdater;
                        VideoTimeWindow currentWindow = this.timeWindow;
                        watchNextUpdate: {
                            // Fetching is allowed only with no request in flight, a playback with
                            // info, and either no fetch yet (lastFetchMillis at Long.MIN_VALUE) or
                            // at least MIN_FETCH_INTERVAL_MILLIS since the last one.
                            if (!updater.requestInFlight) {
                                VideoPlayback updaterPlayback = updater.videoPlayer.playbackSlot.playback;
                                if ((updaterPlayback != null ? updaterPlayback.getPlaybackInfo() : null) == null) {
                                    WatchNextUpdater.logger.atWarning()
                                            .withLogSite("com/google/android/apps/youtube/unplugged/player/watchnext/WatchNextUpdater",
                                            "canFetchWatchNextRequest", 204, "WatchNextUpdater.java")
                                            .log("Won't attempt to update WatchNext because playback is null!");
                                } else if (updater.lastFetchMillis == Long.MIN_VALUE
                                        || updater.clock.currentMillis() - updater.lastFetchMillis >= WatchNextUpdater.MIN_FETCH_INTERVAL_MILLIS) {
                                    long windowPosition = currentWindow.positionMillis;
                                    VideoPlayback updaterPlayback1 = updater.videoPlayer.playbackSlot.playback;
                                    long playbackPosition = (updaterPlayback1 != null ? updaterPlayback1.getPlaybackInfo() : null).getPositionMillis();
                                    // Tick and playback must agree on position within
                                    // MAX_POSITION_DRIFT_MILLIS; a tick at 30,000 against a
                                    // playback at 30,400 is 400 ms apart.
                                    if (Math.abs(windowPosition - playbackPosition) <= WatchNextUpdater.MAX_POSITION_DRIFT_MILLIS) {
                                        // Inside the current airing the code may prefetch the next
                                        // airing or refresh stale metadata; outside it, it forces
                                        // a full fetch below.
                                        if (!watchNextUpdater.isOutsideAiring(videoMetadata, this.timeWindow)) {
                                            WatchNextUpdater updater2 = watchNextUpdater;
                                            VideoMetadata metadata = videoMetadata;
                                            VideoTimeWindow window2 = this.timeWindow;
                                            long prefetchSec = this.nextAiringPrefetchSec;
                                            // Prefetching runs only before prefetchDone is set,
                                            // only after setVideoMetadata picked a prefetch time,
                                            // only when the airing start is not older than the
                                            // newest cached key (Long.MIN_VALUE for an empty
                                            // cache) and only once the tick's UTC second has
                                            // reached that time.
                                            if (!updater2.prefetchDone && prefetchSec != Long.MIN_VALUE) {
                                                long latestCached = Long.MIN_VALUE;
                                                for (Pair pair : (Set<Pair>) updater2.responseCache.entries.keySet()) {
                                                    latestCached = Math.max(latestCached, ((Long) pair.first).longValue());
                                                }
                                                if (metadata.startTimeSec >= latestCached && TimeUnit.MILLISECONDS.toSeconds(window2.utcMillis) >= prefetchSec) {
                                                    WatchNextUpdater updater3 = watchNextUpdater;
                                                    VideoInfo details = playerResponse.response.videoDetails;
                                                    String videoId = (details == null ? VideoInfo.DEFAULT : details).videoId;
                                                    VideoMetadata metadata2 = videoMetadata;
                                                    PlaybackStartDescriptor descriptor = playbackStartDescriptor;
                                                    String playerParams = descriptor != null ? descriptor.startArgs.playerParams : null;
                                                    if (updater3.requestInFlight) {
                                                        WatchNextUpdater.logger.atInfo()
                                                                .withLogSite("com/google/android/apps/youtube/unplugged/player/watchnext/WatchNextUpdater",
                                                                "prefetchNextAiring", 425, "WatchNextUpdater.java")
                                                                .log("Not performing prefetch of WatchNextResponse, request already in-flight.");
                                                        break watchNextUpdate;
                                                    }
                                                    // requestInFlight is set before the input checks and
                                                    // reset when the video id or metadata is missing, so
                                                    // it stays set only for a request that is actually
                                                    // queued.
                                                    updater3.requestInFlight = true;
                                                    if (videoId == null || metadata2 == null) {
                                                        WatchNextUpdater.logger.atWarning()
                                                                .withLogSite("com/google/android/apps/youtube/unplugged/player/watchnext/WatchNextUpdater",
                                                                "prefetchNextAiring", 432, "WatchNextUpdater.java")
                                                                .log("Not performing prefetch of WatchNextResponse because video metadata is missing.");
                                                        updater3.requestInFlight = false;
                                                        break watchNextUpdate;
                                                    }
                                                    // The prefetch targets one minute after the airing
                                                    // ends: an end of 3,600 s gives (3,600 + 60) × 1000
                                                    // = 3,660,000 ms.
                                                    long prefetchMillis = TimeUnit.SECONDS.toMillis(metadata2.endTimeSec
                                                            + TimeUnit.MINUTES.toSeconds(1L));
                                                    WatchNextUpdater.logger.atInfo()
                                                            .withLogSite("com/google/android/apps/youtube/unplugged/player/watchnext/WatchNextUpdater",
                                                            "prefetchNextAiring", 441, "WatchNextUpdater.java")
                                                            .log("Initiating prefetch of WatchNextResponse for video [%s] at time [%d].",
                                                            videoId, prefetchMillis);
                                                    // The request is queued on the client with its
                                                    // cache, retry policy and priority, and
                                                    // PrefetchCallback receives the result.
                                                    NetworkRequest request = updater3.buildRequest(videoId, prefetchMillis, false, playerParams);
                                                    PrefetchCallback prefetchCallback = new PrefetchCallback(updater3, videoId, prefetchMillis, request);
                                                    WatchNextUpdater.logger.atInfo()
                                                            .withLogSite("com/google/android/apps/youtube/unplugged/player/watchnext/WatchNextUpdater",
                                                            "prefetchNextAiring", 477, "WatchNextUpdater.java")
                                                            .log("Querying WatchNextService for a new WatchNextResponse...");
                                                    NetworkClient client = updater3.serviceHolder.client;
                                                    NetworkCallback networkCallback = new NetworkCallback(client, prefetchCallback);
                                                    client.requestQueue.add(client.requestFactory.create(request, client.cache, networkCallback, client.retryPolicy, client.priority));
                                                    break watchNextUpdate;
                                                }
                                            }
                                            // Without a prefetch, stale metadata triggers a
                                            // lightweight request at the tick's UTC, skipped when
                                            // another request is already in flight.
                                            if (watchNextUpdater.metadataStale) {
                                                WatchNextUpdater updater3 = watchNextUpdater;
                                                VideoInfo details = playerResponse.response.videoDetails;
                                                String videoId = (details == null ? VideoInfo.DEFAULT : details).videoId;
                                                long utcMillis = this.timeWindow.utcMillis;
                                                PlaybackStartDescriptor descriptor = playbackStartDescriptor;
                                                String playerParams = descriptor != null ? descriptor.startArgs.playerParams : null;
                                                if (!updater3.requestInFlight) {
                                                    updater3.requestInFlight = true;
                                                    WatchNextUpdater.logger.atInfo()
                                                            .withLogSite("com/google/android/apps/youtube/unplugged/player/watchnext/WatchNextUpdater",
                                                            "refreshStaleVideoMetadata", 571, "WatchNextUpdater.java")
                                                            .log("Initiating lightweight update of WatchNextResponse for video [%s] at time [%d].",
                                                            videoId, utcMillis);
                                                    NetworkRequest request = updater3.buildRequest(videoId, utcMillis, true, playerParams);
                                                    LightweightCallback lightweightCallback = new LightweightCallback(updater3, videoId, utcMillis, request);
                                                    WatchNextUpdater.logger.atInfo()
                                                            .withLogSite("com/google/android/apps/youtube/unplugged/player/watchnext/WatchNextUpdater",
                                                            "refreshStaleVideoMetadata", 612, "WatchNextUpdater.java")
                                                            .log("Querying WatchNextService for a new lightweight WatchNextResponse...");
                                                    NetworkClient client = updater3.serviceHolder.client;
                                                    NetworkCallback networkCallback = new NetworkCallback(client, lightweightCallback);
                                                    client.requestQueue.add(client.requestFactory.create(request, client.cache, networkCallback, client.retryPolicy, client.priority));
                                                } else {
                                                    WatchNextUpdater.logger.atInfo()
                                                            .withLogSite("com/google/android/apps/youtube/unplugged/player/watchnext/WatchNextUpdater",
                                                            "refreshStaleVideoMetadata", 565, "WatchNextUpdater.java")
                                                            .log("Not performing lightweight update of WatchNextResponse, request already in-flight.");
                                                }
                                            }
                                            break watchNextUpdate;
                                        }
                                        // Outside the airing a full fetch at the tick's UTC forces
                                        // a refresh and notifies listeners, and is not
                                        // lightweight.
                                        WatchNextUpdater updater2 = watchNextUpdater;
                                        VideoInfo details = playerResponse.response.videoDetails;
                                        String videoId = (details == null ? VideoInfo.DEFAULT : details).videoId;
                                        long utcMillis = this.timeWindow.utcMillis;
                                        WatchNextRequestBuilder builder = new WatchNextRequestBuilder();
                                        Boolean trueValue = true;
                                        builder.forceRefresh = trueValue;
                                        Boolean lightweight = builder.lightweight = falseValue;
                                        builder.notifyListeners = trueValue;
                                        builder.forceRefresh = true;
                                        builder.lightweight = lightweight;
                                        builder.notifyListeners = trueValue;
                                        PlaybackSource source = builder.build();
                                        PlaybackStartDescriptor descriptor = playbackStartDescriptor;
                                        updater2.fetch(videoId, utcMillis, source, descriptor != null ? descriptor.startArgs.playerParams : null);
                                        break watchNextUpdate;
                                    }
                                    WatchNextUpdater.logger.atWarning()
                                            .withLogSite("com/google/android/apps/youtube/unplugged/player/watchnext/WatchNextUpdater",
                                            "canFetchWatchNextRequest", 226, "WatchNextUpdater.java")
                                            .log("Won't attempt to update WatchNext because playback positions are out of sync! [videoTimeEvent=%d,videoPlayback.currentPosition=%d]",
                                            windowPosition, playbackPosition);
                                }
                            }
                            // Reached when fetching was not allowed: a request in flight, no
                            // playback, too soon, or positions out of sync. If the tick is outside
                            // the airing and no watch-next content shows, the response cached for
                            // this UTC is used instead of the network, after the player controls
                            // are disabled.
                            if (watchNextUpdater.isOutsideAiring(videoMetadata, this.timeWindow) && !hasWatchNextContent()) {
                                WatchNextUpdater updater2 = watchNextUpdater;
                                VideoInfo details = playerResponse.response.videoDetails;
                                String videoId = (details == null ? VideoInfo.DEFAULT : details).videoId;
                                long utcMillis = this.timeWindow.utcMillis;
                                WatchNextRequestBuilder builder = new WatchNextRequestBuilder();
                                Boolean trueValue = true;
                                builder.forceRefresh = trueValue;
                                builder.lightweight = falseValue;
                                builder.notifyListeners = trueValue;
                                builder.forceRefresh = true;
                                builder.lightweight = falseValue;
                                builder.notifyListeners = trueValue;
                                PlaybackSource source = builder.build();
                                PlaybackStartDescriptor descriptor = playbackStartDescriptor;
                                String playerParams = descriptor != null ? descriptor.startArgs.playerParams : null;
                                if (!updater2.requestInFlight) {
                                    updater2.requestInFlight = true;
                                    WatchNextUpdater.logger.atInfo()
                                            .withLogSite("com/google/android/apps/youtube/unplugged/player/watchnext/WatchNextUpdater",
                                            "updateWatchNextResponseFromCacheOnly", 503, "WatchNextUpdater.java")
                                            .log("Initiating cache lookup of WatchNextResponse for video [%s] at time [%d].",
                                            videoId, utcMillis);
                                    updater2.callbacks.disablePlayerControls();
                                    CachedWatchNext cached = updater2.responseCache.lookup(utcMillis);
                                    WatchNextResponseModel cachedResponse;
                                    if (cached != null) {
                                        cachedResponse = cached.response;
                                    } else {
                                        cachedResponse = null;
                                    }
                                    if (cachedResponse == null) {
                                        String message = String.format(Locale.US,
                                                "Failed to load cached WatchNextResponse for video [%s] at time [%d].",
                                                videoId, Long.valueOf(utcMillis));
                                        WatchNextUpdater.logger.atWarning()
                                                .withLogSite("com/google/android/apps/youtube/unplugged/player/watchnext/WatchNextUpdater",
                                                "updateWatchNextResponseFromCacheOnly", 533, "WatchNextUpdater.java")
                                                .log("Failed to load cached WatchNextResponse for video [%s] at time [%d].",
                                                videoId, utcMillis);
                                        PlaybackError error = new PlaybackError(message);
                                        // Hit and miss are both posted with a 300 ms delay; a miss
                                        // carries a PlaybackError built from the formatted message
                                        // along with the request arguments.
                                        updater2.handler.postDelayed(new CacheMissPost(updater2, error, videoId, utcMillis, source, playerParams), 300L);
                                    } else {
                                        WatchNextUpdater.logger.atInfo()
                                                .withLogSite("com/google/android/apps/youtube/unplugged/player/watchnext/WatchNextUpdater",
                                                "updateWatchNextResponseFromCacheOnly", 516, "WatchNextUpdater.java")
                                                .log("Successfully loaded cached WatchNextResponse for video [%s] at time [%d].",
                                                videoId, utcMillis);
                                        updater2.handler.postDelayed(new CachedResponsePost(updater2, cachedResponse, source), 300L);
                                    }
                                } else {
                                    WatchNextUpdater.logger.atInfo()
                                            .withLogSite("com/google/android/apps/youtube/unplugged/player/watchnext/WatchNextUpdater",
                                            "updateWatchNextResponseFromCacheOnly", 497, "WatchNextUpdater.java")
                                            .log("Not performing cache lookup of WatchNextResponse, request already in-flight.");
                                }
                            }
                        }
                        // The controller always gets the current video id, player params and
                        // metadata; only live streams also hand it the time window its seeks rely
                        // on.
                        PlayerController controller2 = playerController;
                        VideoInfo details = playerResponse.response.videoDetails;
                        controller2.videoId = (details == null ? VideoInfo.DEFAULT : details).videoId;
                        PlayerController controller3 = playerController;
                        PlaybackStartDescriptor descriptor = playbackStartDescriptor;
                        controller3.playerParams = descriptor != null ? descriptor.startArgs.playerParams : null;
                        controller3.videoMetadata = videoMetadata;
                        if (StreamType.LIVE.equals(streamType)) {
                            playerController.timeWindow = this.timeWindow;
                        }
                    }
                    // Cleared on every tick that reaches this point, so only a tick that actually
                    // issues the UTC seek holds back propagation.
                    seekingToStart = false;
                    if (streamType == StreamType.LIVE || streamType == StreamType.DVR) {
                        long eventPosition = event.positionMillis();
                        long eventUtc = event.utcMillis();
                        long desiredUtc = this.desiredUtcMillis;
                        // The planned UTC seek runs on the first tick with positive position and
                        // UTC. Current 1,000,000 against desired 940,000 is a difference of
                        // 60,000, so seekBy(-60,000) runs if that exceeds
                        // UTC_SEEK_THRESHOLD_MILLIS. Either way the tag, wait flag and desired
                        // time are cleared so the seek is tried only once.
                        if (eventPosition > 0L && (eventUtc > 0L && desiredUtc > 0L)) {
                            long delta = eventUtc - desiredUtc;
                            if (Math.abs(delta) > TimeConstants.UTC_SEEK_THRESHOLD_MILLIS) {
                                long seekMillis = -delta;
                                videoPlayer.seekBy(seekMillis);
                                seekingToStart = true;
                                WatchFragment.logger.atInfo()
                                        .withLogSite("com/google/android/apps/youtube/unplugged/features/watch/WatchFragment",
                                        "handleVideoTimeEvent", 916, "WatchFragment.java")
                                        .log("PlayerResponse contains a UTC start time. Performing a seek of [%d] millis from current_utc_millis=[%d] to desired_utc_millis=[%d].",
                                        Long.valueOf(seekMillis), Long.valueOf(eventUtc), Long.valueOf(desiredUtc));
                            } else {
                                WatchFragment.logger.atInfo()
                                        .withLogSite("com/google/android/apps/youtube/unplugged/features/watch/WatchFragment",
                                        "handleVideoTimeEvent", 922, "WatchFragment.java")
                                        .log("PlayerResponse contains a UTC start time. Not performing a seek because [%d] millis is below the threshold.",
                                        -delta);
                            }
                            WatchTaskTracker tracker = this.taskTracker;
                            Set tags = tracker.activeTags;
                            int hashCode = "WATCH_FRAGMENT".hashCode();
                            ListenerSet tagSet = (ListenerSet) tags;
                            int index = tagSet.indexOf("WATCH_FRAGMENT", hashCode);
                            if (index >= 0) {
                                tagSet.removeAt(index);
                            }
                            if (((ListenerSet) tracker.activeTags).count <= 0) {
                                tracker.wakeLock.release();
                            }
                            waitingForUtcSeek = false;
                            this.desiredUtcMillis = Long.MIN_VALUE;
                        }
                    }
                    // Live streams get one played and scrubber color pair and every other type
                    // another. A played color change refreshes its bar; the scrubber color is only
                    // stored, with no refresh.
                    if (streamType == StreamType.LIVE) {
                        TimeBarSet liveBars = timeBars;
                        Context context = getContext();
                        int color;
                        if (Build.VERSION.SDK_INT >= 23) {
                            color = context.getColor(2131100441);
                        } else {
                            color = context.getResources().getColor(2131100441);
                        }
                        TimeBar expandedTimeBar = liveBars.expandedBar;
                        TimeBarStyle expandedStyle = liveBars.expandedModel;
                        if (expandedStyle.playedColor != color) {
                            expandedStyle.playedColor = color;
                            expandedTimeBar.refresh();
                        }
                        TimeBar fullscreenTimeBar = liveBars.fullscreenBar;
                        TimeBarStyle fullscreenStyle = liveBars.fullscreenModel;
                        if (fullscreenStyle.playedColor != color) {
                            fullscreenStyle.playedColor = color;
                            fullscreenTimeBar.refresh();
                        }
                        TimeBar miniTimeBar = liveBars.miniBar;
                        TimeBarStyle miniStyle = liveBars.miniModel;
                        if (miniStyle.playedColor != color) {
                            miniStyle.playedColor = color;
                            miniTimeBar.refresh();
                        }
                        TimeBarSet liveBars1 = timeBars;
                        Context context1 = getContext();
                        int scrubberColor;
                        if (Build.VERSION.SDK_INT >= 23) {
                            scrubberColor = context1.getColor(2131100041);
                        } else {
                            scrubberColor = context1.getResources().getColor(2131100041);
                        }
                        liveBars1.expandedModel.scrubberColor = scrubberColor;
                        liveBars1.fullscreenModel.scrubberColor = scrubberColor;
                        liveBars1.miniModel.scrubberColor = scrubberColor;
                    } else {
                        TimeBarSet vodBars = timeBars;
                        Context context = getContext();
                        int color;
                        if (Build.VERSION.SDK_INT >= 23) {
                            color = context.getColor(2131100446);
                        } else {
                            color = context.getResources().getColor(2131100446);
                        }
                        TimeBar expandedTimeBar = vodBars.expandedBar;
                        TimeBarStyle expandedStyle = vodBars.expandedModel;
                        if (expandedStyle.playedColor != color) {
                            expandedStyle.playedColor = color;
                            expandedTimeBar.refresh();
                        }
                        TimeBar fullscreenTimeBar = vodBars.fullscreenBar;
                        TimeBarStyle fullscreenStyle = vodBars.fullscreenModel;
                        if (fullscreenStyle.playedColor != color) {
                            fullscreenStyle.playedColor = color;
                            fullscreenTimeBar.refresh();
                        }
                        TimeBar miniTimeBar = vodBars.miniBar;
                        TimeBarStyle miniStyle = vodBars.miniModel;
                        if (miniStyle.playedColor != color) {
                            miniStyle.playedColor = color;
                            miniTimeBar.refresh();
                        }
                        TimeBarSet vodBars1 = timeBars;
                        Context context1 = getContext();
                        int scrubberColor;
                        if (Build.VERSION.SDK_INT >= 23) {
                            scrubberColor = context1.getColor(2131100042);
                        } else {
                            scrubberColor = context1.getResources().getColor(2131100042);
                        }
                        vodBars1.expandedModel.scrubberColor = scrubberColor;
                        vodBars1.fullscreenModel.scrubberColor = scrubberColor;
                        vodBars1.miniModel.scrubberColor = scrubberColor;
                    }
                    // The controller keeps the tick for its own later use.
                    playerController.lastTimeEvent = event;
                }
            }
        }
        // Ticks produced while the UTC start seek runs are not passed to the pager pages.
        if (seekingToStart) {
            logger.atInfo().withLogSite("com/google/android/apps/youtube/unplugged/features/watch/MobileWatchFragment",
                    "handleVideoTimeEvent", 1902, "MobileWatchFragment.java")
                    .log("Seeking to start, not propagating time event.");
        } else {
            WatchNextPagerAdapter adapter = this.pagerAdapter;
            adapter.lastTimeEvent = event;
            adapter.postTime(new PlaybackStateEvent(event));
        }
        // Annotation sync needs a current page, either a start descriptor or a remote session, and
        // a stream type other than UNKNOWN.
        AdapterBase adapter = this.pagerAdapter;
        if (adapter != null && adapter.getCurrentPage() != null && (playbackStartDescriptor != null || remoteSession.isConnected())
                && !StreamType.UNKNOWN.equals(streamType)) {
            StreamType type = streamType;
            if (type != null) {
                SyncAnnotationsControllerImpl controller = (SyncAnnotationsControllerImpl) this.syncAnnotationsController;
                controller.annotationPlayer.setStreamType(type);
                controller.timeline.streamType = type;
                WatchNextPagerAdapter currentAdapter = this.pagerAdapter;
                UnpluggedSyncAnnotationsCommandOuterClass$UnpluggedSyncAnnotationsCommand command = currentAdapter.lensState.syncAnnotationsCommand;
                SyncAnnotationsControllerImpl startedController;
                // With no sync annotations command, a started controller drops the adapter as
                // listener and stops.
                if (command == null && (startedController = (SyncAnnotationsControllerImpl) this.syncAnnotationsController).started) {
                    if (currentAdapter != null) {
                        startedController.listeners.remove(currentAdapter);
                    }
                    this.syncAnnotationsController.stop();
                } else {
                    SyncAnnotationsControllerImpl idleController = (SyncAnnotationsControllerImpl) this.syncAnnotationsController;
                    // A stopped controller with a command registers the adapter once and starts.
                    // On a UTC timeline it waits for a tick with positive UTC and pins the UTC and
                    // position correlation only while they are still Long.MIN_VALUE, so the first
                    // pair seen wins.
                    if (!idleController.started && command != null) {
                        WatchNextPagerAdapter listener = getPagerAdapter();
                        if (listener != null && !idleController.listeners.contains(listener)) {
                            idleController.listeners.add(listener);
                        }
                        if (StreamType.hasUtcTimeline(streamType)) {
                            if (event.utcMillis() > 0L) {
                                WatchNextState state = this.annotationState;
                                state.pendingCommand = null;
                                state.active = false;
                                SyncAnnotationsController syncController = this.syncAnnotationsController;
                                long utc = event.utcMillis();
                                long position = event.positionMillis();
                                SyncAnnotationsControllerImpl impl = (SyncAnnotationsControllerImpl) syncController;
                                if (impl.correlatedUtcMillis == Long.MIN_VALUE) {
                                    SyncAnnotationsControllerImpl.logger.atFine()
                                            .withLogSite("com/google/android/apps/youtube/unplugged/lenses/SyncAnnotationsControllerImpl",
                                            "setTimeNormalizationValues", 103, "SyncAnnotationsControllerImpl.java")
                                            .log("Setting correlated UTC time: %s", utc);
                                    impl.correlatedUtcMillis = utc;
                                }
                                if (impl.correlatedPosition == Long.MIN_VALUE) {
                                    SyncAnnotationsControllerImpl.logger.atFine()
                                            .withLogSite("com/google/android/apps/youtube/unplugged/lenses/SyncAnnotationsControllerImpl",
                                            "setTimeNormalizationValues", 107, "SyncAnnotationsControllerImpl.java")
                                            .log("Setting correlated position: %s", position);
                                    impl.correlatedPosition = position;
                                }
                                this.syncAnnotationsController.start(command);
                            }
                        } else {
                            WatchNextState state = this.annotationState;
                            state.pendingCommand = null;
                            state.active = false;
                            this.syncAnnotationsController.start(command);
                        }
                    }
                }
                // Outside a start seek, the annotation player also gets every tick; a tick that
                // issued the seek does not reach it.
                if (!seekingToStart) {
                    ((SyncAnnotationsControllerImpl) this.syncAnnotationsController).annotationPlayer.onTimeEvent(event);
                    return;
                }
            }
        }
    }

    /**
     * On a live stream, state 3 snapshots metadata and time window for DVR recovery in
     * handleVideoTimeEvent. In local state 2 it applies a pending forced pause and a pending
     * position restore, each once, then clears restore fields, desired UTC and the UTC wait. Every
     * state is also stored on the pager adapter and broadcast to its pages.
     */
    @Override
    protected final void handleYouTubePlayerStateEvent(YouTubePlayerStateEvent event) {
        if (streamType == StreamType.LIVE && event.getState() == 3) {
            pausedMetadata = videoMetadata;
            pausedTimeWindow = timeWindow;
        }
        if (!remoteSession.isConnected() && event.getState() == 2) {
            boolean pause = this.pauseOnResume;
            String nullText = "null";
            if (pause) {
                LogRecord record = WatchFragment.logger.atInfo()
                        .withLogSite("com/google/android/apps/youtube/unplugged/features/watch/WatchFragment",
                        "handleYouTubePlayerStateEvent", 973, "WatchFragment.java");
                StreamType type = streamType;
                record.log("Force pausing playback upon app resume in [%s] video.", type != null ? type.toString() : "null");
                videoPlayer.pause();
                this.pauseOnResume = false;
            }
            if (restoringPosition) {
                if (this.lastPositionMillis > 0L) {
                    LogRecord record = WatchFragment.logger.atInfo()
                            .withLogSite("com/google/android/apps/youtube/unplugged/features/watch/WatchFragment",
                            "handleYouTubePlayerStateEvent", 984, "WatchFragment.java");
                    long lastPosition = this.lastPositionMillis;
                    StreamType type = streamType;
                    record.log("Force seeking to last playback position [%d] upon app resume in [%s] video.", lastPosition,
                            type != null ? type.toString() : nullText);
                    // seekWithinWindow is tried first; when it returns false, the player seeks
                    // directly with userSeek set on the scrub state.
                    if (!playerController.seekWithinWindow(this.lastPositionMillis)) {
                        scrubState.userSeek = true;
                        videoPlayer.seekTo(this.lastPositionMillis);
                    }
                }
                WatchTaskTracker tracker = this.taskTracker;
                Set tags = tracker.activeTags;
                int hashCode = "WATCH_FRAGMENT".hashCode();
                ListenerSet tagSet = (ListenerSet) tags;
                int index = tagSet.indexOf("WATCH_FRAGMENT", hashCode);
                if (index >= 0) {
                    tagSet.removeAt(index);
                }
                if (((ListenerSet) tracker.activeTags).count <= 0) {
                    tracker.wakeLock.release();
                }
                // Position, restore flags and desired UTC are reset so the restore cannot repeat
                // on the next state 2.
                this.lastPositionMillis = 0L;
                currentPositionMillis = 0L;
                restoringPosition = false;
                this.pauseOnResume = false;
                desiredUtcMillis = Long.MIN_VALUE;
                WatchTaskTracker tracker1 = this.taskTracker;
                Set tags1 = tracker1.activeTags;
                int hashCode1 = "WATCH_FRAGMENT".hashCode();
                ListenerSet tagSet1 = (ListenerSet) tags1;
                int index1 = tagSet1.indexOf("WATCH_FRAGMENT", hashCode1);
                if (index1 >= 0) {
                    tagSet1.removeAt(index1);
                }
                if (((ListenerSet) tracker1.activeTags).count <= 0) {
                    tracker1.wakeLock.release();
                }
                waitingForUtcSeek = false;
            }
        }
        if (getPagerAdapter() != null) {
            WatchNextPagerAdapter adapter = getPagerAdapter();
            adapter.lastPlayerState = event;
            adapter.broadcast(new PlayerStateUpdate(event));
        }
    }

    /**
     * Binds the overlay's time bar to the mini time bar model and returns a ThumbnailOverlay
     * around it and the thumbnail button, also kept in thumbnailOverlay for blackout events. A
     * missing mini model throws NullPointerException before anything is bound.
     */
    @Override
    protected final TimeBarBinding createTimeBarBinding() {
        UnpluggedTimeBar bar = (UnpluggedTimeBar) playerOverlayView.findViewById(R.id.time_bar);
        TimeBarSet bars = timeBars;
        bars.miniBar = bar;
        TimeBarView miniView = bars.miniBar;
        TimeBarModel miniModel = bars.miniModel;
        if (miniModel == null) {
            throw new NullPointerException();
        }
        miniView.model = miniModel;
        miniView.refresh();
        TouchImageView button = (TouchImageView) playerOverlayView.findViewById(R.id.thumbnail_button);
        return thumbnailOverlay = new ThumbnailOverlay(button, bar, services.eventBus);
    }

    /**
     * Builds the watch-next pager adapter and connects it to the app bar, panel view, view pager,
     * tab layout and player controller. The resource boolean selects the PagerConfig flag and the
     * large image loader, and the tab layout's page change listener is handed to the adapter.
     * Needs tabController and viewPager from onCreateView.
     */
    protected void setUpWatchNextPager() {
        PagerConfig pagerConfig;
        if (contextHolder.context.getResources().getBoolean(2131034120)) {
            ExperimentFlags flags = services.experimentFlags;
            pagerConfig = new PagerConfig(flags, true, false);
        } else {
            ExperimentFlags flags = services.experimentFlags;
            pagerConfig = new PagerConfig(flags, false, false);
        }
        PageCollection pages = new PageCollection();
        FragmentManager childFragmentManager = getChildFragmentManager();
        ProtoEventStream eventStream = this.interactionLogger;
        PlayerCallback callback = this.playerCallback;
        ClickListener clickListener = new ClickListener(this);
        List list = new ArrayList<>();
        list.add(getTabController().tabLayout.getPageChangeListener());
        ImageLoader loader = contextHolder.context.getResources().getBoolean(2131034120) ? largeImageLoader : imageLoader;
        PanelListener panelListener = new PanelListener(this);
        WatchNextPagerAdapter adapter = new WatchNextPagerAdapter(pages, childFragmentManager, eventStream, callback, pagerConfig,
                clickListener, list, loader, panelListener);
        this.pagerAdapter = adapter;
        adapter.appBarLayout = this.appBarLayout;
        PanelView panelView = this.panelView;
        if (panelView != null) {
            adapter.panelView = panelView;
        }
        this.viewPager.setAdapter(adapter);
        tabController.tabLayout.pagerConfig = pagerConfig;
        PlayerController controller = playerController;
        if (controller != null) {
            controller.pagerAdapter = this.pagerAdapter;
        }
        UnpluggedViewPager pager = this.viewPager;
        WatchNextPagerAdapter currentAdapter = this.pagerAdapter;
        // The binding keeps pager and adapter together so onDestroyView can remove its page change
        // listener and drop both references.
        pagerBinding = new PagerBinding(pager, currentAdapter);
    }

    /**
     * True when the current page exists and is ready, or otherwise when the error screen is
     * visible; false with no error screen view or a hidden one. A visible error screen therefore
     * counts as content, which stops onPlaybackError and onWatchNextError from replacing it.
     */
    @Override
    protected boolean hasWatchNextContent() {
        PlayerPage page = (PlayerPage) pagerAdapter.getCurrentPage();
        boolean result = true;
        if (page == null || !((PlayerPage) pagerAdapter.getCurrentPage()).isReady()) {
            ErrorScreenView errorView = this.errorScreenView;
            if (errorView != null) {
                if (errorView.getVisibility() != View.VISIBLE) {
                    return false;
                }
            } else {
                result = false;
            }
        }
        return result;
    }

    /**
     * In maximized or collapsed mode with tabs shown, inset slot 4 becomes the tab height not
     * already covered by slot 2 plus a dimension; otherwise it is cleared. Tabs 120 px high, slot
     * 2 at 40 and a 16 px dimension give 96, and a detached fragment uses 0 for the dimension.
     */
    private final void updateWatchNextInset() {
        boolean attached = getFragmentActivity() != null && isAdded();
        PanelState mode = this.playerViewMode;
        if ((mode == PanelState.MAXIMIZED || mode == PanelState.COLLAPSED) && tabController.showTabs()) {
            int tabHeight = attached ? getResources().getDimensionPixelSize(2131166246) : 0;
            int max = Math.max(0, tabController.tabLayout.getMeasuredHeight() - insetController.getInset(2));
            insetController.setInset(4, max + tabHeight);
            return;
        }
        insetController.clearInset(4);
    }

    /**
     * Acts only when the player is expanded or a remote session is connected. It collapses the
     * header, sets keepOrientation when the resource flag is on and the device auto-rotates, then
     * calls the base request directly and updates the orientation helper itself, the same steps as
     * the requestPlayerViewMode override.
     */
    @Override
    public final void minimize(boolean animated) {
        if (playerViewMode.isExpanded() || remoteSession.isConnected()) {
            OverlayAnimator overlayAnimator = this.headerAnimator;
            overlayAnimator.animate(overlayAnimator.expandedState, overlayAnimator.collapsedState, null);
            overlayAnimator.expanded = false;
            if (contextHolder.context.getResources().getBoolean(2131034120) && orientationHelper.isAutoRotating()) {
                keepOrientation = true;
            }
            super.requestPlayerViewMode(PanelState.MINIMIZED, animated);
            orientationHelper.onViewModeChanged(playerViewMode, keepOrientation);
            keepOrientation = false;
            return;
        }
    }

    /**
     * Minimizes without animation first so the slide starts from the mini layout, then slides
     * right animated or jumps one full width right.
     */
    @Override
    public final void dismiss(boolean animated) {
        minimize(false);
        if (animated) {
            animateToDismiss(SwipeDirection.RIGHT);
            return;
        }
        animateTranslationX(rootView.getWidth(), false);
    }

    protected void notifyPagerChanged() {
        ObservableAdapter adapter = this.pagerAdapter;
        adapter.notifyDataSetChanged();
    }

    protected void refreshTabs() {
        SlidingTabLayout tabLayout = tabController.tabLayout;
        tabLayout.selectTab(tabLayout.selectedIndex, false);
    }

    /**
     * Finishes setup that needs both views and the activity: remote listener, overlay attacher,
     * touch targets and gestures, app bar behavior, system UI snapshot, pager, tab overlay,
     * picture-in-picture listener, autoplay touch handling and the mini player. The precondition
     * check throws when the fragment view does not exist yet.
     */
    @Override
    public final void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        remoteSession.addListener(this);
        PlayerController controller = playerController;
        controller.contextProvider = contextProvider;
        FeatureBinder binder = this.featureBinder;
        // A null featureBinder throws NullPointerException before the attacher is built.
        if (binder == null) {
            throw new NullPointerException();
        }
        controller.overlayAttacher = new OverlayAttacher(controller, controller, binder.context);
        View playerUi = controller.findViewById(R.id.player_ui);
        boolean viewCreated = true;
        playerUi.setClipToOutline(true);
        controller.featureBinder = binder;
        FeatureBinder controllerBinder = controller.featureBinder;
        OverlayAttacher attacher = controllerBinder.attacher = controller.overlayAttacher;
        AttachStateListener attachStateListener = new AttachStateListener(controllerBinder);
        // The attach-state listener lets the binder react when the overlay view is attached to or
        // detached from a window.
        attacher.view.addOnAttachStateChangeListener(attachStateListener);
        if (this.touchTargetRegistry == null) {
            this.touchTargetRegistry = new TouchTargetRegistry(playerOverlayView);
        }
        TouchTargetRegistry registry = this.touchTargetRegistry;
        // The player touch target is registered here only if one already exists; this method
        // creates it near its end.
        TouchTargetSource target = this.playerTouchTarget;
        if (target != null) {
            View overlayView = playerOverlayView;
            registry.targets.put(overlayView, target);
        }
        // Touches on the player frame go through a GestureTracker that reports to a TouchListener
        // and acts on the player controller.
        GestureTracker gestureTracker = new GestureTracker(ViewConfiguration.get(getContext()), playerFrame);
        gestureTracker.listener = new TouchListener(this);
        gestureTracker.player = playerController;
        FrameLayout frame = playerFrame;
        registry.targets.put(frame, gestureTracker);
        AppBarLayout appBar = (AppBarLayout) rootView.findViewById(R.id.app_bar);
        if (appBar != null) {
            ((AppBarBehavior) appBar.getLayoutParams()).setBehavior(appBarBehavior);
            // Guarded by appBarListener, so a second call does not add another offset listener.
            if (appBarListener == null) {
                appBar.addOnOffsetChangedListener(appBarListener = new AppBarListener(scrollState, new ScrollListener(this)));
            }
        }
        // Saved so the system UI can be restored when leaving fullscreen.
        initialSystemUiVisibility = (decorView = getFragmentActivity().getWindow().getDecorView()).getSystemUiVisibility();
        // The default double-tap skip duration is written to preferences on every call, replacing
        // any stored value.
        String skipDuration = getResources().getString(R.string.double_tap_skip_duration_default);
        preferences.edit().putString("double_tap_skip_duration", skipDuration).apply();
        setUpWatchNextPager();
        TabController tabs = getTabController();
        tabs.preferences = preferences;
        // A lens watch leaves the tab controller without a player overlay.
        tabs.playerOverlay = !lensWatchActive ? new PlayerOverlay(services.eventBus, preferences, R.layout.player_overlay, 2131100446, overlayLogger) : null;
        pictureInPicture.addListener(pipStateListener);
        AutoPlayController autoPlay = this.autoPlayController;
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Not in application's main thread");
        }
        // Autoplay handles touches from here until onDestroyView removes it; the change is allowed
        // only on the main thread.
        touchEventHandlers.add(autoPlay);
        Preconditions.checkState(getView() == null ? false : viewCreated,
                "Do not call onCreateMiniPlayerController() until onCreateView() has completed.", new Object[0]);
        // Portrait gets a MiniPlayerHost; landscape gets a horizontal player as wide as the
        // screen, with a height of width divided by 1.777 and the status bar height.
        miniPlayerView = !DisplayUtil.isLandscape(getContext()) ? new MiniPlayerHost(this)
                : new HorizontalPlayerView(getDisplayWidth(), (int) (displayWidth / 1.777F), DisplayUtil.getStatusBarHeight(getResources()), new HostCallback(this));
        // createMiniPlayerTouchTarget returns null in this class, so the mini controls get a plain
        // OpenClickListener; an override returning a target has it registered instead.
        TouchTargetSource miniTarget = createMiniPlayerTouchTarget(this.miniPlayerControls, new ControllerCallback(this));
        if (miniTarget == null) {
            this.miniPlayerControls.setOnClickListener(new OpenClickListener(this));
        } else {
            if (this.touchTargetRegistry == null) {
                this.touchTargetRegistry = new TouchTargetRegistry(playerOverlayView);
            }
            TouchTargetRegistry registry1 = this.touchTargetRegistry;
            View controls = this.miniPlayerControls;
            registry1.targets.put(controls, miniTarget);
        }
        // The share button is optional in the mini controls layout and wired only when found.
        View button = (ImageView) this.miniPlayerControls.findViewById(R.id.mini_player_share_button);
        if (button != null) {
            button.setOnClickListener(new ShareClickListener(this));
        }
        this.playerTouchTarget = createPlayerTouchTarget();
        CollapsingToolbarLayout toolbarLayout = (CollapsingToolbarLayout) rootView.findViewById(R.id.collapsing_toolbar);
        // When the layout has a collapsing toolbar with layout params, its scroll flags are set to
        // 19.
        if (toolbarLayout != null) {
            CollapsingLayoutParams layoutParams = (CollapsingLayoutParams) toolbarLayout.getLayoutParams();
            if (layoutParams != null) {
                layoutParams.scrollFlags = 19;
            }
        }
    }

    /**
     * Handles only request code 102. A result other than RESULT_OK slides the root back to the
     * layout's left edge; RESULT_OK disconnects any remote session and dismisses toward the
     * remembered swipe direction. The direction is reset to UNSET afterwards.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode == 102) {
            if (resultCode != Activity.RESULT_OK) {
                animateTranslationX(watchLayout.bounds.rect.left, true);
            } else {
                if (remoteSession.isConnected()) {
                    remoteSession.disconnect();
                }
                animateToDismiss(pendingDismissDirection);
            }
            pendingDismissDirection = SwipeDirection.UNSET;
            return;
        }
    }

    /**
     * Passes the drag fraction to the mini player and fades the top and bottom views to
     * clampAlpha(1 - fraction), so 0.3 gives 0.7.
     */
    public final void updateMiniPlayerFraction(float fraction) {
        MiniPlayerView miniPlayerView = this.miniPlayerView;
        if (miniPlayerView != null) {
            miniPlayerView.setDragFraction(fraction);
        }
        FadeViews views = fadeViews;
        if (views != null) {
            float alpha = DisplayUtil.clampAlpha(1.0F - fraction);
            views.topView.setAlpha(alpha);
            views.bottomView.setAlpha(alpha);
        }
    }

    /**
     * Caches touch metrics and screen width before any view exists; the maximum fling velocity is
     * stored negated.
     */
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewConfiguration configuration = ViewConfiguration.get(activity);
        touchSlop = configuration.getScaledTouchSlop();
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        maxFlingVelocity = -configuration.getScaledMaximumFlingVelocity();
        displayWidth = DisplayUtil.getScreenWidth(getResources());
    }

    @Override
    public final void maximize() {
        requestPlayerViewMode(PanelState.MAXIMIZED, true);
    }

    /**
     * Consumes back in every mode except NONE and MINIMIZED. Fullscreen or picture-in-picture goes
     * through exitFullscreen with orientation kept; a shown floating panel is dismissed; any other
     * expanded state minimizes.
     */
    @Override
    public final boolean onBackPressed() {
        PanelState mode = this.playerViewMode;
        if (mode != PanelState.NONE && mode != PanelState.MINIMIZED) {
            if (mode == PanelState.FULLSCREEN || mode == PanelState.PICTURE_IN_PICTURE) {
                keepOrientation = true;
                exitFullscreen();
                return true;
            }
            FloatingPanel floatingPanel = getTabController().playerOverlay.floatingPanel;
            if (floatingPanel == null || !floatingPanel.view.isShown()) {
                requestPlayerViewMode(PanelState.MINIMIZED, true);
                return true;
            }
            PlayerOverlay overlay = getTabController().playerOverlay;
            overlay.dismiss(overlay.floatingPanel);
            return true;
        }
        return false;
    }

    /**
     * Ignored while detached or in mode NONE. With the resource flag on, a change to portrait
     * while minimized is also ignored; everything else recomputes the mode through
     * checkOrientation with minimized false.
     */
    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        if (isAdded()) {
            if (contextHolder.context.getResources().getBoolean(2131034120) && configuration.orientation == Configuration.ORIENTATION_PORTRAIT
                    && playerViewMode == PanelState.MINIMIZED) {
                return;
            }
            if (playerViewMode != PanelState.NONE) {
                updateViewMode(configuration);
            }
        }
    }

    /**
     * Called as the root moves vertically, with fraction = 1 - translationY / layout top: top 1000
     * and translation 250 give 0.75, fully down gives 0. Tabs and pager fade with it but never
     * below 0.5 alpha. hideControlsOnDrag runs before lastTranslationY is updated, so it compares
     * against the previous translation.
     */
    public void onTranslationChanged(float translationY) {
        hideControlsOnDrag(translationY);
        // The controller counts as dragging whenever the root is off its resting position.
        playerController.dragging = translationY != 0.0F;
        if (translationY == 0.0F) {
            // Back at rest at the top, the root view carries the parallax state as its tag again.
            rootView.setTag(R.id.parallax_state_tag, parallaxState);
        }
        float fraction = 1.0F - translationY / watchLayout.bounds.rect.top;
        float alpha = Math.max(fraction, 0.5F);
        tabController.tabLayout.setAlpha(alpha);
        viewPager.setAlpha(alpha);
        int top = watchLayout.bounds.rect.top;
        int heightPixels = getFragmentActivity().getResources().getDisplayMetrics().heightPixels;
        int height = ((FrameLayout.LayoutParams) playerView.getLayoutParams()).height;
        this.lastTranslationY = translationY;
        updateSlideViewOffset(fraction);
        // Clamped because translations past either end would push the fraction outside 0..1, for
        // example -0.2 when dragged below the layout top.
        parallaxState.fraction = Math.max(0.0F, Math.min(1.0F, fraction));
    }

    /**
     * Builds the view tree through the base class, then finds and wires the watch views. The
     * playback start descriptor reaches the player fragment before overlays are created, the tab
     * controller is bound to the pager, and the panel view and overlay handler are registered as
     * touch handlers on the main thread. The returned root must be a WatchLayout.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        super.inflateViews(inflater, group);
        super.createPlayerViews();
        PlaybackStartDescriptor descriptor = playbackStartDescriptor;
        if (descriptor != null) {
            playerFragment.setPlaybackStartDescriptor(descriptor);
        }
        super.createOverlays();
        adOverlayController = new AdOverlayController(getContext());
        // The root doubles as the WatchLayout; its listener is set, and the mini player controls
        // start hidden until the minimized layout shows them.
        View view = rootView;
        (watchLayout = (WatchLayout) view).listener = new LayoutListener(this);
        (miniPlayerControls = playerOverlayView.findViewById(R.id.mini_player_controls)).setVisibility(View.GONE);
        miniPlayerContent = miniPlayerControls.findViewById(R.id.mini_player_content);
        adTitleView = (TextView) miniPlayerControls.findViewById(R.id.mini_player_ad_title);
        // A presenter set earlier is kept and only rebound to the new mini player views.
        if (adPresenter == null) {
            adPresenter = createPresenter();
        }
        adPresenter.bind(miniPlayerControls.findViewById(R.id.ad_badge), (AdProgressTextView) miniPlayerControls.findViewById(R.id.ad_progress_text), adTitleView);
        // The optional spacer takes the status bar height so content starts below it.
        View statusBarSpacer = rootView.findViewById(R.id.status_bar_spacer);
        if (statusBarSpacer != null) {
            statusBarSpacer.getLayoutParams().height = DisplayUtil.getStatusBarHeight(getResources());
        }
        this.viewPager = (UnpluggedViewPager) rootView.findViewById(R.id.view_pager);
        loadingView = rootView.findViewById(R.id.loading_view);
        (errorScreenView = (ErrorScreenView) rootView.findViewById(R.id.error_screen)).sectionType = SectionType.WATCH_NEXT;
        TabController controller = new TabController(view.getContext(), (SlidingTabLayout) rootView.findViewById(R.id.sliding_tabs));
        tabController = controller;
        UnpluggedViewPager pager = this.viewPager;
        SlidingTabLayout tabLayout = controller.tabLayout;
        // The tab strip follows the pager and is drawn flat with zero elevation.
        tabLayout.setViewPager(pager, false);
        ViewCompat.setElevation(controller.tabLayout, 0.0F);
        appBarLayout = (AppBarLayout) rootView.findViewById(R.id.app_bar);
        (this.panelView = (PanelView) rootView.findViewById(R.id.panel_view)).setMode(1);
        PanelView panelView = this.panelView;
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Not in application's main thread");
        }
        touchEventHandlers.add(panelView);
        OverlayHandlerBase handler = this.overlayHandler;
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Not in application's main thread");
        }
        touchEventHandlers.add(handler);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Listeners come off the animator before cancel, so its end listeners, such as the dismiss
        // end listener, do not run during teardown.
        ObjectAnimator animator = this.animator;
        if (animator != null) {
            animator.removeAllUpdateListeners();
            this.animator.removeAllListeners();
            this.animator.cancel();
        }
        remoteSession.removeListener(this);
        TouchTargetRegistry registry = this.touchTargetRegistry;
        if (registry != null) {
            registry.targets.clear();
        }
        PlayerController controller = playerController;
        if (controller != null) {
            controller.pagerAdapter = null;
        }
        // The page change listener is removed and both references dropped, matching
        // setUpWatchNextPager.
        PagerBinding binding = this.pagerBinding;
        if (binding != null) {
            ViewPager pager = binding.viewPager;
            if (pager != null) {
                ViewPager.OnPageChangeListener listener = binding.pageChangeListener;
                pager.removeOnPageChangeListener(listener);
                binding.viewPager = null;
            }
            binding.adapter = null;
        }
        PanelView panelView = this.panelView;
        if (panelView != null) {
            if (Looper.myLooper() != Looper.getMainLooper()) {
                throw new IllegalStateException("Not in application's main thread");
            }
            touchEventHandlers.remove(panelView);
        }
        HighlightAutoplayOverlay overlay = this.highlightAutoplayOverlay;
        if (overlay != null) {
            if (Looper.myLooper() != Looper.getMainLooper()) {
                throw new IllegalStateException("Not in application's main thread");
            }
            touchEventHandlers.remove(overlay);
        }
        OverlayHandlerBase handler = this.overlayHandler;
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Not in application's main thread");
        }
        touchEventHandlers.remove(handler);
        AutoPlayController autoPlay = this.autoPlayController;
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Not in application's main thread");
        }
        touchEventHandlers.remove(autoPlay);
        AutoPlayController autoPlay1 = this.autoPlayController;
        // Autoplay leaves its registry just before the base class tears the view down.
        autoPlay1.registry.unregister(autoPlay1);
        super.onDestroyView();
    }

    /**
     * Resolves every command in the response first. Metadata is applied only when the current page
     * is a WatchPage with a section; its tracking params are logged, and in layout mode 1 with
     * shelves the first item whose type name equals VideoMetadata's simple class name is replaced
     * with freshly created items.
     */
    @Override
    public final void onWatchNextResponse(WatchNextResponseModel model) {
        if (model != null) {
            List commands = model.commands;
            if (commands != null) {
                int size = commands.size();
                for (int i = 0; i < size; i++) {
                    Command command = (Command) commands.get(i);
                    commandResolver.resolve(command, null);
                }
            }
            VideoMetadata metadata = ErrorMapper.videoMetadataOf(model);
            PlayerPage page = (PlayerPage) pagerAdapter.getCurrentPage();
            if (metadata != null && page != null && page instanceof WatchPage) {
                WatchPage watchPage = (WatchPage) page;
                if (watchPage.section != null) {
                    setVideoMetadata(metadata);
                    updatePlayerThumbnail(model);
                    ProtoEventStream eventStream = this.interactionLogger;
                    ByteString trackingParams = model.proto.trackingParams;
                    // Empty tracking params log the shared empty array instead of allocating a
                    // zero-length one.
                    int size = trackingParams.size();
                    byte[] bytes;
                    if (size != 0) {
                        bytes = new byte[size];
                        trackingParams.copyTo(bytes, 0, 0, size);
                    } else {
                        bytes = EmptyByteArrays.EMPTY;
                    }
                    eventStream.log(new ProtoPayload(bytes));
                    if (watchPage.layoutMode == 1) {
                        List shelves = watchPage.section.shelves;
                        if (shelves != null && !shelves.isEmpty()) {
                            WatchSection section = watchPage.section;
                            List items = services.experimentFlags.createItems(metadata, sectionsSource);
                            CharSequence simpleName = VideoMetadata.class.getSimpleName();
                            List renderers = section.getItems();
                            for (int i = 0; i < renderers.size(); i++) {
                                ItemRenderer renderer = (ItemRenderer) renderers.get(i);
                                if (simpleName != null && renderer.typeName != null
                                        && simpleName.toString().equals(renderer.typeName.toString())) {
                                    section.replaceItems(items, i, false);
                                    return;
                                }
                            }
                        }
                    }
                }
            }
            return;
        }
    }

    /**
     * A starting remote session takes a fullscreen player back to maximized with orientation kept;
     * with the resource flag on the fullscreen counter grows, and a pending remote overlay is
     * shown.
     */
    @Override
    public final void onSessionStarting(PlaybackEvent event) {
        if (PanelState.FULLSCREEN.equals(playerViewMode)) {
            keepOrientation = true;
            requestPlayerViewMode(PanelState.MAXIMIZED, true);
        }
        if (contextHolder.context.getResources().getBoolean(2131034120)) {
            fullscreenCounter.count++;
        }
        PlayerController controller = playerController;
        if (controller.remoteOverlayPending) {
            controller.showRemoteOverlay();
        }
    }

    /**
     * remoteConnected is consumed by the next stage-4 event. With the resource flag on, the
     * counter shrinks but never below 0. The screen stays on for the session until onSessionEnded.
     */
    @Override
    public final void onSessionStarted(PlaybackEvent event) {
        remoteConnected = true;
        if (contextHolder.context.getResources().getBoolean(2131034120)) {
            FullscreenCounter counter = this.fullscreenCounter;
            int count = counter.count;
            if (count > 0) {
                count--;
                counter.count = count;
            }
        }
        playerView.setKeepScreenOn(true);
    }

    @Override
    public final void onSessionEnded(PlaybackEvent event) {
        playerView.setKeepScreenOn(false);
    }

    /**
     * Applies a new mode. It posts a ModeChangeEvent, prepares the first appearance from NONE,
     * switches system UI on fullscreen entry or exit, updates the layout's fullscreen flag and top
     * margin, re-registers the player touch target, then runs the layout for the new mode.
     * Overlays refresh at the end only when a watch-next response exists.
     */
    @Override
    protected final void onNewPlayerViewModeRequested(PanelState oldMode, PanelState newMode, boolean animated) {
        logger.atFine().withLogSite("com/google/android/apps/youtube/unplugged/features/watch/MobileWatchFragment",
                "onNewPlayerViewModeRequested", 931, "MobileWatchFragment.java")
                .log("onNewPlayerViewModeRequested. [oldMode=%s][newMode=%s]", oldMode.name(), newMode.name());
        EventBus eventBus = services.eventBus;
        ModeChangeEvent modeChangeEvent = new ModeChangeEvent();
        Object target = EventBus.defaultKey;
        int hidden = 0;
        eventBus.post(target, modeChangeEvent, false);
        FragmentActivityBase activity = getFragmentActivity();
        // Coming from NONE, tabs and pager start fully transparent and the root sits one screen
        // height down, so the following layout can bring it into view.
        if (oldMode == PanelState.NONE) {
            this.tabController.tabLayout.setAlpha(0.0F);
            this.viewPager.setAlpha(0.0F);
            if (activity != null) {
                int heightPixels = activity.getResources().getDisplayMetrics().heightPixels;
                rootView.setTranslationY(heightPixels);
            }
        }
        // Fullscreen and picture-in-picture act as one group: entering it from outside zeroes the
        // dialog container's top padding and hides the system UI, leaving it restores the saved
        // flags, and moves within or outside the group leave the system UI alone.
        if (oldMode != PanelState.FULLSCREEN && oldMode != PanelState.PICTURE_IN_PICTURE || newMode == PanelState.FULLSCREEN
                || newMode == PanelState.PICTURE_IN_PICTURE) {
            if ((newMode == PanelState.FULLSCREEN || newMode == PanelState.PICTURE_IN_PICTURE) && oldMode != PanelState.FULLSCREEN
                    && oldMode != PanelState.PICTURE_IN_PICTURE) {
                View container = dialogContainer;
                container.setPadding(container.getPaddingStart(), 0, dialogContainer.getPaddingEnd(), dialogContainer.getPaddingBottom());
                // Immersive sticky fullscreen with hidden navigation.
                this.decorView.setSystemUiVisibility(5894);
            }
        } else {
            this.decorView.setSystemUiVisibility(initialSystemUiVisibility);
        }
        WatchLayout layout = this.watchLayout;
        layout.fullscreen = newMode == PanelState.FULLSCREEN || newMode == PanelState.PICTURE_IN_PICTURE;
        int topMargin = layout.getTopMargin();
        // The layout computes its own top margin from the fullscreen flag just set, and the margin
        // is copied only when its params support margins.
        if (layout.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) layout.getLayoutParams()).topMargin = topMargin;
        }
        playerView.setContentDescription(null);
        if (this.playerTouchTarget != null) {
            if (this.touchTargetRegistry == null) {
                this.touchTargetRegistry = new TouchTargetRegistry(playerOverlayView);
            }
            TouchTargetRegistry registry = this.touchTargetRegistry;
            TouchTargetSource touchTarget = this.playerTouchTarget;
            View overlayView = playerOverlayView;
            registry.targets.put(overlayView, touchTarget);
        }
        // NONE ends the watch session: restore and UTC seek state are cleared, the wake lock tag
        // dropped, the player fragment state set to 7, the root hidden, auxiliary views and
        // annotations detached, pending auto-advance cancelled and system UI restored.
        if (newMode == PanelState.NONE) {
            lastPositionMillis = 0L;
            currentPositionMillis = 0L;
            restoringPosition = false;
            pauseOnResume = false;
            desiredUtcMillis = Long.MIN_VALUE;
            WatchTaskTracker tracker = this.taskTracker;
            Set tags = tracker.activeTags;
            int hashCode = "WATCH_FRAGMENT".hashCode();
            ListenerSet tagSet = (ListenerSet) tags;
            int index = tagSet.indexOf("WATCH_FRAGMENT", hashCode);
            if (index >= 0) {
                tagSet.removeAt(index);
            }
            if (((ListenerSet) tracker.activeTags).count <= 0) {
                tracker.wakeLock.release();
            }
            waitingForUtcSeek = false;
            playerFragment.state = 7;
            rootView.setVisibility(View.GONE);
            rootView.setTag(R.id.parallax_state_tag, null);
            setAuxiliaryViewsAttached(false);
            syncAnnotationsController.stop();
            metadataHolder.clear();
            DelayedRunner runner = this.delayedRunner;
            runner.handler.removeCallbacks(runner.runnable);
            runner.pending = null;
            updateSlideViewOffset(0.0F);
            if (activity != null) {
                DisplayUtil.restoreSystemUi(activity);
            }
        } else if (newMode == PanelState.MAXIMIZED) {
            rootView.setVisibility(View.VISIBLE);
            setAuxiliaryViewsAttached(true);
            setOverlayMode(1);
            enterMaximizedLayout(animated);
        } else if (newMode == PanelState.FULLSCREEN || newMode == PanelState.PICTURE_IN_PICTURE) {
            rootView.setVisibility(View.VISIBLE);
            setAuxiliaryViewsAttached(true);
            // Overlay mode 3 while picture-in-picture is active, otherwise 0.
            setOverlayMode(pictureInPicture.isActive() ? 3 : hidden);
            enterFullscreenLayout();
            if (this.touchTargetRegistry == null) {
                this.touchTargetRegistry = new TouchTargetRegistry(playerOverlayView);
            }
            TouchTargetRegistry registry = this.touchTargetRegistry;
            View overlayView = playerOverlayView;
            // Fullscreen removes the overlay touch target registered just above.
            registry.targets.remove(overlayView);
        } else if (newMode == PanelState.MINIMIZED || newMode == PanelState.COLLAPSED) {
            rootView.setVisibility(View.VISIBLE);
            setAuxiliaryViewsAttached(false);
            setOverlayMode(2);
            enterMinimizedLayout(animated);
            // Minimized and collapsed players expose their parallax state to other views through
            // the root tag.
            rootView.setTag(R.id.parallax_state_tag, parallaxState);
        } else {
            logger.atWarning().withLogSite("com/google/android/apps/youtube/unplugged/features/watch/MobileWatchFragment",
                    "onNewPlayerViewModeRequested", 1004, "MobileWatchFragment.java")
                    .log("Did not handle new player view mode: %s", newMode.name());
        }
        if (watchNextResponse != null) {
            overlayRefresher.refresh();
        }
    }

    /**
     * The orientation sensor stops listening while paused; onResume restarts it only when the
     * helper is enabled.
     */
    @Override
    public final void onPause() {
        ((OrientationSensor) orientationHelper.sensor).listener.disable();
        super.onPause();
    }

    /**
     * With no current page on resume, only the loading view shows until watch next arrives.
     */
    @Override
    public void onResume() {
        super.onResume();
        if ((PlayerPage) pagerAdapter.getCurrentPage() == null) {
            viewPager.setVisibility(View.GONE);
            errorScreenView.setVisibility(View.GONE);
            loadingView.setVisibility(View.VISIBLE);
        }
        OrientationHelper helper = this.orientationHelper;
        if (helper.enabled) {
            ((OrientationSensor) helper.sensor).listener.enable();
        }
    }

    /**
     * Registers the tab controller on the event bus under its own class and makes this fragment
     * the controls host callbacks; onStop undoes both before the base stop. A null tab controller
     * throws NullPointerException.
     */
    @Override
    public final void onStart() {
        super.onStart();
        controlsHost.callbacks = this;
        EventBus eventBus = services.eventBus;
        TabController tabs = getTabController();
        if (tabs == null) {
            throw new NullPointerException("target cannot be null");
        }
        eventBus.register(tabs, tabs.getClass(), EventBus.defaultKey);
    }

    @Override
    public final void onStop() {
        services.eventBus.unregister(getTabController());
        controlsHost.callbacks = null;
        super.onStop();
    }

    /**
     * Returns to the first page and tells pages their controls are visible again.
     */
    protected void resetWatchNextPager() {
        ViewPager pager = this.viewPager;
        pager.setCurrentItem(0);
        pagerAdapter.post(new ControlsVisibilityEvent(true));
    }

    /**
     * Logs the response's tracking params, displays it through showWatchNext and resets focus on
     * the player controller when one exists.
     */
    private final void displayWatchNextResponse(WatchNextResponseModel model) {
        ProtoEventStream eventStream = this.interactionLogger;
        ByteString trackingParams = model.proto.trackingParams;
        int size = trackingParams.size();
        byte[] bytes;
        if (size != 0) {
            bytes = new byte[size];
            trackingParams.copyTo(bytes, 0, 0, size);
        } else {
            bytes = EmptyByteArrays.EMPTY;
        }
        eventStream.log(new ProtoPayload(bytes));
        showWatchNext(model);
        PlayerController controller = playerController;
        if (controller != null) {
            DisplayUtil.resetFocus(controller);
        }
    }

    /**
     * Disables play, next, seek back and seek forward and dims them to 0.4 alpha, then tells pages
     * through a ControlsVisibilityEvent that their controls are hidden.
     */
    @Override
    public final void disablePlayerControls() {
        PlayerController controller = playerController;
        ImageView playButton = controller.controls.playButton;
        playButton.setEnabled(false);
        playButton.setAlpha(0.4F);
        ImageView nextButton = controller.controls.nextButton;
        nextButton.setEnabled(false);
        nextButton.setAlpha(0.4F);
        ImageView seekBackButton = controller.controls.seekBackButton;
        seekBackButton.setEnabled(false);
        seekBackButton.setAlpha(0.4F);
        ImageView seekForwardButton = controller.controls.seekForwardButton;
        seekForwardButton.setEnabled(false);
        seekForwardButton.setAlpha(0.4F);
        disableWatchNextControls();
    }

    /**
     * Shows a watch-next failure only while no watch-next content shows. With a current page an
     * inline error offers a retry that repeats the same video id, time, source and params;
     * otherwise the full error screen shows it with a mapped action and a retry listener. The
     * controller and overlays refresh in both cases.
     */
    @Override
    public void onWatchNextError(PlaybackError error, String videoId, long timeMillis, PlaybackSource source, String playerParams) {
        if (!hasWatchNextContent()) {
            if ((PlayerPage) pagerAdapter.getCurrentPage() != null) {
                this.errorScreenView.setVisibility(View.GONE);
                loadingView.setVisibility(View.GONE);
                viewPager.setVisibility(View.VISIBLE);
                showWatchNextError(error, new ErrorRetryRunnable(this, videoId, timeMillis, source, playerParams));
            } else if (this.errorScreenView != null) {
                viewPager.setVisibility(View.GONE);
                loadingView.setVisibility(View.GONE);
                this.errorScreenView.setVisibility(View.VISIBLE);
                this.errorScreenView.setError(new UnpluggedError(error), ErrorMapper2.actionFor(error));
                ErrorScreenView errorView = this.errorScreenView;
                ErrorRetryListener retryListener = new ErrorRetryListener(this, videoId, timeMillis, source, playerParams);
                if (!errorView.retryEnabled) {
                    errorView.retryListener = retryListener;
                } else {
                    errorView.retryListener = retryListener;
                    errorView.setOnClickListener(retryListener);
                }
            }
            playerController.refresh();
            refreshPlayerOverlays();
            return;
        }
    }

    /**
     * Applies an updated response: thumbnail, data, then display. When the source asks to refresh
     * the time window and the response has metadata, a live controller's window is checked against
     * the airing start: a window starting before it is moved by SeekCalculator's offset and all
     * bars redrawn; otherwise the controller seeks to the window start.
     */
    @Override
    public final void onWatchNextUpdated(WatchNextResponseModel model, PlaybackSource source) {
        updatePlayerThumbnail(model);
        applyWatchNextResponse(model);
        displayWatchNextResponse(model);
        if (source.refreshTimeWindow()) {
            VideoMetadata metadata = ErrorMapper.videoMetadataOf(model);
            if (metadata != null) {
                PlayerController controller = playerController;
                controller.videoMetadata = metadata;
                if (controller.streamType == StreamType.LIVE) {
                    VideoTimeWindow window = controller.timeWindow;
                    if (window != null) {
                        VideoMetadata current = controller.videoMetadata;
                        if (current != null) {
                            SeekController seekController = controller.seekController;
                            // An airing start of 1,000 s is 1,000,000 ms; with the window UTC at
                            // 990,000 the gap handed to computeOffset is 10,000 ms.
                            long airingStartMillis = TimeUnit.SECONDS.toMillis(current.startTimeSec);
                            if (window.windowStartUtc < airingStartMillis) {
                                long utcMillis = window.utcMillis;
                                DelayedRunner runner = seekController.delayedRunner;
                                // Any pending delayed run in the seek controller is cancelled
                                // before the window is moved.
                                runner.handler.removeCallbacks(runner.runnable);
                                runner.pending = null;
                                long offset = SeekCalculator.computeOffset(seekController.playerHolder, airingStartMillis - utcMillis);
                                if (offset != 0L) {
                                    // Position and UTC move by the same offset, and the bars are
                                    // redrawn with 0 as the buffered value.
                                    long position = window.positionMillis += offset;
                                    long utc = window.utcMillis = offset + window.utcMillis;
                                    TimeBarSet bars = seekController.timeBars;
                                    long windowStart = window.startMillis;
                                    long windowEnd = window.endMillis;
                                    TimeBarModel expandedModel = bars.expandedModel;
                                    UnpluggedTimeBar expandedBar = bars.expandedBar;
                                    expandedModel.update(position, utc, windowStart, windowEnd, 0L);
                                    expandedBar.refresh();
                                    expandedBar.requestLayout();
                                    TimeBarModel fullscreenModel = bars.fullscreenModel;
                                    UnpluggedTimeBar fullscreenBar = bars.fullscreenBar;
                                    fullscreenModel.update(position, utc, windowStart, windowEnd, 0L);
                                    fullscreenBar.refresh();
                                    fullscreenBar.requestLayout();
                                    TimeBarModel miniModel = bars.miniModel;
                                    UnpluggedTimeBar miniBar = bars.miniBar;
                                    miniModel.update(position, utc, windowStart, windowEnd, 0L);
                                    miniBar.refresh();
                                    miniBar.requestLayout();
                                }
                            } else {
                                seekController.seekTo(window, window.startMillis);
                            }
                        }
                    }
                }
            }
        }
        playerController.refresh();
        refreshPlayerOverlays();
    }

    protected void disableWatchNextControls() {
        pagerAdapter.post(new ControlsVisibilityEvent(false));
    }

    /**
     * Stores next-video info on the controller. Live streams refresh their live controls;
     * otherwise the next button is enabled at full alpha only when a next video exists, and a
     * non-null command becomes its action. A positive auto-advance delay schedules the runner,
     * replacing any earlier schedule; null info or a delay of 0 or Long.MIN_VALUE leaves an
     * existing schedule running.
     */
    @Override
    protected final void onNextVideoInfo(NextVideoInfo info) {
        PlayerController controller = playerController;
        controller.nextVideoInfo = info;
        if (controller.streamType == StreamType.LIVE) {
            controller.updateLiveControls();
        } else if (info != null) {
            if (info.nextVideo == null) {
                ImageView nextButton = controller.controls.nextButton;
                nextButton.setEnabled(false);
                nextButton.setAlpha(0.4F);
            } else {
                ImageView nextButton = controller.controls.nextButton;
                nextButton.setEnabled(true);
                nextButton.setAlpha(1.0F);
            }
            Command command = info.command;
            if (command != null) {
                controller.nextButtonHandler.command = command;
            }
        }
        DelayedRunner runner = this.delayedRunner;
        if (info != null) {
            long delay = info.autoAdvanceMillis;
            if (delay != Long.MIN_VALUE && delay > 0L) {
                runner.pending = info;
                runner.handler.removeCallbacks(runner.runnable);
                runner.handler.postDelayed(runner.runnable, info.autoAdvanceMillis);
            }
        }
    }

    /**
     * Cancels and forgets any running translation first. An animated move takes 350 ms with no
     * update listener, so onTranslationChanged is not called for horizontal moves; the direct path
     * only sets the value.
     */
    public final void animateTranslationX(float translationX, boolean animated) {
        ObjectAnimator current = this.animator;
        if (current != null) {
            current.cancel();
            this.animator.removeAllListeners();
            this.animator = null;
        }
        if (animated) {
            ObjectAnimator animator = ObjectAnimator.ofFloat(rootView, "translationX", new float[]{translationX}).setDuration(350L);
            animator.start();
            this.animator = animator;
            return;
        }
        rootView.setTranslationX(translationX);
    }

    /**
     * An animated move decelerates over 350 ms with an update listener and runs alongside the
     * header animation: moving to 0 expands the header, any other target collapses it. Only the
     * translation animator is stored. The direct path sets the value and calls
     * onTranslationChanged itself, since no update listener runs then.
     */
    public final void animateTranslationY(float translationY, boolean animated) {
        ObjectAnimator current = this.animator;
        if (current != null) {
            current.cancel();
            this.animator.removeAllListeners();
            this.animator = null;
        }
        if (animated) {
            ObjectAnimator animator = ObjectAnimator.ofFloat(rootView, "translationY", new float[]{translationY}).setDuration(350L);
            animator.setInterpolator(new DecelerateInterpolator());
            animator.addUpdateListener(new AnimatorUpdateListener(this));
            AnimatorSet set = new AnimatorSet();
            if (translationY == 0.0F) {
                OverlayAnimator overlayAnimator = this.headerAnimator;
                AnimatorSet.Builder builder = set.play(animator);
                overlayAnimator.animate(overlayAnimator.collapsedState, overlayAnimator.expandedState, builder);
                overlayAnimator.expanded = true;
            } else {
                OverlayAnimator overlayAnimator = this.headerAnimator;
                AnimatorSet.Builder builder = set.play(animator);
                overlayAnimator.animate(overlayAnimator.expandedState, overlayAnimator.collapsedState, builder);
                overlayAnimator.expanded = false;
            }
            // The set's duration applies 350 ms to every child animation, including the header's.
            set.setDuration(350L).start();
            this.animator = animator;
            return;
        }
        rootView.setTranslationY(translationY);
        onTranslationChanged(translationY);
    }

    @Override
    public final void setSlideView(View slideView) {
        this.slideView = slideView;
    }

    /**
     * Switches to fullscreen. The UI state's minimized and fullscreen flags change and publish
     * only when they differ. Tabs, inset 4, pager and mini controls go away, translations snap to
     * 0, the player fills its parent and the dialog gets a themed background with its content
     * hidden.
     */
    protected void enterFullscreenLayout() {
        PlaybackState2 state = videoPlayer.uiState;
        if (state.minimized) {
            state.minimized = false;
            Range contentBounds = state.getContentBounds();
            Range playerBounds = state.getPlayerBounds();
            int width = state.getPlayerWidth();
            int height = state.getPlayerHeight();
            TrackInfo trackInfo = state.trackInfo;
            SegmentInfo segment;
            boolean active;
            if (trackInfo != null && (segment = ((TrackAccess) trackInfo).segment) != null && segment.isActive()) {
                active = true;
            } else {
                active = false;
            }
            boolean blackedOutState = state.blackedOut;
            ProgressState progressState = new ProgressState(contentBounds, playerBounds, width, height, active, blackedOutState);
            state.eventHub.uiEvents.publish(progressState);
            state.observable.notifyObservers();
        }
        PlaybackState2 state1 = videoPlayer.uiState;
        if (!state1.fullscreen) {
            state1.fullscreen = true;
            Range contentBounds = state1.getContentBounds();
            Range playerBounds = state1.getPlayerBounds();
            int width = state1.getPlayerWidth();
            int height = state1.getPlayerHeight();
            TrackInfo trackInfo = state1.trackInfo;
            SegmentInfo segment;
            boolean active;
            if (trackInfo != null && (segment = ((TrackAccess) trackInfo).segment) != null && segment.isActive()) {
                active = true;
            } else {
                active = false;
            }
            boolean blackedOutState = state1.blackedOut;
            ProgressState progressState = new ProgressState(contentBounds, playerBounds, width, height, active, blackedOutState);
            state1.eventHub.uiEvents.publish(progressState);
            state1.observable.notifyObservers();
        }
        this.tabController.tabLayout.setVisibility(View.GONE);
        insetController.clearInset(4);
        this.viewPager.setVisibility(View.GONE);
        miniPlayerControls.setVisibility(View.GONE);
        PlayerController controller = playerController;
        controller.fullscreen = true;
        controller.updateControls(3);
        new StringBuilder(28).append("FSUI enableTouchEvents true").toString();
        expandAppBar();
        animateTranslationX(0.0F, false);
        animateTranslationY(0.0F, false);
        MiniPlayerView miniPlayerView = this.miniPlayerView;
        if (miniPlayerView != null) {
            miniPlayerView.setVisible(false);
        }
        setPlayerSize(-1);
        Context context = getContext();
        int color = ThemeAttr.resolveColor(new ContextThemeWrapper(context, R.style.WatchDialogTheme), 2130969918);
        dialogContainer.setBackgroundColor(color);
        dialogContainer.findViewById(R.id.watch_dialog_content).setVisibility(View.GONE);
        playerFrame.setPadding(0, 0, 0, 0);
    }

    /**
     * Applies one size to the player view, player frame and app bar height: -1 is
     * ViewGroup.LayoutParams.MATCH_PARENT and -2 is WRAP_CONTENT. The params are changed in place
     * and take effect on the next layout pass.
     */
    private final void setPlayerSize(int size) {
        playerView.getLayoutParams().width = size;
        playerView.getLayoutParams().height = size;
        playerFrame.getLayoutParams().width = size;
        playerFrame.getLayoutParams().height = size;
        AppBarLayout appBarLayout = this.appBarLayout;
        if (appBarLayout != null) {
            appBarLayout.getLayoutParams().height = size;
        }
    }

    /**
     * Switches to maximized: the UI state leaves minimized and fullscreen, the inset is
     * recomputed, pager and tabs show, the app bar expands, the root slides to 0 (animated if
     * asked), the player wraps its content and the dialog content shows on a transparent
     * background.
     */
    protected void enterMaximizedLayout(boolean animated) {
        PlaybackState2 state = videoPlayer.uiState;
        if (state.minimized) {
            state.minimized = false;
            Range contentBounds = state.getContentBounds();
            Range playerBounds = state.getPlayerBounds();
            int width = state.getPlayerWidth();
            int height = state.getPlayerHeight();
            TrackInfo trackInfo = state.trackInfo;
            SegmentInfo segment;
            boolean active;
            if (trackInfo != null && (segment = ((TrackAccess) trackInfo).segment) != null && segment.isActive()) {
                active = true;
            } else {
                active = false;
            }
            boolean blackedOutState = state.blackedOut;
            ProgressState progressState = new ProgressState(contentBounds, playerBounds, width, height, active, blackedOutState);
            state.eventHub.uiEvents.publish(progressState);
            state.observable.notifyObservers();
        }
        PlaybackState2 state1 = videoPlayer.uiState;
        if (state1.fullscreen) {
            state1.fullscreen = false;
            Range contentBounds = state1.getContentBounds();
            Range playerBounds = state1.getPlayerBounds();
            int width = state1.getPlayerWidth();
            int height = state1.getPlayerHeight();
            TrackInfo trackInfo = state1.trackInfo;
            SegmentInfo segment;
            boolean active;
            if (trackInfo != null && (segment = ((TrackAccess) trackInfo).segment) != null && segment.isActive()) {
                active = true;
            } else {
                active = false;
            }
            boolean blackedOutState = state1.blackedOut;
            ProgressState progressState = new ProgressState(contentBounds, playerBounds, width, height, active, blackedOutState);
            state1.eventHub.uiEvents.publish(progressState);
            state1.observable.notifyObservers();
        }
        updateWatchNextInset();
        this.viewPager.setVisibility(View.VISIBLE);
        this.tabController.showTabs();
        miniPlayerControls.setVisibility(View.GONE);
        PlayerController controller = playerController;
        controller.fullscreen = false;
        controller.updateControls(3);
        new StringBuilder(28).append("FSUI enableTouchEvents true").toString();
        expandAppBar();
        animateTranslationX(0.0F, false);
        animateTranslationY(0.0F, animated);
        MiniPlayerView miniPlayerView = this.miniPlayerView;
        if (miniPlayerView != null) {
            miniPlayerView.setVisible(false);
        }
        setPlayerSize(-2);
        dialogContainer.setBackgroundColor(0);
        dialogContainer.findViewById(R.id.watch_dialog_content).setVisibility(View.VISIBLE);
    }

    /**
     * Switches to minimized or collapsed: the UI state becomes minimized, mini controls show and
     * the root snaps to the layout's left edge. Minimized slides down to the layout top and hides
     * the tabs and inset; collapsed slides to 0 and keeps the tab inset.
     */
    protected void enterMinimizedLayout(boolean animated) {
        PlaybackState2 state = videoPlayer.uiState;
        if (!state.minimized) {
            state.minimized = true;
            Range contentBounds = state.getContentBounds();
            Range playerBounds = state.getPlayerBounds();
            int width = state.getPlayerWidth();
            int height = state.getPlayerHeight();
            TrackInfo trackInfo = state.trackInfo;
            SegmentInfo segment;
            boolean active;
            if (trackInfo != null && (segment = ((TrackAccess) trackInfo).segment) != null && segment.isActive()) {
                active = true;
            } else {
                active = false;
            }
            boolean blackedOutState = state.blackedOut;
            ProgressState progressState = new ProgressState(contentBounds, playerBounds, width, height, active, blackedOutState);
            state.eventHub.uiEvents.publish(progressState);
            state.observable.notifyObservers();
        }
        PlaybackState2 state1 = videoPlayer.uiState;
        if (state1.fullscreen) {
            state1.fullscreen = false;
            Range contentBounds = state1.getContentBounds();
            Range playerBounds = state1.getPlayerBounds();
            int width = state1.getPlayerWidth();
            int height = state1.getPlayerHeight();
            TrackInfo trackInfo = state1.trackInfo;
            SegmentInfo segment;
            boolean active;
            if (trackInfo != null && (segment = ((TrackAccess) trackInfo).segment) != null && segment.isActive()) {
                active = true;
            } else {
                active = false;
            }
            boolean blackedOutState = state1.blackedOut;
            ProgressState progressState = new ProgressState(contentBounds, playerBounds, width, height, active, blackedOutState);
            state1.eventHub.uiEvents.publish(progressState);
            state1.observable.notifyObservers();
        }
        this.viewPager.setVisibility(View.VISIBLE);
        miniPlayerControls.setVisibility(View.VISIBLE);
        PlayerController controller = playerController;
        controller.fullscreen = false;
        controller.updateControls(3);
        // While an ad shows, its countdown view is hidden in the small player.
        if (adPlaybackState.adShowing) {
            View countdownView = adOverlayController.countdownView;
            if (countdownView != null) {
                countdownView.setVisibility(View.GONE);
            }
        }
        animateTranslationX(this.watchLayout.bounds.rect.left, false);
        // The collapsed branch gives the mini player state 0 and the minimized branch state 1.
        if (playerViewMode != PanelState.COLLAPSED) {
            expandAppBar();
            MiniPlayerView miniPlayerView = this.miniPlayerView;
            if (miniPlayerView != null) {
                miniPlayerView.setState(1, animated);
            }
            animateTranslationY(this.watchLayout.bounds.rect.top, animated);
            tabController.tabLayout.setVisibility(View.GONE);
            insetController.clearInset(4);
        } else {
            MiniPlayerView miniPlayerView = this.miniPlayerView;
            if (miniPlayerView != null) {
                miniPlayerView.setState(0, animated);
            }
            animateTranslationY(0.0F, animated);
            updateWatchNextInset();
        }
        new StringBuilder(28).append("FSUI enableTouchEvents false").toString();
        setPlayerSize(-2);
        dialogContainer.setBackgroundColor(0);
        dialogContainer.findViewById(R.id.watch_dialog_content).setVisibility(View.VISIBLE);
    }

    /**
     * Chooses the player thumbnail: the background thumbnail when presence bit 0x80000 is set,
     * else the metadata thumbnail when bit 1 is set, else the player response thumbnail when a
     * response exists. Missing thumbnails fall back to ThumbnailDetails.DEFAULT.
     */
    private final void updatePlayerThumbnail(WatchNextResponseModel model) {
        VideoMetadata metadata = ErrorMapper.videoMetadataOf(model);
        int flags = metadata.bitField0;
        ThumbnailDetails thumbnail;
        ShelfRendererBinder binder;
        if ((0x80000 & flags) != 0) {
            PlayerFragment fragment = playerFragment;
            thumbnail = metadata.backgroundThumbnail;
            if (thumbnail == null) {
                thumbnail = ThumbnailDetails.DEFAULT;
            }
            binder = fragment.thumbnailBinder;
        } else {
            if ((flags & 1) == 0) {
                PlayerResponseModel response = playerResponse;
                if (response != null) {
                    response.getThumbnail();
                    PlayerFragment fragment = playerFragment;
                    ThumbnailDetails details = playerResponse.getThumbnail().getProto();
                    fragment.thumbnailBinder.setThumbnail(details);
                }
                return;
            }
            PlayerFragment fragment = playerFragment;
            thumbnail = metadata.thumbnail;
            if (thumbnail == null) {
                thumbnail = ThumbnailDetails.DEFAULT;
            }
            binder = fragment.thumbnailBinder;
        }
        binder.setThumbnail(thumbnail);
    }

    /**
     * keepOrientation is handed to the orientation helper with this request and reset right after.
     */
    @Override
    public final void requestPlayerViewMode(PanelState mode, boolean animated) {
        super.requestPlayerViewMode(mode, animated);
        orientationHelper.onViewModeChanged(playerViewMode, keepOrientation);
        keepOrientation = false;
    }

    /**
     * Stores watch-next metadata and pushes it to the time bars, the metadata overlay, pager and
     * tabs, the mini player title and autoplay.
     */
    @Override
    protected final void setVideoMetadata(VideoMetadata metadata) {
        videoMetadata = metadata;
        if (videoMetadata != null) {
            WatchFragment.logger.atInfo()
                    .withLogSite("com/google/android/apps/youtube/unplugged/features/watch/WatchFragment", "setVideoMetadata",
                    1179, "WatchFragment.java").log("Loaded WatchNext response!");
            MetadataHolder holder = this.metadataHolder;
            String label = videoMetadata.contentTitle;
            if (!TextUtils.isEmpty(label)) {
                holder.label = label;
            }
            TimeBarSet bars = timeBars;
            VideoMetadata current = videoMetadata;
            long startSec = current.startTimeSec;
            long endSec = current.endTimeSec;
            TimeBarModel expandedModel = bars.expandedModel;
            // Airing bounds are kept in seconds and converted for the bars, so 1,000 s becomes
            // 1,000,000 ms.
            expandedModel.startMillis = TimeUnit.SECONDS.toMillis(startSec);
            expandedModel.endMillis = TimeUnit.SECONDS.toMillis(endSec);
            TimeBarModel fullscreenModel = bars.fullscreenModel;
            fullscreenModel.startMillis = TimeUnit.SECONDS.toMillis(startSec);
            fullscreenModel.endMillis = TimeUnit.SECONDS.toMillis(endSec);
            TimeBarModel miniModel = bars.miniModel;
            miniModel.startMillis = TimeUnit.SECONDS.toMillis(startSec);
            miniModel.endMillis = TimeUnit.SECONDS.toMillis(endSec);
            nextAiringPrefetchSec = Long.MIN_VALUE;
            if (streamType == StreamType.LIVE) {
                VideoMetadata live = videoMetadata;
                long liveEndSec = live.endTimeSec;
                long liveStartSec = live.startTimeSec;
                // Airing length in seconds, narrowed to int for Random.nextInt, which returns 0 to
                // n-1: start 1,000 and end 4,600 give a prefetch time from 1,000 to 4,599. A
                // length of 0 or less leaves it at Long.MIN_VALUE, which turns prefetching off.
                int airingLength = (int) (liveEndSec - liveStartSec);
                if (airingLength > 0) {
                    // A random point within the airing spreads prefetches out.
                    nextAiringPrefetchSec = liveStartSec + new Random().nextInt(airingLength);
                    WatchFragment.logger.atInfo()
                            .withLogSite("com/google/android/apps/youtube/unplugged/features/watch/WatchFragment",
                            "setVideoMetadata", 1195, "WatchFragment.java")
                            .log("Next airing prefetch time in UTC millis is %d", TimeUnit.SECONDS.toMillis(nextAiringPrefetchSec));
                } else {
                    WatchFragment.logger.atWarning()
                            .withLogSite("com/google/android/apps/youtube/unplugged/features/watch/WatchFragment",
                            "setVideoMetadata", 1199, "WatchFragment.java")
                            .log("Next airing prefetch time is unset because airing length of [%d] <= 0!", airingLength);
                }
            }
        }
        View metadataOverlay;
        if (getContext() != null) {
            metadataOverlay = LayoutInflater.from(getContext()).inflate(R.layout.metadata_overlay, null);
            ImageView thumbnailView = (ImageView) metadataOverlay.findViewById(R.id.metadata_thumbnail);
            UnpluggedTextView titleView = (UnpluggedTextView) metadataOverlay.findViewById(R.id.metadata_title);
            UnpluggedTextView descriptionView = (UnpluggedTextView) metadataOverlay.findViewById(R.id.metadata_description);
            // A thumbnail appears only when presence bit 1 is set and is loaded through the
            // holder's loader.
            if ((videoMetadata.bitField0 & 1) != 0) {
                ImageViewHolder holder = new ImageViewHolder(thumbnailView);
                ThumbnailDetails thumbnail = videoMetadata.thumbnail;
                if (thumbnail == null) {
                    thumbnail = ThumbnailDetails.DEFAULT;
                }
                holder.thumbnail = thumbnail;
                holder.loader.load(ImageUrlResolver.resolve(thumbnail), new ImageLoadCallback(null));
                thumbnailView.setVisibility(View.VISIBLE);
            } else {
                thumbnailView.setVisibility(View.GONE);
            }
            TextContent title = videoMetadata.title;
            Spanned titleText = TextFormatter2.format(title == null ? TextContent.DEFAULT_INSTANCE : title, null, null);
            // Empty title or description text hides its view rather than showing a blank line.
            if (TextUtils.isEmpty(titleText)) {
                titleView.setVisibility(View.GONE);
            } else {
                titleView.setVisibility(View.VISIBLE);
                titleView.setText(titleText);
            }
            TextContent description = videoMetadata.description;
            Spanned descriptionText = TextFormatter2.format(description == null ? TextContent.DEFAULT_INSTANCE : description, null, null);
            if (TextUtils.isEmpty(descriptionText)) {
                descriptionView.setVisibility(View.GONE);
            } else {
                descriptionView.setVisibility(View.VISIBLE);
                descriptionView.setText(descriptionText);
            }
        } else {
            metadataOverlay = null;
        }
        // The controls' metadata container then holds only this new overlay, which starts hidden.
        if (metadataOverlay != null) {
            PlayerController controller = playerController;
            controller.controls.metadataContainer.removeAllViews();
            controller.controls.metadataContainer.addView(metadataOverlay);
            metadataOverlay.setVisibility(View.GONE);
        }
        notifyPagerChanged();
        refreshTabs();
        MiniPlayerView miniPlayerView = this.miniPlayerView;
        if (miniPlayerView != null) {
            VideoMetadata current = videoMetadata;
            TextContent title;
            // The mini player title comes from the metadata title when presence bit 0x8000 is set,
            // otherwise from null.
            if ((current.bitField0 & 0x8000) != 0) {
                title = current.title;
                if (title == null) {
                    title = TextContent.DEFAULT_INSTANCE;
                }
            } else {
                title = null;
            }
            miniPlayerView.setTitle(TextFormatter2.format(title, null, null));
        }
        // The autoplay command comes from presence bit 4 of the second flags word. The same
        // command as before restarts the countdown; a new one replaces it and is shown if autoplay
        // is visible; none clears it.
        AutoPlayController autoPlay = this.autoPlayController;
        Command autoplayCommand;
        if ((metadata.bitField1 & 4) != 0) {
            autoplayCommand = metadata.autoplayCommand;
            if (autoplayCommand == null) {
                autoplayCommand = Command.DEFAULT;
            }
        } else {
            autoplayCommand = null;
        }
        if (autoplayCommand != null) {
            if (autoplayCommand.equals(autoPlay.command)) {
                ((AutoPlayView) autoPlay.view).countdown.restart();
                return;
            }
            autoPlay.command = autoplayCommand;
            if (autoPlay.visibilityState.isVisible()) {
                autoPlay.show();
            }
            return;
        }
        autoPlay.command = null;
    }

    /**
     * Applies the requested mute and play state, picks the mode for the current configuration,
     * then records lens context from the command. A lens watch command sets the adapter's lens id
     * and metadata, forces LANDSCAPE_LEFT when the resource flag is off and auto-rotate is not on,
     * and sets lensWatchActive; any other non-null command clears them, and a null command leaves
     * them as they are.
     */
    @Override
    public final void show(Command command, boolean minimized, boolean muted, boolean paused) {
        WatchFragment.logger.atFine()
                .withLogSite("com/google/android/apps/youtube/unplugged/features/watch/WatchFragment", "show", 1437,
                "WatchFragment.java")
                .log("Showing player: %s, %s, %s", minimized ? "minimized" : "maximized", muted ? "muted" : "audible",
                paused ? "paused" : "playing");
        // streamMuted mirrors the mute just applied to stream 3.
        if (!muted) {
            audioManager.setStreamMute(3, false);
            streamMuted = false;
        } else {
            audioManager.setStreamMute(3, true);
            streamMuted = true;
        }
        if (paused) {
            videoPlayer.pause();
        } else {
            videoPlayer.play();
        }
        checkOrientation(getResources().getConfiguration(), minimized);
        if (command != null) {
            if (command.hasExtension(UnpluggedLensWatchCommandOuterClass$UnpluggedLensWatchCommand.unpluggedLensWatchCommand)) {
                UnpluggedLensWatchCommandOuterClass$UnpluggedLensWatchCommand lensCommand = (UnpluggedLensWatchCommandOuterClass$UnpluggedLensWatchCommand) command.getExtension(UnpluggedLensWatchCommandOuterClass$UnpluggedLensWatchCommand.unpluggedLensWatchCommand);
                LensCommandMeta meta = lensCommand.lensMetadata;
                LensCommandMeta lensMetadata = meta == null ? LensCommandMeta.DEFAULT : meta;
                getPagerAdapter().lensId = lensCommand.lensId;
                getPagerAdapter().lensMetadata = lensMetadata;
                // The requested orientation is set only while the activity is still reachable.
                if (!contextHolder.context.getResources().getBoolean(2131034120) && !this.orientationHelper.isAutoRotating()) {
                    OrientationHelper helper = this.orientationHelper;
                    ScreenOrientation orientation = ScreenOrientation.LANDSCAPE_LEFT;
                    if (orientation != null) {
                        ActivityRefHolder activityRef = helper.activityRef;
                        int requestedOrientation = orientation.value;
                        Activity activity = (Activity) ((ActivityRef) activityRef).activity.get();
                        if (activity != null) {
                            activity.setRequestedOrientation(requestedOrientation);
                        }
                    }
                }
                lensWatchActive = true;
                return;
            }
            getPagerAdapter().lensId = null;
            getPagerAdapter().lensMetadata = null;
            lensWatchActive = false;
        }
    }

    /**
     * Inline errors reach the pages as events posted through the adapter, each carrying the click
     * action to run.
     */
    protected void showWatchNextError(PlaybackError error, View.OnClickListener listener) {
        pagerAdapter.post(new ErrorActionEventListener(error, listener));
    }

    protected void showWatchNextErrorCode(int errorCode, View.OnClickListener listener) {
        pagerAdapter.post(new ErrorActionEvent(errorCode, listener));
    }

    /**
     * Fallback metadata from the player response: only the title, with thumbnail and description
     * hidden; the same title goes to the mini player. Needs a non-null playerResponse.
     */
    @Override
    protected final void showPlayerResponseMetadata() {
        logger.atFine().withLogSite("com/google/android/apps/youtube/unplugged/features/watch/MobileWatchFragment",
                "showPlayerResponseMetadata", 1073, "MobileWatchFragment.java").log("Displaying PlayerResponse metadata");
        Context context = getContext();
        View metadataOverlay = null;
        if (context != null) {
            metadataOverlay = LayoutInflater.from(getContext()).inflate(R.layout.metadata_overlay, null);
            ImageView thumbnailView = (ImageView) metadataOverlay.findViewById(R.id.metadata_thumbnail);
            UnpluggedTextView titleView = (UnpluggedTextView) metadataOverlay.findViewById(R.id.metadata_title);
            UnpluggedTextView descriptionView = (UnpluggedTextView) metadataOverlay.findViewById(R.id.metadata_description);
            thumbnailView.setVisibility(View.GONE);
            descriptionView.setVisibility(View.GONE);
            VideoInfo details = playerResponse.response.videoDetails;
            titleView.setText((details == null ? VideoInfo.DEFAULT : details).title);
        }
        if (metadataOverlay != null) {
            PlayerController controller = playerController;
            controller.controls.metadataContainer.removeAllViews();
            controller.controls.metadataContainer.addView(metadataOverlay);
            metadataOverlay.setVisibility(View.GONE);
        }
        notifyPagerChanged();
        refreshTabs();
        MiniPlayerView miniPlayerView = this.miniPlayerView;
        if (miniPlayerView != null) {
            VideoInfo details = playerResponse.response.videoDetails;
            miniPlayerView.setTitle((details == null ? VideoInfo.DEFAULT : details).title);
        }
    }

    /**
     * Hides the controls only on the first move away from rest: previous translation exactly 0,
     * new one non-zero, and not fullscreen or picture-in-picture.
     */
    protected final void hideControlsOnDrag(float translationY) {
        PanelState mode = this.playerViewMode;
        if (mode != PanelState.FULLSCREEN && mode != PanelState.PICTURE_IN_PICTURE && lastTranslationY == 0.0F && translationY != 0.0F) {
            playerController.setControlsState(3);
        }
    }

    /**
     * Hook for subclasses; returning null, as here, makes onActivityCreated use a plain click
     * listener on the mini controls.
     */
    protected TouchTargetSource createMiniPlayerTouchTarget(View view, HostFactory host) {
        return null;
    }

    public TabController getTabController() {
        return tabController;
    }

    @Override
    public final FragmentHost getFragment() {
        return this;
    }

    protected WatchNextPagerAdapter getPagerAdapter() {
        return pagerAdapter;
    }

    @Override
    public final PlaylistPanel getPlaylistPanel() {
        return playlistPanel;
    }

    protected int getDisplayWidth() {
        return displayWidth;
    }

    /**
     * Hook for subclasses; returning null, as here, leaves the player overlay view without a
     * registered touch target.
     */
    protected TouchTargetSource createPlayerTouchTarget() {
        return null;
    }
}
