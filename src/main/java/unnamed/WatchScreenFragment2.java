/*
 * Runs a watch screen in which one player view moves between the modes NONE, MAXIMIZED, MINIMIZED,
 * COLLAPSED, FULLSCREEN and PICTURE_IN_PICTURE, with a primary watch-next pager under the player
 * and a second pager in a side rail when a boolean layout resource is false. setPlayerState is the
 * central switch: it records the mode in playerModeState, publishes changes on modeChanges,
 * resizes and translates the player, swaps system UI flags and re-registers the back callback.
 * onCreateView finds the views and subscribes to mode changes, updateViewState then builds the
 * pagers and the mini-player controller, and onConfigurationChanged rebuilds whatever depends on
 * that resource. The translation helpers share one translationAnimator field. setPlayerProgressY
 * turns the player's vertical offset into alpha, overlay width and system bar tint, while
 * watch-next responses reach both adapters through updateWatchNextData and refreshPagers.
 */
package unnamed;

import androidx.activity.OnBackPressedCallback;

import androidx.core.view.ViewCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.Fragment;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.DataSetObserver;
import android.os.Build;
import android.os.Bundle;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.apps.youtube.unplugged.features.watch.WatchLayout;
import com.google.android.apps.youtube.unplugged.widget.StatusBarFrameLayout;
import com.google.android.apps.youtube.unplugged.widget.UnpluggedTextView;
import com.google.android.apps.youtube.unplugged.widget.UnpluggedViewPager;
import com.google.android.apps.youtube.unplugged.widget.player.PipMiniPlayerDragBehavior;
import com.google.android.apps.youtube.unplugged.widget.slidingtabs.impl.SlidingTabLayout;
import com.google.android.libraries.youtube.innertube.model.WatchNextResponseModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.protobuf.ExtensionRegistryLite;

import j$.util.Optional;

import java.util.List;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyField;
import com.google.protobuf.Internal;

/**
 * Also listens for remote-session events (onBufferingStarted, onSessionStarted, onSessionEnded)
 * and supplies the back-press handling in isNavigable. Most view fields stay null until
 * onCreateView and most controllers until updateViewState, so call order across the lifecycle
 * matters.
 */
public final class WatchScreenFragment2 extends WatchFragment implements BackPressAware, MdxSessionListener {
    /**
     * Used only in setPlayerState, to log a requested mode that none of its branches handles.
     */
    public static final batd logger = batd.c();
    private CoordinatorLayout coordinatorLayout;
    /**
     * Captured in updateViewState. setPlayerState writes system UI flags to it when entering or
     * leaving FULLSCREEN or PICTURE_IN_PICTURE, so updateViewState must run before such a
     * transition.
     */
    public View decorView;
    /**
     * The one animator owned by translatePlayerX, translatePlayerY and animateFadeOut; each
     * cancels the previous one before starting, so only the latest of them runs.
     * animateTranslation and animatePlayerSize do not store their animators here. onDestroyView
     * cancels whatever is left.
     */
    public ValueAnimator translationAnimator;
    /**
     * Null until initPrimaryPager runs from updateViewState or onConfigurationChanged; onResume,
     * refreshPagers and isMiniPlayerShowing dereference it without a null check.
     */
    public WatchNextPagerAdapter primaryPagerAdapter = null;
    public UnpluggedViewPager primaryViewPager = null;
    public PlaybackView primaryMiniPlayer = null;
    public View placeholderView = null;
    /**
     * Built only by initSideRailPager, so it stays null while the layout boolean resource is true;
     * every use checks for null or checks the resource first.
     */
    public WatchNextPagerAdapter secondaryPagerAdapter = null;
    public View secondaryPlaceholder = null;
    /**
     * Starts as the empty disposable so onDestroyView can dispose it even if onCreateView never
     * subscribed; onCreateView replaces it with the mode-change observer.
     */
    private Disposable disposable = EmptyDisposable.INSTANCE;
    /**
     * Cached copy of the layout boolean resource, read in onCreate and refreshed in
     * onConfigurationChanged. Comparing it with a fresh read of the resource is how a layout
     * switch is detected.
     */
    public boolean isTablet = true;
    /**
     * Starts as DISABLED, not null, so the first setPlayerState can call callback.remove() without a
     * null check.
     */
    private BackCallbackHolder backCallbackHolder = BackPressHandler2.DISABLED;
    /**
     * Posted by enterFullscreen through pendingRunnables and mainHandler.
     */
    private final Runnable hideSystemUiRunnable = new MinimizeRunnable2(this);
    /**
     * Wraps the primary pager and its adapter; onDestroyView uses it to remove the page-change
     * listener and drop both references.
     */
    private ViewPagerController primaryPagerHolder = null;
    private ViewPagerController secondaryPagerHolder = null;
    /**
     * Added to slidingHost's panel callbacks in updateViewState.
     */
    private final PanelCallbacks backgroundListener = new PlayerLayoutListener(this);
    /**
     * Wrapped by the AppBarOffsetListener that configureAppBarBehavior creates. expandAppBar sets
     * its active flag just before expanding the app bar.
     */
    private final PlayerSlideListener appBarListener = new PlayerSlideListener(this);
    public final Runnable collapseRunnable = new MinimizeRunnable2Alt(this);
    /**
     * The smaller display dimension, e.g. 1080 for a 1080x2340 display. getPlayerWidth returns it
     * when the layout resource is true, and createMiniPlayerController derives the mini-player
     * height from it.
     */
    private int screenWidthOrHeight = 0;
    /**
     * Passed to orientationController.onPlayerModeChanged and cleared at the end of every
     * setPlayerState. onSessionStarted and isNavigable set it just before changing mode, and
     * multi-window or active picture-in-picture forces it to false first.
     */
    public boolean fullscreenRequested = false;
    /**
     * -1 until onCreateView records the current orientation. updateForOrientation compares it with
     * the new orientation to tell a rotation from a repeat, then stores the new value.
     */
    private int lastOrientation = -1;
    /**
     * Chooses between the minimized and expanded frame bounds in getPlayerTop and getPlayerLeft;
     * onConfigurationChanged clears it unless a rotation is pending.
     */
    public boolean isPlayerMinimizedFlag = false;
    private int savedSystemUiVisibility = 0;
    /**
     * Set in onAttach to the negated maximum fling velocity, e.g. 8000 becomes -8000.
     */
    public int flingVelocityLimit = 0;
    /**
     * Interpolation factor for the mini-player width in onConfigurationChanged: 0 gives the
     * minimum width dimension and 1 gives getMaxPlayerWidth.
     */
    public float slideFraction = 0.0f;
    public float targetScale = 1.0f;
    /**
     * While true, onConfigurationChanged skips the scale computation, the layout rebuild and the
     * mini-player resize, and updateForOrientation does not force MAXIMIZED out of
     * picture-in-picture.
     */
    public boolean pendingRotation = false;
    /**
     * Registered with pipController in updateViewState and removed in onDestroyView.
     */
    private final PipModeListener networkListener = new PipModeCallback(this);
    /**
     * Float.MIN_VALUE is the smallest positive float, not zero, so the first setPlayerProgressY
     * call never counts as leaving offset 0 and never calls onDragStarted.
     */
    private float lastTranslation = Float.MIN_VALUE;
    private View primaryTabSpacer = null;
    /**
     * Set as a tag on playerView at rest and in the minimized modes; setPlayerProgressY keeps its
     * progress clamped to the range 0 to 1.
     */
    protected final PlayerProgressState playerProgressState = new PlayerProgressState(0);
    /**
     * Created in onActivityCreated, after the view exists. setPlayerState resets it and
     * configureAppBarBehavior installs it as the app bar behavior, so both need onActivityCreated
     * to have run.
     */
    public PipMiniPlayerDragBehavior pipDragBehavior = null;
    /**
     * Built by createMiniPlayerController; null until then, and every use checks for null.
     */
    public SlidingPanelAnimator miniPlayerController = null;
    private View sideRailContainer = null;
    public ViewPager secondaryViewPager = null;
    private View primaryTabBar = null;
    private View sideRailTabBar = null;
    private View sideRailSpacer = null;
    public PlaybackView secondaryMiniPlayer = null;
    /**
     * Created once by initPrimaryPager; on later layout switches only its phoneLayout and
     * sideRailLayout fields are updated.
     */
    private WatchNextResponseProcessor primaryResponseProcessor = null;
    private WatchNextResponseProcessor secondaryResponseProcessor = null;
    /**
     * Created lazily by configureAppBarBehavior when the layout resource is true; expandAppBar
     * reads its state.
     */
    private AppBarOffsetListener appBarScrollCallback = null;
    public SlidingTabsController tabController;
    public SlidingTabsController secondaryTabController;
    public WatchLayout watchLayout;
    protected AppBarLayout appBarLayout;
    /**
     * Created lazily around overlayView by whichever of four methods needs it first. It maps views
     * to their touch handlers, and onConfigurationChanged clears it before the handlers are
     * registered again.
     */
    private ViewTouchHandlerRegistry touchListenerMap;

    /**
     * Rebuilds layout-dependent parts when the layout resource has changed, and re-evaluates the
     * player mode after a plain rotation.
     */
    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        // Does nothing while the fragment is detached, because the steps below need resources and
        // views.
        if (isAdded()) {
            boolean z2 = this.pendingRotation;
            boolean z = false;
            if (!z2) {
                // Worked case: with the player at top 200 and a margin dimension of 16, (200 - 16)
                // / (200 - 16) gives a scale of 1.0. In MINIMIZED the player's translationY stands
                // in for the top.
                this.targetScale = ((this.playerModeState.mode == PlayerMode.MINIMIZED ? this.playerView.getTranslationY() : getPlayerTop()) - getResources().getDimensionPixelSize(2131168072)) / (this.watchLayout.expandedFrame.bounds.top - getResources().getDimensionPixelSize(2131168072));
                this.isPlayerMinimizedFlag = false;
            }
            // Mode 0 is IMPORTANT_FOR_ACCESSIBILITY_AUTO; this undoes any hiding that
            // setControlsVisible applied to either pane before the layout changes.
            setImportantForAccessibility(0, this.sideRailContainer, this.sideRailTabBar, this.scrollingContent, this.primaryTabBar);
            int changed;
            // The full rebuild runs only when no rotation is pending and the resource no longer
            // matches the cached isTablet.
            if (!this.pendingRotation && contextHolder.context.getResources().getBoolean(2131034138) != this.isTablet) {
                boolean z3 = this.isTablet = contextHolder.context.getResources().getBoolean(2131034138);
                this.orientationController.phoneLayout = z3;
                Resources resources = getResources();
                int i = resources.getDisplayMetrics().widthPixels;
                int i2 = resources.getDisplayMetrics().heightPixels;
                // Takes the smaller of width and height, e.g. 2340x1080 gives 1080.
                this.screenWidthOrHeight = i >= i2 ? i2 : i;
                configureBelowPlayerView();
                this.miniPlayerHost.setPhoneLayout(contextHolder.context.getResources().getBoolean(2131034138));
                ViewTouchHandlerRegistry registry = this.touchListenerMap;
                if (registry == null) {
                    registry = new ViewTouchHandlerRegistry(this.overlayView);
                    this.touchListenerMap = registry;
                }
                // The old handlers are dropped first; createMiniPlayerController and
                // configureAppBarBehavior then register new ones for the mini-player view and
                // overlayContainer.
                registry.handlers.clear();
                createMiniPlayerController();
                configureAppBarBehavior();
                WatchNextResponseProcessor processor = this.primaryResponseProcessor;
                // The primary pager is built only if it never existed; otherwise only its
                // processor's layout flag is updated.
                if (processor == null) {
                    initPrimaryPager();
                } else {
                    processor.phoneLayout = contextHolder.context.getResources().getBoolean(2131034138);
                }
                // The side rail pager is built on the first switch into the resource-false layout,
                // or when either piece of it is missing.
                if (!contextHolder.context.getResources().getBoolean(2131034138) && (this.secondaryResponseProcessor == null || this.secondaryPagerAdapter == null)) {
                    initSideRailPager();
                }
                if (contextHolder.context.getResources().getBoolean(2131034138)) {
                    setSideRailVisible(false);
                    this.appBarLayout.setOutlineProvider(ViewOutlineProvider.BOUNDS);
                    PlayerMode playerMode = this.playerModeState.mode;
                    // In NONE and MINIMIZED the overlay background is made fully opaque (255).
                    if (playerMode == PlayerMode.NONE || playerMode == PlayerMode.MINIMIZED) {
                        View view2 = this.overlayView;
                        if (view2.getBackground() != null) {
                            view2.getBackground().setAlpha(255);
                        }
                    }
                    if (this.playerModeState.mode == PlayerMode.MINIMIZED) {
                        // Snaps a minimized player back to x = 0 without animation.
                        translatePlayerX(0.0f, false);
                    }
                    View view3 = this.overlayView;
                    if (view3 instanceof StatusBarFrameLayout) {
                        ((StatusBarFrameLayout) view3).applyTopMargin(0);
                    }
                } else {
                    // The side rail shows only when not isTablet, in landscape and not fullscreen;
                    // isTablet has just been updated above.
                    setSideRailVisible(!this.isTablet && this.orientationController.isLandscape() && !this.isFullscreenFlag);
                    this.appBarLayout.setOutlineProvider(null);
                    PlayerMode playerMode2 = this.playerModeState.mode;
                    // Drops any vertical offset left on the player container while it is minimized
                    // or absent.
                    if (playerMode2 == PlayerMode.MINIMIZED || playerMode2 == PlayerMode.NONE) {
                        this.playerContainer.setTranslationY(0.0f);
                    }
                }
                if (this.playerModeState.mode != PlayerMode.NONE) {
                    refreshPagers();
                    // COLLAPSED is not kept on the resource-false layout: it becomes MAXIMIZED,
                    // and every other mode is reapplied as is, without animation.
                    if (!contextHolder.context.getResources().getBoolean(2131034138) && this.playerModeState.mode == PlayerMode.COLLAPSED) {
                        setPlayerState(PlayerMode.MAXIMIZED, false);
                    } else {
                        setPlayerState(this.playerModeState.mode, false);
                    }
                    int i3 = ((ControlsState) this.stateStore.controlsStore.get()).state;
                    // Controls count as visible when the stored controls state is 1 or 2.
                    setControlsVisible(i3 == 2 || i3 == 1);
                }
                // Records that the layout was rebuilt, so the plain-rotation branch below is
                // skipped.
                changed = 1;
            } else {
                changed = 0;
            }
            if (!this.pendingRotation) {
                // Width = min + slideFraction * (max - min). Worked case: min 320, max 1000,
                // slideFraction 0.5 gives 660, and the height becomes (int)(660 / 1.777) = 371.
                int dimensionPixelSize = getResources().getDimensionPixelSize(2131168075) + ((int) (this.slideFraction * (getMaxPlayerWidth() - getResources().getDimensionPixelSize(2131168075))));
                WatchLayout watchLayout = this.watchLayout;
                watchLayout.miniPlayerFrame.getLayoutParams().width = dimensionPixelSize;
                watchLayout.miniPlayerFrame.getLayoutParams().height = (int) (dimensionPixelSize / 1.777f);
                // Resets the drag behavior after the mini-player frame has been resized.
                this.pipDragBehavior.reset();
            }
            // A rotation without a layout switch only re-evaluates the side rail, the pagers and
            // the mode.
            if (changed == 0 && this.playerModeState.mode != PlayerMode.NONE) {
                if (!this.isTablet) {
                    setSideRailVisible(this.orientationController.isLandscape() && !this.isFullscreenFlag);
                    refreshPagers();
                    int i4 = ((ControlsState) this.stateStore.controlsStore.get()).state;
                    setControlsVisible(i4 == 2 || i4 == 1);
                    // The second argument is true only when the player is MINIMIZED; the third
                    // marks the call as coming from a configuration change.
                    updateForOrientation(configuration.orientation, this.playerModeState.mode == PlayerMode.MINIMIZED ? true : z, true);
                } else {
                    updateForOrientation(configuration.orientation, false, true);
                }
            }
        }
    }

    /**
     * Worked case: expanded bottom 600, bar dimension 64 and margin 16 give 552 when isTablet is
     * true and 536 otherwise.
     */
    public final int getMinimizedTranslationY() {
        return (this.isTablet ? getResources().getDimensionPixelSize(2131168072) : 0) + this.watchLayout.expandedFrame.bounds.bottom - ((int) getResources().getDimension(2131167652));
    }

    @Override
    public final void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // Runs after onCreateView, so playerView exists; setPlayerState and
        // configureAppBarBehavior depend on this behavior being built.
        this.pipDragBehavior = new PipMiniPlayerDragBehavior(this.playerView, new PipPlayerHostAdapter(this), this.activeDialogCounter);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewConfiguration viewConfiguration = ViewConfiguration.get(activity);
        viewConfiguration.getScaledTouchSlop();
        viewConfiguration.getScaledMinimumFlingVelocity();
        // Stored negated, so a maximum fling velocity of 8000 becomes -8000.
        this.flingVelocityLimit = -viewConfiguration.getScaledMaximumFlingVelocity();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Read before onCreateView so that the first layout decisions use the current resource
        // value.
        this.isTablet = contextHolder.context.getResources().getBoolean(2131034138);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The player view produced by these super calls is the root returned below, and it must be
        // a WatchLayout for the cast to succeed.
        super.inflateLayout(inflater, container);
        super.attachPlayerView();
        View root = this.playerView;
        this.watchLayout = (WatchLayout) root;
        this.watchLayout.layoutListener = new SlidingViewListener(this);
        // Sets up the bar below the player before the pagers are wired.
        configureBelowPlayerView();
        this.primaryViewPager = (UnpluggedViewPager) this.playerView.findViewById(2131430081);
        this.placeholderView = this.playerView.findViewById(2131428818);
        this.primaryMiniPlayer = (PlaybackView) this.playerView.findViewById(2131428302);
        ButtonStyle watchNextStyle = ButtonStyle.WATCH_NEXT;
        this.primaryMiniPlayer.setStyle(watchNextStyle);
        this.tabController = new SlidingTabsController(this.tabsPresenter, (SlidingTabLayout) this.playerView.findViewById(2131429652), null);
        SlidingTabsController slidingTabsController = this.tabController;
        UnpluggedViewPager unpluggedViewPager = this.primaryViewPager;
        SlidingTabLayout slidingTabLayout = slidingTabsController.tabLayout;
        boolean z = false;
        // Binds the primary tab strip to the primary pager, with zero elevation.
        slidingTabLayout.setViewPager(unpluggedViewPager, false);
        slidingTabLayout.setElevation(0.0f);
        this.coordinatorLayout = (CoordinatorLayout) this.playerView.findViewById(2131429277);
        this.appBarLayout = (AppBarLayout) this.playerView.findViewById(2131427550);
        // Mode changes pass through PlayerModeMapper into PlayerModeConsumer; the observer is kept
        // in disposable so onDestroyView can end the subscription.
        bwjr modeChanges = this.playerModeState.modeChanges;
        PlayerModeMapper playerModeMapper = new PlayerModeMapper();
        bwaq mappedModes = new bwaq(modeChanges, playerModeMapper);
        Scheduler3 assemblyHook = ErrorReporter6.l;
        PlayerModeConsumer playerModeConsumer = new PlayerModeConsumer(this);
        ValueConsumer onError = bvnb.e;
        Action5 onComplete = bvnb.c;
        CallbackObserver modeObserver = new CallbackObserver(playerModeConsumer, onError, onComplete);
        // NullPointerException passes through unchanged. Any other Throwable is passed to Exceptions.throwIfFatal
        // and ErrorReporter6.onError and then thrown as the cause of a new NullPointerException, so this block
        // only ever throws NullPointerException. createSubscriptions repeats this pattern four
        // times.
        try {
            bvlt subscribeHook = ErrorReporter6.t;
            Scheduler3 mapFunction = mappedModes.b;
            bwap mapObserver = new bwap(modeObserver, mapFunction);
            mappedModes.a.i(mapObserver);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            ErrorReporter6.onError(e);
            NullPointerException e2 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            e2.initCause(e);
            throw e2;
        }
        // Replaces the initial empty disposable; only this subscription is disposed in
        // onDestroyView.
        this.disposable = modeObserver;
        Resources resources = getResources();
        int i = resources.getDisplayMetrics().widthPixels;
        int i2 = resources.getDisplayMetrics().heightPixels;
        this.screenWidthOrHeight = i >= i2 ? i2 : i;
        // Only the first view creation records the orientation; after that, updateForOrientation
        // keeps it current across view recreations.
        if (this.lastOrientation == -1) {
            this.lastOrientation = getResources().getConfiguration().orientation;
        }
        this.primaryTabSpacer = this.playerView.findViewById(2131428852);
        this.primaryTabBar = this.playerView.findViewById(2131429652);
        this.sideRailContainer = this.playerView.findViewById(2131429615);
        View findViewById = this.playerView.findViewById(2131429281);
        View view = this.sideRailContainer;
        // Keeps the side rail and the view next to it in step whenever the root view lays out.
        this.rootView.addOnLayoutChangeListener(new SplitWidthLayoutListener(view, findViewById));
        this.secondaryViewPager = (ViewPager) this.sideRailContainer.findViewById(2131429622);
        this.sideRailTabBar = this.sideRailContainer.findViewById(2131429619);
        // The side rail tab controller is built like the primary one, plus one extra view from the
        // rail.
        this.secondaryTabController = new SlidingTabsController(this.tabsPresenter, (SlidingTabLayout) this.sideRailContainer.findViewById(2131429619), this.sideRailContainer.findViewById(2131429621));
        this.secondaryMiniPlayer = (PlaybackView) this.sideRailContainer.findViewById(2131429616);
        this.secondaryPlaceholder = this.sideRailContainer.findViewById(2131429617);
        this.secondaryMiniPlayer.setStyle(watchNextStyle);
        SlidingTabsController slidingTabsController2 = this.secondaryTabController;
        ViewPager viewPager = this.secondaryViewPager;
        SlidingTabLayout slidingTabLayout2 = slidingTabsController2.tabLayout;
        slidingTabLayout2.setViewPager(viewPager, false);
        slidingTabLayout2.setElevation(0.0f);
        this.sideRailSpacer = this.playerView.findViewById(2131430057);
        // Clears any click listener on the player root so taps reach the touch handlers instead.
        this.playerView.setOnClickListener(null);
        this.appBarLayout.addOnLayoutChangeListener(new TabIndexListener(this));
        // On the resource-false layout, the side rail starts visible only when not isTablet, in
        // landscape and not fullscreen, and the app bar loses its outline.
        if (!contextHolder.context.getResources().getBoolean(2131034138)) {
            setSideRailVisible(!this.isTablet && this.orientationController.isLandscape() && !this.isFullscreenFlag ? true : z);
            this.appBarLayout.setOutlineProvider(null);
        }
        return root;
    }

    @Override
    public final void onDestroyView() {
        ViewPager viewPager;
        ViewPager viewPager2;
        // The secondary holder exists only on the resource-false layout.
        if (!contextHolder.context.getResources().getBoolean(2131034138) && this.secondaryPagerHolder != null) {
            ViewPagerController viewPagerController = this.secondaryPagerHolder;
            if (viewPagerController != null && (viewPager2 = viewPagerController.viewPager) != null) {
                // Detaches the page-change listener and drops the pager and adapter references so
                // the released controller no longer points at them.
                viewPager2.removeOnPageChangeListener(viewPagerController.pageChangeListener);
                viewPagerController.viewPager = null;
            }
            if (viewPagerController != null) {
                viewPagerController.adapter = null;
            }
        }
        ValueAnimator valueAnimator = this.translationAnimator;
        if (valueAnimator != null) {
            // Listeners are removed before cancel, so cancellation does not run update or end
            // callbacks against a view that is being destroyed.
            valueAnimator.removeAllUpdateListeners();
            this.translationAnimator.removeAllListeners();
            this.translationAnimator.cancel();
        }
        // Undoes the registrations made in updateViewState.
        this.playerController.removeListener(this);
        this.pipController.removeListener(this.networkListener);
        ViewTouchHandlerRegistry registry = this.touchListenerMap;
        if (registry != null) {
            registry.handlers.clear();
        }
        if (this.primaryPagerHolder != null) {
            ViewPagerController viewPagerController2 = this.primaryPagerHolder;
            if (viewPagerController2 != null && (viewPager = viewPagerController2.viewPager) != null) {
                viewPager.removeOnPageChangeListener(viewPagerController2.pageChangeListener);
                viewPagerController2.viewPager = null;
            }
            if (viewPagerController2 != null) {
                viewPagerController2.adapter = null;
            }
        }
        // Ends the mode-change subscription from onCreateView, then releases the state store.
        this.disposable.dispose();
        this.stateStore.release();
        super.onDestroyView();
    }

    @Override
    public final void onPause() {
        // Stops orientation sensing while paused; onResume turns it back on only if the controller
        // is still listening.
        OrientationEventListener orientationEventListener = this.orientationController.orientationSensor.listener;
        if (orientationEventListener != null) {
            orientationEventListener.disable();
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        WatchNextPagerAdapter adapter = this.primaryPagerAdapter;
        // If the primary adapter has no current page fragment, the pager and mini-player are
        // hidden and the placeholder shown (8 is GONE, 0 is VISIBLE). This needs updateViewState
        // to have created the adapter.
        if ((WatchNextTabFragment) adapter.getFragment(adapter.primaryPosition) == null) {
            this.primaryViewPager.setVisibility(8);
            this.primaryMiniPlayer.setVisibility(8);
            this.placeholderView.setVisibility(0);
        }
        OrientationController orientationController = this.orientationController;
        if (orientationController.listening) {
            OrientationEventListener orientationEventListener = orientationController.orientationSensor.listener;
            if (orientationEventListener != null) {
                orientationEventListener.enable();
            }
        }
        boolean isTablet = this.isTablet;
        // The same placeholder check runs for the side rail, but only when not isTablet; a missing
        // secondary adapter counts as no fragment.
        if (!isTablet) {
            WatchNextTabFragment sideFragment = null;
            if (!isTablet) {
                WatchNextPagerAdapter sideAdapter = this.secondaryPagerAdapter;
                if (sideAdapter != null) {
                    sideFragment = (WatchNextTabFragment) sideAdapter.getFragment(sideAdapter.primaryPosition);
                }
            }
            if (sideFragment == null) {
                this.secondaryViewPager.setVisibility(8);
                this.secondaryMiniPlayer.setVisibility(8);
                this.secondaryPlaceholder.setVisibility(0);
            }
        }
    }

    public final int getPlayerTop() {
        return this.isPlayerMinimizedFlag ? this.watchLayout.minimizedFrame.bounds.top : this.watchLayout.expandedFrame.bounds.top;
    }

    /**
     * true gives rounded corners, clipping and elevation from dimensions; false removes all three.
     * setPlayerState clears it on each call and MINIMIZED sets it again.
     */
    private final void applyPlayerCornerOutline(boolean z) {
        float dimension;
        float f = 0.0f;
        if (z) {
            dimension = getResources().getDimension(2131168073);
            f = getResources().getDimension(2131168069);
        } else {
            dimension = 0.0f;
        }
        this.rootView.setOutlineProvider(new RoundedOutlineProvider(dimension));
        this.rootView.setClipToOutline(z);
        this.rootView.setElevation(f);
    }

    /**
     * The rail and its spacer follow z, and the primary tab spacer does the opposite (0 VISIBLE, 8
     * GONE). The constraint update below then picks one of two anchors for the same view,
     * according to the rail's actual visibility.
     */
    private final void setSideRailVisible(boolean z) {
        this.sideRailContainer.setVisibility(true != z ? 8 : 0);
        this.sideRailSpacer.setVisibility(true != z ? 8 : 0);
        this.primaryTabSpacer.setVisibility(true != z ? 0 : 8);
        ConstraintLayout constraintLayout = (ConstraintLayout) this.playerView.findViewById(2131430114);
        alw constraintSet = new alw();
        constraintSet.b(constraintLayout);
        if (this.sideRailContainer.getVisibility() == 0) {
            constraintSet.c(2131430016, 6, 2131429281, 7);
        } else {
            constraintSet.c(2131430016, 6, 2131430114, 6);
        }
        constraintSet.h(constraintLayout);
        // Clears the stored constraint set and requests a layout after the new constraints are
        // applied.
        constraintLayout.setConstraintSet(null);
        constraintLayout.requestLayout();
    }

    /**
     * Null views are skipped, so fields that have not been found yet can be passed.
     */
    private static void setImportantForAccessibility(int mode, View... views) {
        for (int index = 0; index < views.length; index++) {
            View view = views[index];
            if (view != null) {
                view.setImportantForAccessibility(mode);
            }
        }
    }

    @Override
    public final void collapse() {
        int i;
        // Uses orientation 1 (portrait) when the fragment has no context or is not attached, since
        // resources cannot be read then.
        if (getContext() == null || !isAdded() || isDetached()) {
            i = 1;
        } else {
            i = getResources().getConfiguration().orientation;
        }
        // startMinimized decides between MINIMIZED and MAXIMIZED, and false marks this as a
        // non-rotation call.
        updateForOrientation(i, this.playbackParamsHolder.params.startMinimized, false);
        PlaybackParams params = this.playbackParamsHolder.params;
    }

    /**
     * A single-value ObjectAnimator animates from the current translationX to f over 350 ms;
     * otherwise the value is set at once.
     */
    protected final void translatePlayerX(float f, boolean z) {
        ValueAnimator valueAnimator = this.translationAnimator;
        if (valueAnimator != null) {
            valueAnimator.cancel();
            this.translationAnimator.removeAllListeners();
            this.translationAnimator = null;
        }
        View view = this.playerView;
        if (z) {
            ValueAnimator duration = ObjectAnimator.ofFloat(view, "translationX", f).setDuration(350L);
            duration.start();
            this.translationAnimator = duration;
        } else {
            view.setTranslationX(f);
        }
    }

    /**
     * Like translatePlayerX, but it also drives the system bar tint. Only the non-animated path
     * calls setPlayerProgressY directly, while the animated path registers a
     * TranslationUpdateListener on each frame.
     */
    protected final void translatePlayerY(float f, boolean z) {
        ValueAnimator valueAnimator = this.translationAnimator;
        if (valueAnimator != null) {
            valueAnimator.cancel();
            this.translationAnimator.removeAllListeners();
            this.translationAnimator = null;
        }
        View view = this.playerView;
        if (z) {
            ValueAnimator duration = ObjectAnimator.ofFloat(view, "translationY", f).setDuration(350L);
            duration.setInterpolator(new DecelerateInterpolator());
            duration.addUpdateListener(new TranslationUpdateListener(this));
            AnimatorSet animatorSet = new AnimatorSet();
            SystemBarTinter systemBarTinter = this.systemBarTinter;
            // Moving to offset 0 plays the tint-in with the slide and marks the bar visible unless
            // the tinter is locked. Any other offset hides it, either snapping to the end color
            // (locked) or animating start to end.
            if (f == 0.0f) {
                systemBarTinter.animateIn(animatorSet.play(duration));
                SystemBarTinter systemBarTinter2 = this.systemBarTinter;
                if (!systemBarTinter2.locked) {
                    systemBarTinter2.visible = true;
                }
            } else {
                boolean z2 = systemBarTinter.locked;
                if (!z2) {
                    systemBarTinter.visible = false;
                }
                AnimatorSet.Builder play = animatorSet.play(duration);
                if (z2) {
                    systemBarTinter.applyColor(systemBarTinter.endColor);
                } else {
                    systemBarTinter.animateColors(systemBarTinter.startColor, systemBarTinter.endColor, play);
                    systemBarTinter.pending = false;
                }
            }
            // setDuration on the set overrides the children's durations, so every part takes 350
            // ms.
            animatorSet.setDuration(350L).start();
            this.translationAnimator = duration;
            return;
        }
        view.setTranslationY(f);
        setPlayerProgressY(f, false);
    }

    @Override
    protected final void bindVideoMetadata(PlayerStateMessage playerStateMessage) {
        View view;
        Context context2 = getContext();
        if (context2 == null) {
            view = null;
        } else {
            view = LayoutInflater.from(context2).inflate(2131624670, (ViewGroup) null);
            UnpluggedTextView unpluggedTextView = (UnpluggedTextView) view.findViewById(2131429614);
            UnpluggedTextView unpluggedTextView2 = (UnpluggedTextView) view.findViewById(2131428289);
            TextContent textContent = playerStateMessage.title;
            // A missing title or subtitle falls back to the default message, and an empty result
            // hides its text view instead of showing a blank line.
            if (textContent == null) {
                textContent = TextContent.DEFAULT_INSTANCE;
            }
            Spanned b = FormattedStringUtils.toSpanned(textContent, null, null, null);
            if (TextUtils.isEmpty(b)) {
                unpluggedTextView.setVisibility(8);
            } else {
                unpluggedTextView.setVisibility(0);
                unpluggedTextView.setText(b);
            }
            TextContent textContent2 = playerStateMessage.subtitle;
            if (textContent2 == null) {
                textContent2 = TextContent.DEFAULT_INSTANCE;
            }
            Spanned b2 = FormattedStringUtils.toSpanned(textContent2, null, null, null);
            if (TextUtils.isEmpty(b2)) {
                unpluggedTextView2.setVisibility(8);
            } else {
                unpluggedTextView2.setVisibility(0);
                unpluggedTextView2.setText(b2);
            }
        }
        if (view != null) {
            this.slidingHost.setHeaderView(view);
        }
        refreshTabs2();
        SlidingTabsController slidingTabsController = this.tabController;
        // Re-binds each tab strip to its own pager after refreshTabs2 has notified the adapters;
        // the side rail strip only on the resource-false layout.
        slidingTabsController.tabLayout.setViewPager(slidingTabsController.tabLayout.viewPager, false);
        if (!contextHolder.context.getResources().getBoolean(2131034138)) {
            SlidingTabsController slidingTabsController2 = this.secondaryTabController;
            slidingTabsController2.tabLayout.setViewPager(slidingTabsController2.tabLayout.viewPager, false);
        }
        SlidingPanelAnimator slidingPanelAnimator = this.miniPlayerController;
        if (slidingPanelAnimator != null) {
            TextContent textContent3 = null;
            // The mini-player title is read only when bit 8192 of bitField0 is set; otherwise
            // textContent3 stays null for the conversion.
            if ((playerStateMessage.bitField0 & 8192) != 0 && (textContent3 = playerStateMessage.title) == null) {
                textContent3 = TextContent.DEFAULT_INSTANCE;
            }
            slidingPanelAnimator.panel.setTitle(FormattedStringUtils.toSpanned(textContent3, null, null, null));
        }
        this.videoMetadataBinder.bind(playerStateMessage);
    }

    @Override
    protected final void showPlayerError(String str) {
        View view;
        Context context2 = getContext();
        if (context2 == null) {
            view = null;
        } else {
            view = LayoutInflater.from(getContext()).inflate(2131624670, (ViewGroup) null);
            UnpluggedTextView unpluggedTextView = (UnpluggedTextView) view.findViewById(2131429614);
            ((UnpluggedTextView) view.findViewById(2131428289)).setVisibility(8);
            unpluggedTextView.setText(str);
        }
        if (view != null) {
            this.slidingHost.setHeaderView(view);
        }
        refreshTabs2();
        SlidingTabsController slidingTabsController = this.tabController;
        slidingTabsController.tabLayout.setViewPager(slidingTabsController.tabLayout.viewPager, false);
        if (!contextHolder.context.getResources().getBoolean(2131034138)) {
            SlidingTabsController slidingTabsController2 = this.secondaryTabController;
            slidingTabsController2.tabLayout.setViewPager(slidingTabsController2.tabLayout.viewPager, false);
        }
        SlidingPanelAnimator slidingPanelAnimator = this.miniPlayerController;
        if (slidingPanelAnimator != null) {
            slidingPanelAnimator.panel.setTitle(str);
        }
    }

    @Override
    protected final void showDefaultTitle() {
        refreshTabs2();
        SlidingTabLayout slidingTabLayout = this.tabController.tabLayout;
        slidingTabLayout.setViewPager(slidingTabLayout.viewPager, false);
        if (!contextHolder.context.getResources().getBoolean(2131034138)) {
            SlidingTabLayout slidingTabLayout2 = this.secondaryTabController.tabLayout;
            slidingTabLayout2.setViewPager(slidingTabLayout2.viewPager, false);
        }
        SlidingPanelAnimator slidingPanelAnimator = this.miniPlayerController;
        if (slidingPanelAnimator != null) {
            String string = getString(2132018072);
            slidingPanelAnimator.panel.setTitle(string);
        }
    }

    @Override
    public final Disposable[] createSubscriptions(PlaybackEventSource eventSource) {
        DisposableBag playerSubscriptions = new DisposableBag(0);
        Disposable[] playerDisposables = new Disposable[3];
        Observable2 videoStages = this.videoStageProvider.observe();
        VideoStageConsumer videoStageConsumer = new VideoStageConsumer(this);
        // The first four subscriptions log errors through LogErrorConsumer; the remote-session one
        // takes its error handler from bvnb instead.
        LogErrorConsumer stageErrorConsumer = new LogErrorConsumer();
        Action5 emptyAction = bvnb.c;
        bwhv stageSubscriber = new bwhv(videoStageConsumer, stageErrorConsumer, emptyAction);
        try {
            bvlt subscribeHook = ErrorReporter6.r;
            videoStages.subscribeActual(stageSubscriber);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            ErrorReporter6.onError(e);
            NullPointerException e1 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            e1.initCause(e);
            throw e1;
        }
        playerDisposables[0] = stageSubscriber;
        Observable2 stageChanges = eventSource.getVideoState().stageChanges;
        // Stage changes pass through EventTransformer(1) before PlayerStateConsumer receives them.
        bygr transformedStages = new EventTransformer(1).apply(stageChanges);
        Scheduler3 assemblyHook = ErrorReporter6.j;
        PlayerStateConsumer playerStateConsumer = new PlayerStateConsumer(this);
        LogErrorConsumer stateErrorConsumer = new LogErrorConsumer();
        bwhv stateSubscriber = new bwhv(playerStateConsumer, stateErrorConsumer, emptyAction);
        try {
            bvlt subscribeHook = ErrorReporter6.r;
            ((Observable2) transformedStages).subscribeActual(stateSubscriber);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            ErrorReporter6.onError(e);
            NullPointerException e1 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            e1.initCause(e);
            throw e1;
        }
        playerDisposables[1] = stateSubscriber;
        Observable2 playbackStates = eventSource.observePlaybackState();
        PlaybackEventConsumer playbackEventConsumer = new PlaybackEventConsumer(this);
        LogErrorConsumer playbackErrorConsumer = new LogErrorConsumer();
        bwhv playbackSubscriber = new bwhv(playbackEventConsumer, playbackErrorConsumer, emptyAction);
        try {
            bvlt subscribeHook = ErrorReporter6.r;
            playbackStates.subscribeActual(playbackSubscriber);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            ErrorReporter6.onError(e);
            NullPointerException e1 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            e1.initCause(e);
            throw e1;
        }
        playerDisposables[2] = playbackSubscriber;
        // The three player subscriptions are bundled so they can be disposed as one unit in slot
        // 0.
        playerSubscriptions.addAll(playerDisposables);
        Disposable[] subscriptions = new Disposable[3];
        subscriptions[0] = playerSubscriptions;
        bvkf busEvents = this.playbackEventBus.events;
        BusEventConsumer busEventConsumer = new BusEventConsumer(this);
        LogErrorConsumer busErrorConsumer = new LogErrorConsumer();
        CallbackObserver busObserver = new CallbackObserver(busEventConsumer, busErrorConsumer, emptyAction);
        try {
            bvlt observeHook = ErrorReporter6.t;
            busEvents.e(busObserver);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            ErrorReporter6.onError(e);
            NullPointerException e1 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            e1.initCause(e);
            throw e1;
        }
        subscriptions[1] = busObserver;
        bvkf mdxStates = this.mdxStateSource.observe();
        MdxStateMapper mdxStateMapper = new MdxStateMapper();
        // Remote-session states are mapped through MdxStateMapper before MdxStateConsumer sees
        // them, the same pattern as the mode mapping in onCreateView.
        bwaq mappedStates = new bwaq(mdxStates, mdxStateMapper);
        Scheduler3 mapAssemblyHook = ErrorReporter6.l;
        MdxStateConsumer mdxStateConsumer = new MdxStateConsumer(this);
        ValueConsumer onError = bvnb.e;
        CallbackObserver mdxObserver = new CallbackObserver(mdxStateConsumer, onError, emptyAction);
        try {
            bvlt observeHook = ErrorReporter6.t;
            Scheduler3 mapFunction = mappedStates.b;
            bwap mapObserver = new bwap(mdxObserver, mapFunction);
            mappedStates.a.i(mapObserver);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            ErrorReporter6.onError(e);
            NullPointerException e1 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            e1.initCause(e);
            throw e1;
        }
        subscriptions[2] = mdxObserver;
        return subscriptions;
    }

    private final void expandAppBar() {
        // Returns early when there is no app bar, when isTablet is false, or when the offset
        // callback reports state 1. Otherwise it marks appBarListener active and expands the app
        // bar without animation.
        if (this.appBarLayout == null || !this.isTablet || this.appBarScrollCallback.state == 1) {
            return;
        }
        this.appBarListener.active = true;
        this.appBarLayout.setExpanded(true, false);
    }

    private final void updateTabSpacing() {
        PlayerMode playerMode = this.playerModeState.mode;
        // Spacing key 4 is set only in MAXIMIZED or COLLAPSED and only when ensureTabsVisible
        // returns true. Because of short-circuiting, ensureTabsVisible is not called in the other
        // modes.
        if (playerMode != PlayerMode.MAXIMIZED && playerMode != PlayerMode.COLLAPSED || !this.tabController.ensureTabsVisible()) {
            this.tabSpacingHelper.removeSpacing(4);
        } else {
            int dimensionPixelSize = getResources().getDimensionPixelSize(2131168351);
            this.tabSpacingHelper.setSpacing(4, dimensionPixelSize);
        }
    }

    @Override
    protected final void setControlsVisible(boolean z) {
        // The collapsing toolbar scrolls only when the controls are hidden and the layout resource
        // is true.
        setCollapsingToolbarScroll(!z && contextHolder.context.getResources().getBoolean(2131034138));
        // 4 is IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS while the controls are visible, and
        // 0 (AUTO) otherwise.
        int i = true != z ? 0 : 4;
        View view = this.sideRailContainer;
        int sideRailShown;
        if (view != null && view.getVisibility() == 0) {
            sideRailShown = 1;
        } else {
            sideRailShown = 0;
        }
        // Only the pane in use is hidden: with the side rail shown, the rail and its tabs get i
        // and the main content is reset to 0; without it, the roles swap.
        setImportantForAccessibility(1 != sideRailShown ? 0 : i, this.sideRailContainer, this.sideRailTabBar);
        setImportantForAccessibility(1 == sideRailShown ? 0 : i, this.scrollingContent, this.primaryTabBar);
    }

    private final void initSideRailPager() {
        boolean isTablet = this.isTablet;
        if (isTablet) {
            // Rejects the call when isTablet is true, so callers reach it only with the resource
            // false.
            throw new IllegalStateException("initializeSideRailPagerAdapter should only be called on tablets.");
        }
        // Unlike the primary processor, this one is built with false, the side-rail condition and
        // true.
        this.secondaryResponseProcessor = this.responseProcessorFactory.create(false, !isTablet && this.orientationController.isLandscape() && !this.isFullscreenFlag, true);
        InteractionLogger interactionLogger = ((ScreenInteractionLoggingController) ((InteractionLoggingProvider) this.configProvider).provider.get()).getInteractionLogger();
        WatchNextPagerAdapter watchNextPagerAdapter = this.secondaryPagerAdapter = new WatchNextPagerAdapter(this.pagerChildFactory, getChildFragmentManager(), interactionLogger, this.secondaryResponseProcessor, this.playbackParamsHolder, this.sideRailItemProvider);
        this.secondaryViewPager.setAdapter(watchNextPagerAdapter);
        SlidingTabsController slidingTabsController = this.secondaryTabController;
        WatchNextResponseProcessor watchNextResponseProcessor = this.secondaryResponseProcessor;
        // The tab strip takes its tab configuration from the same processor that feeds the
        // adapter.
        slidingTabsController.tabLayout.tabConfig = watchNextResponseProcessor;
        this.secondaryPagerHolder = new ViewPagerController(this.secondaryViewPager, this.secondaryPagerAdapter);
    }

    private final void initPrimaryPager() {
        // The first argument is the layout resource and the second is true only when not isTablet,
        // in landscape and not fullscreen.
        this.primaryResponseProcessor = this.responseProcessorFactory.create(contextHolder.context.getResources().getBoolean(2131034138), (this.isTablet || !this.orientationController.isLandscape() || this.isFullscreenFlag) ? false : true, false);
        InteractionLogger interactionLogger = ((ScreenInteractionLoggingController) ((InteractionLoggingProvider) this.configProvider).provider.get()).getInteractionLogger();
        // The adapter's item provider depends on the layout resource, and the adapter also gets
        // the app bar below.
        this.primaryPagerAdapter = new WatchNextPagerAdapter(this.pagerChildFactory, getChildFragmentManager(), interactionLogger, this.primaryResponseProcessor, this.playbackParamsHolder, contextHolder.context.getResources().getBoolean(2131034138) ? this.phoneItemProvider : this.tabletItemProvider);
        this.primaryPagerAdapter.appBarLayout = this.appBarLayout;
        this.primaryViewPager.setAdapter(this.primaryPagerAdapter);
        SlidingTabsController slidingTabsController = this.tabController;
        WatchNextResponseProcessor watchNextResponseProcessor = this.primaryResponseProcessor;
        slidingTabsController.tabLayout.tabConfig = watchNextResponseProcessor;
        this.primaryPagerHolder = new ViewPagerController(this.primaryViewPager, this.primaryPagerAdapter);
    }

    private final int getPlayerLeft() {
        return this.isPlayerMinimizedFlag ? this.watchLayout.minimizedFrame.bounds.left : this.watchLayout.expandedFrame.bounds.left;
    }

    /**
     * Hides the mini-player view and sizes the bar below the player from the shared bar dimension.
     * The bar is shown only with the resource true, and on API 30+ it also gets an insets
     * listener; if the bar view is missing, only the hiding happens.
     */
    private final void configureBelowPlayerView() {
        this.miniPlayerHost.getMiniPlayerView().setVisibility(8);
        View findViewById = this.playerView.findViewById(2131429291);
        if (findViewById == null) {
            return;
        }
        findViewById.getLayoutParams().height = (int) getResources().getDimension(2131167652);
        if (!contextHolder.context.getResources().getBoolean(2131034138)) {
            findViewById.setVisibility(8);
            return;
        }
        findViewById.setVisibility(0);
        if (Build.VERSION.SDK_INT >= 30) {
            InsetsListener insetsListener = new InsetsListener(this);
            ViewCompat.setOnApplyWindowInsetsListener(findViewById, insetsListener);
        }
    }

    private final void configureAppBarBehavior() {
        // overlayContainer taps go to PlayerTapListener and drags to slidingHost.
        ViewTouchHandlerRegistry registry = this.touchListenerMap;
        if (registry == null) {
            registry = new ViewTouchHandlerRegistry(this.overlayView);
            this.touchListenerMap = registry;
        }
        DragTouchHandler touchHandler = new DragTouchHandler(ViewConfiguration.get(getContext()), this.overlayContainer);
        touchHandler.tapListener = new PlayerTapListener(this);
        touchHandler.dragHandler = this.slidingHost;
        FrameLayout container = this.overlayContainer;
        registry.handlers.put(container, touchHandler);
        if (this.appBarLayout != null) {
            // With the resource true, the scrolling content loses its margins and follows the app
            // bar. The offset listener is removed before being added so repeated calls leave one
            // registration.
            if (contextHolder.context.getResources().getBoolean(2131034138)) {
                if (this.appBarLayout != null) {
                    ((CoordinatorLayout.LayoutParams) this.scrollingContent.getLayoutParams()).setMargins(0, 0, 0, 0);
                }
                ((CoordinatorLayout.LayoutParams) this.scrollingContent.getLayoutParams()).setBehavior(new AppBarLayout.ScrollingViewBehavior());
                AppBarOffsetListener offsetListener = this.appBarScrollCallback;
                if (offsetListener == null) {
                    PlayerSlideListener slideListener = this.appBarListener;
                    offsetListener = this.appBarScrollCallback = new AppBarOffsetListener(slideListener, new AppBarCollapseCallback(this));
                }
                this.appBarLayout.removeOnOffsetChangedListener(offsetListener);
                this.appBarLayout.addOnOffsetChangedListener(this.appBarScrollCallback);
            } else {
                ((CoordinatorLayout.LayoutParams) this.scrollingContent.getLayoutParams()).setBehavior(null);
                AppBarOffsetListener offsetListener = this.appBarScrollCallback;
                if (offsetListener != null) {
                    this.appBarLayout.removeOnOffsetChangedListener(offsetListener);
                }
            }
            ((CoordinatorLayout.LayoutParams) this.appBarLayout.getLayoutParams()).setBehavior(this.pipDragBehavior);
        }
    }

    protected final void animateFadeOut() {
        ValueAnimator valueAnimator = this.translationAnimator;
        if (valueAnimator != null) {
            valueAnimator.cancel();
            this.translationAnimator.removeAllListeners();
            this.translationAnimator = null;
        }
        // Fades the player to alpha 0 over 350 ms through the shared animator;
        // SelfRemovingAnimatorListener handles the end.
        ValueAnimator duration = ObjectAnimator.ofFloat(this.playerView, "alpha", 0.0f).setDuration(350L);
        duration.start();
        this.translationAnimator = duration;
        duration.addListener(new SelfRemovingAnimatorListener(this));
    }

    protected final void showErrorWithRetry(Throwable th, View.OnClickListener onClickListener) {
        // The primary pager always shows the error; the side rail shows it only on the
        // resource-false layout once its adapter exists.
        this.primaryPagerAdapter.showError(new ThrowableClickAction(th, onClickListener));
        if (contextHolder.context.getResources().getBoolean(2131034138) || this.secondaryPagerAdapter == null) {
            return;
        }
        this.secondaryPagerAdapter.showError(new ThrowableClickAction(th, onClickListener));
    }

    private final void setContainerSize(int i, int i2) {
        // The app bar gets the height only; its width is left alone.
        this.playerContainer.getLayoutParams().width = i;
        this.playerContainer.getLayoutParams().height = i2;
        this.overlayContainer.getLayoutParams().width = i;
        this.overlayContainer.getLayoutParams().height = i2;
        if (this.appBarLayout != null) {
            this.appBarLayout.getLayoutParams().height = i2;
        }
    }

    private final void setCollapsingToolbarScroll(boolean z) {
        // Writes 19 into the toolbar's layout params when z is true and 0 otherwise, and returns
        // quietly if the toolbar or its params are missing.
        CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) this.playerView.findViewById(2131427844);
        if (collapsingToolbarLayout == null) {
            return;
        }
        axvx layoutParams = (axvx) collapsingToolbarLayout.getLayoutParams();
        if (layoutParams == null) {
            return;
        }
        layoutParams.a = true != z ? 0 : 19;
    }

    /**
     * Returns true if the primary page shows content or the primary mini-player's content is
     * visible. On the resource-false layout the side rail page and mini-player are checked the
     * same way, and any hit makes the result true.
     */
    protected final boolean isMiniPlayerShowing() {
        WatchNextPagerAdapter adapter = this.primaryPagerAdapter;
        WatchNextTabFragment fragment = (WatchNextTabFragment) adapter.getFragment(adapter.primaryPosition);
        boolean z = false;
        WatchNextPagerAdapter adapter1;
        boolean z1;
        if (fragment == null || !((WatchNextTabFragment) (adapter1 = this.primaryPagerAdapter).getFragment(adapter1.primaryPosition)).isShowingContent()) {
            PlaybackView miniPlayer = this.primaryMiniPlayer;
            if (miniPlayer == null || miniPlayer.getContentView().getVisibility() != 0) {
                z1 = false;
            } else {
                z1 = true;
            }
        } else {
            z1 = true;
        }
        if (contextHolder.context.getResources().getBoolean(2131034138)) {
            z = z1;
        } else {
            // Breaking out of this block, or falling through it, sets the result to true; only a
            // side rail with no content and no visible mini-player returns false early.
            checkSideRail: {
                if (!z1) {
                    boolean isTablet = this.isTablet;
                    WatchNextTabFragment sideFragment = null;
                    WatchNextPagerAdapter sideAdapter;
                    WatchNextTabFragment currentSideFragment;
                    if (!isTablet && (sideAdapter = this.secondaryPagerAdapter) != null) {
                        currentSideFragment = (WatchNextTabFragment) sideAdapter.getFragment(sideAdapter.primaryPosition);
                    } else {
                        currentSideFragment = null;
                    }
                    if (currentSideFragment != null) {
                        if (!this.isTablet) {
                            WatchNextPagerAdapter sideAdapter1 = this.secondaryPagerAdapter;
                            if (sideAdapter1 != null) {
                                sideFragment = (WatchNextTabFragment) sideAdapter1.getFragment(sideAdapter1.primaryPosition);
                            }
                        }
                        if (sideFragment.isShowingContent()) {
                            break checkSideRail;
                        }
                    }
                    PlaybackView sideMiniPlayer = this.secondaryMiniPlayer;
                    if (sideMiniPlayer == null || sideMiniPlayer.getContentView().getVisibility() != 0) {
                        return z;
                    }
                }
            }
            z = true;
        }
        return z;
    }

    /**
     * Same fan-out as showErrorWithRetry, with an integer payload instead of a throwable.
     */
    protected final void showErrorWithAction(int i, View.OnClickListener onClickListener) {
        this.primaryPagerAdapter.showError(new IntClickAction(i, onClickListener));
        if (contextHolder.context.getResources().getBoolean(2131034138) || this.secondaryPagerAdapter == null) {
            return;
        }
        this.secondaryPagerAdapter.showError(new IntClickAction(i, onClickListener));
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        // Only request code 102 is handled here.
        if (i != 102) {
            return;
        }
        // -1 is RESULT_OK: playback pauses and the player fades out. Any other result slides the
        // player back to its left position with animation.
        if (i2 == -1) {
            if (this.playerController.isPlaying()) {
                this.playerController.pause();
            }
            animateFadeOut();
            return;
        }
        translatePlayerX(getPlayerLeft(), true);
    }

    @Override
    public final void updateViewState() {
        this.playerController.addListener(this);
        this.slidingHost.addPanelCallbacks(this.backgroundListener);
        configureAppBarBehavior();
        View decorView = getActivity().getWindow().getDecorView();
        this.decorView = decorView;
        // The flags are saved before any fullscreen change so setPlayerState can restore them when
        // leaving fullscreen.
        this.savedSystemUiVisibility = decorView.getSystemUiVisibility();
        initPrimaryPager();
        if (!contextHolder.context.getResources().getBoolean(2131034138)) {
            initSideRailPager();
        }
        SlidingTabsController slidingTabsController;
        // Tab listener and tooltip go to the primary controller with the resource true and to the
        // side rail controller otherwise.
        if (contextHolder.context.getResources().getBoolean(2131034138)) {
            slidingTabsController = this.tabController;
        } else {
            slidingTabsController = this.secondaryTabController;
        }
        slidingTabsController.tabListener = this.tabletTabListener;
        slidingTabsController.tooltipPresenter = (TooltipStepPresenter) this.tooltipPresenterSupplier.get();
        this.pipController.addListener(this.networkListener);
        createMiniPlayerController();
    }

    /**
     * f is the player's vertical offset. z selects getMinimizedTranslationY rather than
     * getPlayerTop as the full-travel distance, and f2 = f / distance is the fraction travelled.
     */
    public final void setPlayerProgressY(float f, boolean z) {
        boolean z2 = false;
        PlayerMode playerMode = this.playerModeState.mode;
        // onDragStarted fires only when the offset leaves 0, and never in FULLSCREEN or
        // PICTURE_IN_PICTURE.
        if (playerMode != PlayerMode.FULLSCREEN && playerMode != PlayerMode.PICTURE_IN_PICTURE && this.lastTranslation == 0.0f && f != 0.0f) {
            this.slidingHost.onDragStarted();
        }
        if (f != 0.0f) {
            z2 = true;
        }
        this.slidingHost.setDragging(z2);
        // At offset 0 the progress tag is attached, and on the resource-true layout any scale left
        // from a gesture is cleared.
        if (f == 0.0f) {
            this.playerView.setTag(2131429823, this.playerProgressState);
            if (contextHolder.context.getResources().getBoolean(2131034138)) {
                this.playerView.setScaleX(1.0f);
                this.playerView.setScaleY(1.0f);
            }
        }
        float f2 = f / (z ? getMinimizedTranslationY() : getPlayerTop());
        SystemBarTinter systemBarTinter = this.systemBarTinter;
        float f3 = 1.0f - f2;
        systemBarTinter.setFraction(f3);
        // Worked case: offset 300 over a top of 600 gives f2 0.5 and f3 0.5, so the alpha is 0.5.
        // At offset 450, f3 is 0.25 but the alpha stays at the 0.5 floor.
        if (contextHolder.context.getResources().getBoolean(2131034138)) {
            float max = Math.max(f3, 0.5f);
            this.tabController.tabLayout.setAlpha(max);
            this.primaryViewPager.setAlpha(max);
        } else {
            // This fade runs twice as fast, 1 - 2*f2: f2 0.25 gives 0.5, and from f2 0.5 on
            // everything is transparent. Backgrounds get the same fraction scaled to 0..255.
            float max2 = Math.max(0.0f, 1.0f - (f2 + f2));
            UnpluggedViewPager unpluggedViewPager = this.primaryViewPager;
            unpluggedViewPager.setAlpha(max2);
            if (unpluggedViewPager.getBackground() != null) {
                unpluggedViewPager.getBackground().setAlpha((int) (max2 * 255.0f));
            }
            View view = this.sideRailContainer;
            view.setAlpha(max2);
            if (view.getBackground() != null) {
                view.getBackground().setAlpha((int) (max2 * 255.0f));
            }
            View view2 = this.rootView;
            if (view2.getBackground() != null) {
                view2.getBackground().setAlpha((int) (255.0f * max2));
            }
            // The tab strip fades only in portrait; in landscape it keeps its alpha.
            if (!this.orientationController.isLandscape()) {
                this.tabController.tabLayout.setAlpha(max2);
            }
            // Outside MINIMIZED the overlay width shrinks linearly toward the target. Worked case:
            // playerWidth 1600, target 400, f2 0.25 gives 1300, and the height (int)(1300 / 1.777)
            // = 731.
            if (this.playerModeState.mode != PlayerMode.MINIMIZED) {
                ViewGroup.LayoutParams layoutParams = this.overlayContainer.getLayoutParams();
                float playerWidth = getPlayerWidth();
                float width = z ? getResources().getDimensionPixelSize(2131168075) : this.watchLayout.expandedFrame.bounds.width();
                float scaledWidth = playerWidth - (playerWidth - width) * f2;
                if (f == 0.0f) {
                    layoutParams.width = getPlayerWidth();
                } else {
                    layoutParams.width = (int) scaledWidth;
                }
                // At exactly the full fraction the height is taken from the expanded frame instead
                // of the aspect formula.
                if (f2 == 1.0f) {
                    layoutParams.height = this.watchLayout.expandedFrame.bounds.height();
                } else {
                    layoutParams.height = (int) (layoutParams.width / 1.777f);
                }
                this.overlayContainer.setLayoutParams(layoutParams);
            }
            // When aiming at the minimized spot, the player also moves right, toward expandedRight
            // minus the minimized width, in proportion to f2.
            if (z) {
                this.playerView.setTranslationX((this.watchLayout.expandedFrame.bounds.right - getResources().getDimensionPixelSize(2131168075)) * f2);
            }
        }
        this.lastTranslation = f;
        // f3 is clamped, so a negative offset such as -100 over 600 gives 1.0, not 1.17.
        this.playerProgressState.progress = Math.max(0.0f, Math.min(1.0f, f3));
        Optional ofNullable = Optional.ofNullable(getActivity());
        if (true == ofNullable.isPresent()) {
            ofNullable = Optional.ofNullable(((FragmentActivity) ofNullable.get()).getResources());
        }
        if (true == ofNullable.isPresent()) {
            Resources resources = (Resources) ofNullable.get();
        }
        if (true == ofNullable.isPresent()) {
            ofNullable = Optional.ofNullable(((Resources) ofNullable.get()).getDisplayMetrics());
        }
        if (true == ofNullable.isPresent()) {
            DisplayMetrics displayMetrics = (DisplayMetrics) ofNullable.get();
        }
        ((Integer) (true == ofNullable.isPresent() ? Optional.ofNullable(Integer.valueOf(((DisplayMetrics) ofNullable.get()).heightPixels)) : ofNullable).orElse(0)).intValue();
        getPlayerTop();
        int height = ((FrameLayout.LayoutParams) this.playerContainer.getLayoutParams()).height;
    }

    /**
     * Pushes the stored response into both adapters with forceRefresh set, re-binds the tab
     * strips, and shows the pagers in place of the placeholders.
     */
    private final void refreshPagers() {
        // The primary processor's side-rail flag is recomputed first, so setResponse below sees
        // the current layout.
        this.primaryResponseProcessor.sideRailLayout = !this.isTablet && this.orientationController.isLandscape() && !this.isFullscreenFlag;
        WatchNextPagerAdapter primaryAdapter = this.primaryPagerAdapter;
        primaryAdapter.forceRefresh = true;
        WatchNextResponseModel response = this.watchNextResponse;
        if (response != null) {
            primaryAdapter.setResponse(response, this.watchContext);
        }
        if (!contextHolder.context.getResources().getBoolean(2131034138)) {
            WatchNextPagerAdapter sideAdapter = this.secondaryPagerAdapter;
            if (sideAdapter != null) {
                sideAdapter.forceRefresh = true;
                WatchNextResponseModel sideResponse = this.watchNextResponse;
                if (sideResponse != null) {
                    sideAdapter.setResponse(sideResponse, this.watchContext);
                }
            }
        }
        refreshTabs2();
        this.tabController.tabLayout.setViewPager(this.tabController.tabLayout.viewPager, false);
        if (!contextHolder.context.getResources().getBoolean(2131034138)) {
            this.secondaryTabController.tabLayout.setViewPager(this.secondaryTabController.tabLayout.viewPager, false);
        }
        this.primaryMiniPlayer.setVisibility(8);
        this.placeholderView.setVisibility(8);
        this.primaryViewPager.setVisibility(0);
        // With one tab or none, the tab strip is hidden, the results container collapsed and
        // spacing key 4 removed.
        if (this.primaryPagerAdapter.tabs.size() <= 1) {
            this.tabController.tabLayout.setVisibility(8);
            this.tabController.resultsPresenter.container.setCollapsed(true);
            this.tabSpacingHelper.removeSpacing(4);
        } else {
            SlidingTabLayout slidingTabLayout = this.tabController.tabLayout;
            slidingTabLayout.setViewPager(slidingTabLayout.viewPager, false);
            updateTabSpacing();
        }
        // The side rail is refreshed only on the resource-false layout once its adapter exists.
        // Its tabs are shown and spaced only if they were hidden.
        if (!contextHolder.context.getResources().getBoolean(2131034138) && this.secondaryPagerAdapter != null) {
            this.secondaryMiniPlayer.setVisibility(8);
            this.secondaryPlaceholder.setVisibility(8);
            this.secondaryViewPager.setVisibility(0);
            if (this.secondaryPagerAdapter.tabs.size() <= 1) {
                this.secondaryTabController.tabLayout.setVisibility(8);
                this.tabSpacingHelper.removeSpacing(4);
            } else if (this.secondaryTabController.tabLayout.getVisibility() != 0) {
                this.secondaryTabController.ensureTabsVisible();
                this.tabSpacingHelper.setSpacing(4, getResources().getDimensionPixelSize(2131168351));
            }
            this.secondaryViewPager.o(this.secondaryPagerAdapter.selectedIndex, false);
            this.secondaryViewPager.q(this.secondaryPagerAdapter.tabs.size());
        }
    }

    /**
     * Runs the same two-step notification on the primary adapter, and, on the resource-false
     * layout, on the secondary adapter when it exists. The first step happens inside synchronized
     * on the adapter.
     */
    protected final void refreshTabs2() {
        WatchNextPagerAdapter watchNextPagerAdapter = this.primaryPagerAdapter;
        synchronized (watchNextPagerAdapter) {
            DataSetObserver observer = watchNextPagerAdapter.g;
            if (observer != null) {
                ((esz) observer).a.h();
            }
        }
        watchNextPagerAdapter.f.notifyChanged();
        if (contextHolder.context.getResources().getBoolean(2131034138) || this.secondaryPagerAdapter == null) {
            return;
        }
        WatchNextPagerAdapter watchNextPagerAdapter2 = this.secondaryPagerAdapter;
        synchronized (watchNextPagerAdapter2) {
            DataSetObserver observer = watchNextPagerAdapter2.g;
            if (observer != null) {
                ((esz) observer).a.h();
            }
        }
        watchNextPagerAdapter2.f.notifyChanged();
    }

    /**
     * Skips all work when the new response equals the old one. Otherwise it reports the new
     * tracking params, resets both pagers to the new response and moves focus to slidingHost's
     * focus view.
     */
    public final void updateWatchNextData(WatchNextResponseModel watchNextResponseModel, WatchNextResponseModel watchNextResponseModel2) {
        if (watchNextResponseModel2.equals(watchNextResponseModel)) {
            return;
        }
        InteractionLogger interactionLogger = ((ScreenInteractionLoggingController) ((InteractionLoggingProvider) this.configProvider).provider.get()).getInteractionLogger();
        ByteString trackingParams = watchNextResponseModel2.response.trackingParams;
        int size = trackingParams.size();
        byte[] bytes;
        // Size 0 uses Internal.EMPTY_BYTE_ARRAY instead of allocating a new array.
        if (size == 0) {
            bytes = Internal.EMPTY_BYTE_ARRAY;
        } else {
            bytes = new byte[size];
            trackingParams.copyTo(bytes, 0, 0, size);
        }
        int length = bytes.length;
        ByteString trackingCopy;
        try {
            if (false) {
                throw (InvalidProtocolBufferException) null;
            }
            // An empty array maps to ByteString.EMPTY; otherwise the bytes are copied again into a
            // new ByteString, so the logger never shares the response's buffer.
            if (length == 0) {
                trackingCopy = ByteString.EMPTY;
            } else {
                if (length < 0) throw new IndexOutOfBoundsException("Beginning index larger than ending index: 0, " + length);
                byte[] copy = new byte[length];
                System.arraycopy(bytes, 0, copy, 0, length);
                trackingCopy = ByteString.copyFrom(copy);
            }
        } catch (InvalidProtocolBufferException e) {
            throw new AssertionError("Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.", e);
        }
        Object extensionValue = null;
        interactionLogger.update(new TrackingParamsUpdate(trackingCopy, null));
        refreshTabs2();
        this.tabController.tabLayout.setViewPager(this.tabController.tabLayout.viewPager, false);
        if (!contextHolder.context.getResources().getBoolean(2131034138)) {
            this.secondaryTabController.tabLayout.setViewPager(this.secondaryTabController.tabLayout.viewPager, false);
        }
        this.primaryMiniPlayer.setVisibility(8);
        this.placeholderView.setVisibility(8);
        this.primaryViewPager.setVisibility(0);
        // An active player session is updated with the current session and committed before the
        // pagers change.
        if (this.playerSession.isActive()) {
            this.playerSession.update(this.sessionHolder.current());
            this.playerSession.commit();
        }
        this.primaryPagerAdapter.forceRefresh = true;
        // The transition is prepared before setResponse, so it is in place when the new pages
        // arrive.
        this.transitionHelper.prepare(this.tabController.resultsPresenter);
        this.primaryPagerAdapter.setResponse(watchNextResponseModel2, this.watchContext);
        // The controls store sees the response only while logging flags are enabled.
        if (this.loggingFlags.isEnabled()) {
            this.stateStore.controlsStore.update(watchNextResponseModel2);
        }
        this.primaryViewPager.q(this.primaryPagerAdapter.tabs.size());
        // ReloadRunnable runs 500 ms later, after the pager has taken the new tab count.
        this.primaryViewPager.postDelayed(new ReloadRunnable(this), 500L);
        // Same tab-strip rule as in refreshPagers: one tab or none hides the strip and removes
        // spacing key 4.
        if (this.primaryPagerAdapter.tabs.size() <= 1) {
            this.tabController.tabLayout.setVisibility(8);
            this.tabController.resultsPresenter.container.setCollapsed(true);
            this.tabSpacingHelper.removeSpacing(4);
        } else {
            SlidingTabLayout slidingTabLayout = this.tabController.tabLayout;
            slidingTabLayout.setViewPager(slidingTabLayout.viewPager, false);
            updateTabSpacing();
        }
        WatchNextData watchNextData = watchNextResponseModel2.contents;
        inspectPanel: {
            if (watchNextData != null && (watchNextData.bitField0 & 1) != 0) {
                PlaylistPanel playlistPanel = watchNextData.panel;
                if (playlistPanel == null) {
                    playlistPanel = PlaylistPanel.DEFAULT_INSTANCE;
                }
                int rendererCase = playlistPanel.rendererCase;
                if (rendererCase == 49399797) {
                    CommandList commandList;
                    if (rendererCase == 49399797) {
                        commandList = (CommandList) playlistPanel.renderer;
                    } else {
                        commandList = CommandList.DEFAULT_INSTANCE;
                    }
                    HeaderRenderer header = commandList.header;
                    Token token;
                    if ((header == null ? HeaderRenderer.DEFAULT_INSTANCE : header).rendererCase == 93737126) {
                        HeaderRenderer header1 = commandList.header;
                        if (header1 == null) {
                            header1 = HeaderRenderer.DEFAULT_INSTANCE;
                        }
                        token = header1.rendererCase == 93737126 ? (Token) header1.renderer : Token.DEFAULT_INSTANCE;
                    } else {
                        token = null;
                    }
                    if (token != null) {
                        break inspectPanel;
                    }
                }
                int rendererCase2 = playlistPanel.rendererCase;
                PanelItemList panelItemList;
                if (rendererCase2 == 91700600) {
                    if (rendererCase2 == 91700600) {
                        panelItemList = (PanelItemList) playlistPanel.renderer;
                    } else {
                        panelItemList = PanelItemList.DEFAULT_INSTANCE;
                    }
                } else {
                    panelItemList = null;
                }
                if (panelItemList != null && panelItemList.items.size() > 0 && ((PanelItem) panelItemList.items.get(0)).rendererCase == 174760621) {
                    PanelItem panelItem = (PanelItem) panelItemList.items.get(0);
                    VideoItemRenderer videoItem;
                    if (panelItem.rendererCase == 174760621) {
                        videoItem = (VideoItemRenderer) panelItem.renderer;
                    } else {
                        videoItem = VideoItemRenderer.DEFAULT_INSTANCE;
                    }
                    if (videoItem != null) {
                        ExperimentFlag experimentFlag = videoItem.endpoint;
                        if (experimentFlag == null) {
                            experimentFlag = ExperimentFlag.DEFAULT_INSTANCE;
                        }
                        bdhp checkIsLite = GeneratedMessageLite.checkIsLite(CommandList2.EXTENSION);
                        if (checkIsLite.a != experimentFlag.getDefaultInstanceForType()) {
                            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                        }
                        if (experimentFlag.p.m(checkIsLite.d)) {
                            ExperimentFlag experimentFlag2 = videoItem.endpoint;
                            if (experimentFlag2 == null) {
                                experimentFlag2 = ExperimentFlag.DEFAULT_INSTANCE;
                            }
                            bdhp checkIsLite2 = GeneratedMessageLite.checkIsLite(CommandList2.EXTENSION);
                            if (checkIsLite2.a != experimentFlag2.getDefaultInstanceForType()) {
                                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                            }
                            bdhe extensionSet = experimentFlag2.p;
                            bdho extensionDescriptor = checkIsLite2.d;
                            bdjq fieldMap = extensionSet.b;
                            if (!fieldMap.c && !fieldMap.e) {
                                fieldMap.a();
                            }
                            int index = fieldMap.b(extensionDescriptor);
                            if (index >= 0) {
                                extensionValue = ((bdjn) fieldMap.a[index]).a;
                            }
                            if (extensionValue instanceof LazyField) {
                                LazyField lazyField = (LazyField) extensionValue;
                                extensionValue = lazyField;
                                try {
                                    if (false) {
                                        throw (InvalidProtocolBufferException) null;
                                    }
                                    extensionValue = lazyField.d;
                                } catch (InvalidProtocolBufferException e) {
                                    byte lazyByte = lazyField.b.b;
                                    extensionValue = lazyField.a;
                                }
                            }
                            CommandList extensionList = (CommandList) (extensionValue == null ? checkIsLite2.b : checkIsLite2.b(extensionValue));
                            HeaderRenderer header2 = extensionList.header;
                            if ((header2 == null ? HeaderRenderer.DEFAULT_INSTANCE : header2).rendererCase == 93737126) {
                                HeaderRenderer header3 = extensionList.header;
                                if (header3 == null) {
                                    header3 = HeaderRenderer.DEFAULT_INSTANCE;
                                }
                                if (header3.rendererCase == 93737126) {
                                    Token headerToken = (Token) header3.renderer;
                                } else {
                                    Token defaultToken = Token.DEFAULT_INSTANCE;
                                }
                            }
                        }
                    }
                }
            }
        }
        // The side rail gets the same response on the resource-false layout. tabsShown is cleared
        // first, and the strip is shown and spaced only if it was hidden.
        if (!contextHolder.context.getResources().getBoolean(2131034138) && this.secondaryPagerAdapter != null) {
            this.secondaryTabController.tabsShown = false;
            this.secondaryMiniPlayer.setVisibility(8);
            this.secondaryPlaceholder.setVisibility(8);
            this.secondaryViewPager.setVisibility(0);
            this.secondaryPagerAdapter.forceRefresh = true;
            this.secondaryPagerAdapter.setResponse(watchNextResponseModel2, this.watchContext);
            if (this.secondaryPagerAdapter.tabs.size() <= 1) {
                this.secondaryTabController.tabLayout.setVisibility(8);
                this.tabSpacingHelper.removeSpacing(4);
            } else if (this.secondaryTabController.tabLayout.getVisibility() != 0) {
                this.secondaryTabController.ensureTabsVisible();
                this.tabSpacingHelper.setSpacing(4, getResources().getDimensionPixelSize(2131168351));
            }
            this.secondaryViewPager.o(this.secondaryPagerAdapter.selectedIndex, false);
            this.secondaryViewPager.q(this.secondaryPagerAdapter.tabs.size());
        }
        // Focus is requested on slidingHost's focus view after both pagers have been updated.
        View focusView = this.slidingHost.getFocusView();
        focusView.setFocusable(true);
        focusView.setFocusableInTouchMode(true);
        focusView.requestFocus();
    }

    /**
     * Subtracts twice the margin dimension, except on the resource-false layout in landscape.
     * Worked case: width 1080 and margin 16 give 1048.
     */
    public final int getMaxPlayerWidth() {
        return getPlayerWidth() - (!contextHolder.context.getResources().getBoolean(2131034138) && this.orientationController.isLandscape() ? 0 : getResources().getDimensionPixelSize(2131168072) << 1);
    }

    /**
     * z animates both axes together over 350 ms with deceleration; otherwise they are set at once.
     * z2 leaves out tint and progress updates, and z3 is passed on as setPlayerProgressY's choice
     * of travel distance. The animator set is not stored in translationAnimator.
     */
    public final void animateTranslation(float f, float f2, boolean z, boolean z2, boolean z3) {
        View view = this.playerView;
        if (z) {
            ObjectAnimator translationX = ObjectAnimator.ofFloat(view, "translationX", f);
            translationX.setInterpolator(new DecelerateInterpolator());
            ObjectAnimator translationY = ObjectAnimator.ofFloat(this.playerView, "translationY", f2);
            translationY.setInterpolator(new DecelerateInterpolator());
            translationY.addUpdateListener(new AnimationUpdateListener(this, z2, z3));
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playTogether(translationX, translationY);
            // The tint is handled as in translatePlayerY: tint in when arriving at 0, otherwise
            // hide or snap depending on locked.
            if (!z2) {
                SystemBarTinter systemBarTinter = this.systemBarTinter;
                if (f2 == 0.0f) {
                    systemBarTinter.animateIn(animatorSet.play(translationY));
                    SystemBarTinter systemBarTinter2 = this.systemBarTinter;
                    if (!systemBarTinter2.locked) {
                        systemBarTinter2.visible = true;
                    }
                } else {
                    boolean z4 = systemBarTinter.locked;
                    if (!z4) {
                        systemBarTinter.visible = false;
                    }
                    AnimatorSet.Builder play = animatorSet.play(translationY);
                    if (z4) {
                        systemBarTinter.applyColor(systemBarTinter.endColor);
                    } else {
                        systemBarTinter.animateColors(systemBarTinter.startColor, systemBarTinter.endColor, play);
                        systemBarTinter.pending = false;
                    }
                }
            }
            animatorSet.setDuration(350L).start();
            return;
        }
        view.setTranslationX(f);
        this.playerView.setTranslationY(f2);
        if (z2) {
            return;
        }
        setPlayerProgressY(f2, z3);
    }

    /**
     * z animates the overlay width to the expanded frame width through the two listeners;
     * otherwise the overlay and root snap to that width, with height width / 1.777, and the
     * mini-player host is told.
     */
    public final void animatePlayerSize(boolean z) {
        ValueAnimator ofInt;
        ViewGroup.LayoutParams layoutParams = this.overlayContainer.getLayoutParams();
        if (z) {
            // The start width follows the current drag. Worked case: offset 276 of 552 gives
            // fraction 0.5, so 1600 and 400 give 1000; when isTablet is true the start is the full
            // player width.
            float translationY = this.playerView.getTranslationY() / getMinimizedTranslationY();
            float playerWidth = getPlayerWidth();
            float width = this.watchLayout.expandedFrame.bounds.width();
            int[] iArr = new int[2];
            iArr[0] = this.isTablet ? getPlayerWidth() : (int) (playerWidth - ((playerWidth - width) * translationY));
            iArr[1] = this.watchLayout.expandedFrame.bounds.width();
            ValueAnimator ofInt2 = ValueAnimator.ofInt(iArr);
            ofInt2.addUpdateListener(new WidthUpdateListener(this, layoutParams));
            ofInt2.addListener(new LayoutRestoreListener(this, layoutParams));
            ofInt = ofInt2.setDuration(350L);
        } else {
            layoutParams.width = this.watchLayout.expandedFrame.bounds.width();
            layoutParams.height = (int) (layoutParams.width / 1.777f);
            this.rootView.getLayoutParams().width = layoutParams.width;
            this.rootView.getLayoutParams().height = layoutParams.height;
            this.miniPlayerHost.onPlayerResized();
            ofInt = null;
        }
        if (ofInt != null) {
            ofInt.start();
        }
    }

    protected final void updateForOrientation(int i, boolean z, boolean z2) {
        // Each branch below sets exactly one mode, then falls through to record the orientation.
        chooseMode: {
            // Picture-in-picture wins over everything else.
            if (this.pipController.isInPictureInPicture()) {
                setPlayerState(PlayerMode.PICTURE_IN_PICTURE, true);
            } else {
                boolean isTablet = this.isTablet;
                // When not isTablet, leaving picture-in-picture goes back to MAXIMIZED unless a
                // rotation is pending.
                if (!isTablet && this.playerModeState.mode == PlayerMode.PICTURE_IN_PICTURE && !this.pendingRotation) {
                    setPlayerState(PlayerMode.MAXIMIZED, true);
                } else {
                    PlayerMode currentMode = this.playerModeState.mode;
                    PlayerMode fullscreenMode = PlayerMode.FULLSCREEN;
                    // Orientation 2 is landscape: with isTablet true, rotating into landscape from
                    // a non-fullscreen mode goes straight to FULLSCREEN.
                    if (currentMode != fullscreenMode && currentMode != PlayerMode.PICTURE_IN_PICTURE && i == 2) {
                        if (isTablet) {
                            setPlayerState(fullscreenMode, true);
                            i = 2;
                            break chooseMode;
                        }
                        i = 2;
                    }
                    if (currentMode != fullscreenMode) {
                        PlayerMode pipMode = PlayerMode.PICTURE_IN_PICTURE;
                        if (currentMode != pipMode) {
                            PlayerMode minimizedMode = PlayerMode.MINIMIZED;
                            if (currentMode == minimizedMode) {
                                // A minimized player maximizes only on a non-rotation call in the
                                // same orientation as before. Otherwise it stays minimized and is
                                // re-laid out without animation.
                                if (i == this.lastOrientation && !z2) {
                                    setPlayerState(PlayerMode.MAXIMIZED, true);
                                    break chooseMode;
                                }
                                setPlayerState(minimizedMode, false);
                                break chooseMode;
                            }
                            if (!isTablet && (currentMode == fullscreenMode || currentMode == pipMode)) {
                                break chooseMode;
                            }
                            // For the remaining modes, z chooses an animated MINIMIZED over an
                            // animated MAXIMIZED.
                            if (z) {
                                setPlayerState(minimizedMode, true);
                                break chooseMode;
                            }
                            setPlayerState(PlayerMode.MAXIMIZED, true);
                            break chooseMode;
                        }
                    }
                    // Reached only from FULLSCREEN or PICTURE_IN_PICTURE: landscape without the
                    // fullscreen flag stays FULLSCREEN, and anything else returns to MAXIMIZED.
                    if (this.orientationController.isLandscape() && !this.isFullscreenFlag) {
                        setPlayerState(fullscreenMode, true);
                    } else {
                        setPlayerState(PlayerMode.MAXIMIZED, true);
                    }
                }
            }
        }
        this.lastOrientation = i;
    }

    @Override
    public final void onBufferingStarted(MdxSession mdxSession) {
        // With the resource true, the dialog counter is decremented but never taken below 0;
        // onSessionStarted increments it.
        if (contextHolder.context.getResources().getBoolean(2131034138)) {
            DialogCounter dialogCounter = this.activeDialogCounter;
            int count = dialogCounter.count;
            if (count > 0) {
                count--;
                dialogCounter.count = count;
            }
        }
        this.playerContainer.setKeepScreenOn(true);
    }

    @Override
    public final void onSessionStarted(MdxSession mdxSession) {
        // A session start leaves fullscreen for MAXIMIZED, with fullscreenRequested set so the
        // orientation controller sees that request.
        if (PlayerMode.FULLSCREEN.equals(this.playerModeState.mode)) {
            this.fullscreenRequested = true;
            setPlayerState(PlayerMode.MAXIMIZED, true);
        }
        if (contextHolder.context.getResources().getBoolean(2131034138)) {
            this.activeDialogCounter.count++;
        }
    }

    @Override
    public final void onSessionEnded(MdxSession mdxSession) {
        // Undoes the keep-screen-on set by onBufferingStarted.
        this.playerContainer.setKeepScreenOn(false);
    }

    @Override
    public final void setPlayerState(PlayerMode playerMode, boolean z) {
        PlayerMode previousMode = this.playerState;
        this.playerState = playerMode;
        PlayerModeState playerModeState = this.playerModeState;
        PlayerMode oldMode = playerModeState.mode;
        if (playerMode != oldMode) {
            playerModeState.mode = playerMode;
            bwjr modeChanges = playerModeState.modeChanges;
            PlayerMode newMode = playerModeState.mode;
            modeChanges.b(new auw(oldMode, newMode));
        }
        PlayerMode currentMode = this.playerState;
        previousMode.name();
        currentMode.name();
        // Reset to AUTO on each call; only the MINIMIZED branch below sets it to NO (2).
        this.coordinatorLayout.setImportantForAccessibility(0);
        FragmentActivity activity = getActivity();
        PlayerMode noneMode = PlayerMode.NONE;
        // On leaving NONE the tabs and pager start transparent and the player is moved a full
        // screen height down, so the translation that follows brings it into place.
        if (previousMode == noneMode) {
            this.tabController.tabLayout.setAlpha(0.0f);
            this.primaryViewPager.setAlpha(0.0f);
            if (activity != null) {
                float f = activity.getResources().getDisplayMetrics().heightPixels;
                this.playerView.setTranslationY(f);
            }
        }
        PlayerMode fullscreenMode = PlayerMode.FULLSCREEN;
        // Entering FULLSCREEN or PICTURE_IN_PICTURE from another mode removes the root's top
        // padding and applies fixed system UI flags. Leaving those modes restores the flags saved
        // in updateViewState.
        if (previousMode != fullscreenMode && previousMode != PlayerMode.PICTURE_IN_PICTURE || currentMode == fullscreenMode || currentMode == PlayerMode.PICTURE_IN_PICTURE) {
            if ((currentMode == fullscreenMode || currentMode == PlayerMode.PICTURE_IN_PICTURE) && previousMode != fullscreenMode && previousMode != PlayerMode.PICTURE_IN_PICTURE) {
                View view = this.rootView;
                view.setPadding(view.getPaddingStart(), 0, this.rootView.getPaddingEnd(), this.rootView.getPaddingBottom());
                this.decorView.setSystemUiVisibility(5894);
            }
        } else {
            this.decorView.setSystemUiVisibility(this.savedSystemUiVisibility);
        }
        WatchLayout watchLayout = this.watchLayout;
        boolean z2 = true;
        // The layout's fullscreen flag is set before its current top inset is applied again.
        watchLayout.fullscreen = currentMode == fullscreenMode || currentMode == PlayerMode.PICTURE_IN_PICTURE;
        watchLayout.setTopInset(watchLayout.getTopInset());
        this.playerView.setClickable(true);
        // Shared reset for every mode: root match_parent, no rounded outline, drag behavior reset
        // and no content description; each branch then applies its own look.
        ViewGroup.LayoutParams rootParams = this.rootView.getLayoutParams();
        int matchParent = -1;
        rootParams.width = -1;
        this.rootView.getLayoutParams().height = -1;
        applyPlayerCornerOutline(false);
        this.pipDragBehavior.reset();
        this.playerContainer.setContentDescription(null);
        if (currentMode != noneMode) {
            if (currentMode == PlayerMode.MAXIMIZED) {
                this.playerView.setVisibility(0);
                int maximizedHeight = this.maximizedHeight;
                updateTabSpacing();
                this.primaryViewPager.setVisibility(0);
                this.tabController.ensureTabsVisible();
                expandAppBar();
                // When isTablet is true, x snaps to 0 and only y may animate; otherwise both axes
                // use animateTranslation.
                if (this.isTablet) {
                    translatePlayerX(0.0f, false);
                    translatePlayerY(0.0f, z);
                } else {
                    animateTranslation(0.0f, 0.0f, z, false, false);
                }
                this.playerView.setAlpha(1.0f);
                SlidingPanelAnimator slidingPanelAnimator = this.miniPlayerController;
                if (slidingPanelAnimator != null) {
                    slidingPanelAnimator.state = -1;
                    slidingPanelAnimator.reset();
                    SlidingViewHost slidingViewHost = slidingPanelAnimator.panel;
                    View panelView = slidingViewHost.getView();
                    if (panelView != null) {
                        panelView.setTranslationY(0.0f);
                    }
                    slidingPanelAnimator.setProgress(0.0f, false);
                    slidingViewHost.setOffset(0);
                }
                // Width is WRAP_CONTENT (-2), or MATCH_PARENT (-1) with the fullscreen flag, and
                // the height is maximizedHeight.
                setContainerSize(true != this.isFullscreenFlag ? -2 : matchParent, maximizedHeight);
                Context context = getContext();
                FlagReader flagReader = this.flagConfig.store.cache.reader;
                int accessCount = flagReader.accessCount;
                if (accessCount + 23 >= 0) {
                    boolean loggingEnabled = FlagLogging.STATE.enabled;
                }
                FlagLoggingState loggingState = FlagLogging.STATE;
                boolean loggingEnabled = loggingState.enabled;
                ConfigSource configSource = flagReader.configSource;
                int themeId;
                // The theme depends on two experiment flags read by numeric key: only when both
                // are present and true is the alternate theme used, and every other case uses the
                // default theme.
                if (configSource != null) {
                    ExperimentConfig flagMap = configSource.getConfig().flagMap;
                    if (flagMap == null) {
                        flagMap = ExperimentConfig.DEFAULT_INSTANCE;
                    }
                    ExperimentFlag flagValue = (ExperimentFlag) flagMap.getFlags().get(45372835L);
                    if (flagValue == null) {
                        flagValue = null;
                    }
                    if (flagValue != null && flagValue.valueCase == 1 && (Boolean) flagValue.value) {
                        accessCount += 22;
                        if (accessCount >= 0) {
                            boolean loggingEnabledAgain = loggingState.enabled;
                        }
                        boolean loggingEnabledAgain = loggingState.enabled;
                        ExperimentConfig flagMap2 = configSource.getConfig().flagMap;
                        if (flagMap2 == null) {
                            flagMap2 = ExperimentConfig.DEFAULT_INSTANCE;
                        }
                        ExperimentFlag flagValue2 = (ExperimentFlag) flagMap2.getFlags().get(45372834L);
                        if (flagValue2 == null) {
                            flagValue2 = null;
                        }
                        if (flagValue2 != null && flagValue2.valueCase == 1 && (Boolean) flagValue2.value) {
                            themeId = 2132085030;
                        } else {
                            themeId = 2132085029;
                        }
                    } else {
                        themeId = 2132085029;
                    }
                } else {
                    themeId = 2132085029;
                }
                // The root background comes from a color attribute resolved against the chosen
                // theme.
                int backgroundColor = ThemeColors.resolveColor(new ContextThemeWrapper(context, themeId), 2130970898);
                this.rootView.setBackgroundColor(backgroundColor);
                this.rootView.findViewById(2131430082).setVisibility(0);
                // On the resource-false layout the side rail visibility is recomputed and the
                // overlay is pushed down by the status bar height.
                if (!contextHolder.context.getResources().getBoolean(2131034138)) {
                    setSideRailVisible(this.isTablet || !this.orientationController.isLandscape() || this.isFullscreenFlag ? false : z2);
                    View view2 = this.overlayView;
                    if (view2 instanceof StatusBarFrameLayout) {
                        StatusBarFrameLayout statusBarFrameLayout = (StatusBarFrameLayout) view2;
                        statusBarFrameLayout.applyTopMargin(statusBarFrameLayout.getStatusBarHeight());
                    }
                }
            } else if (currentMode != fullscreenMode && currentMode != PlayerMode.PICTURE_IN_PICTURE) {
                // Any mode other than MINIMIZED or COLLAPSED reaching here is logged and left
                // unhandled.
                if (currentMode != PlayerMode.MINIMIZED && currentMode != PlayerMode.COLLAPSED) {
                    ((basz) ((basz) logger.e()).j("com/google/android/apps/youtube/unplugged/features/watch/WatchScreenFragment", "onNewPlayerViewModeRequested", 1350, "WatchScreenFragment.java")).t("Did not handle new player view mode: %s", currentMode.name());
                } else {
                    this.playerView.setVisibility(0);
                    this.primaryViewPager.setVisibility(0);
                    // Clears any leftover scale, animated or not.
                    if (z) {
                        AnimatorSet animatorSet = new AnimatorSet();
                        animatorSet.playTogether(ObjectAnimator.ofFloat(this.playerView, "scaleX", 1.0f), ObjectAnimator.ofFloat(this.playerView, "scaleY", 1.0f));
                        animatorSet.setDuration(350L).start();
                    } else {
                        this.playerView.setScaleX(1.0f);
                        this.playerView.setScaleY(1.0f);
                    }
                    // COLLAPSED keeps the player at the top and drives the mini-player controller
                    // to full progress.
                    if (this.playerModeState.mode == PlayerMode.COLLAPSED) {
                        SlidingPanelAnimator slidingPanelAnimator3 = this.miniPlayerController;
                        if (slidingPanelAnimator3 != null) {
                            slidingPanelAnimator3.state = 0;
                            slidingPanelAnimator3.setProgress(1.0f, z);
                            slidingPanelAnimator3.panel.setOffset(0);
                        }
                        translatePlayerY(0.0f, z);
                        updateTabSpacing();
                    } else {
                        // MINIMIZED: hides the content from accessibility, blocks clicks, slides
                        // and shrinks the player into the minimized frame with rounded corners and
                        // collapses the tabs.
                        expandAppBar();
                        this.coordinatorLayout.setImportantForAccessibility(2);
                        this.playerView.setClickable(false);
                        this.primaryViewPager.setVisibility(8);
                        animateTranslation(getPlayerLeft(), getPlayerTop(), z, false, false);
                        animatePlayerSize(z);
                        applyPlayerCornerOutline(true);
                        SlidingPanelAnimator slidingPanelAnimator4 = this.miniPlayerController;
                        if (slidingPanelAnimator4 != null) {
                            slidingPanelAnimator4.minimize(z);
                        }
                        this.tabController.tabLayout.setVisibility(8);
                        this.tabSpacingHelper.removeSpacing(4);
                    }
                    // Both minimized modes wrap the containers and clear the root background so
                    // content behind shows through.
                    this.playerContainer.getLayoutParams().width = -2;
                    this.playerContainer.getLayoutParams().height = -2;
                    if (this.appBarLayout != null) {
                        this.appBarLayout.getLayoutParams().height = -2;
                    }
                    this.rootView.setBackgroundColor(0);
                    this.rootView.findViewById(2131430082).setVisibility(0);
                    if (!contextHolder.context.getResources().getBoolean(2131034138)) {
                        setSideRailVisible(false);
                        View view5 = this.overlayView;
                        if (view5 instanceof StatusBarFrameLayout) {
                            StatusBarFrameLayout statusBarFrameLayout2 = (StatusBarFrameLayout) view5;
                            statusBarFrameLayout2.applyTopMargin(statusBarFrameLayout2.getStatusBarHeight());
                        }
                    }
                    this.playerView.setTag(2131429823, this.playerProgressState);
                }
            } else {
                // FULLSCREEN and PICTURE_IN_PICTURE: tabs and pager are hidden and the player
                // fills the screen at offset 0, without animation.
                this.playerView.setVisibility(0);
                this.tabController.tabLayout.setVisibility(8);
                this.tabSpacingHelper.removeSpacing(4);
                this.primaryViewPager.setVisibility(8);
                expandAppBar();
                View player = this.playerView;
                if (player != null && player.getLayoutParams() != null) {
                    this.playerView.getLayoutParams().width = -1;
                    translatePlayerX(0.0f, false);
                    translatePlayerY(0.0f, false);
                    this.playerView.setAlpha(1.0f);
                }
                SlidingPanelAnimator slidingPanelAnimator2 = this.miniPlayerController;
                if (slidingPanelAnimator2 != null) {
                    slidingPanelAnimator2.state = -1;
                    slidingPanelAnimator2.reset();
                    SlidingViewHost slidingViewHost2 = slidingPanelAnimator2.panel;
                    View panelView2 = slidingViewHost2.getView();
                    if (panelView2 != null) {
                        panelView2.setTranslationY(0.0f);
                    }
                    slidingPanelAnimator2.setProgress(0.0f, false);
                    slidingViewHost2.setOffset(0);
                }
                // Containers match the parent in both directions.
                setContainerSize(-1, -1);
                Context context = getContext();
                FlagReader flagReader = this.flagConfig.store.cache.reader;
                int accessCount = flagReader.accessCount;
                if (accessCount + 23 >= 0) {
                    boolean loggingEnabled = FlagLogging.STATE.enabled;
                }
                FlagLoggingState loggingState = FlagLogging.STATE;
                boolean loggingEnabled = loggingState.enabled;
                ConfigSource configSource = flagReader.configSource;
                int themeId;
                if (configSource != null) {
                    ExperimentConfig flagMap = configSource.getConfig().flagMap;
                    if (flagMap == null) {
                        flagMap = ExperimentConfig.DEFAULT_INSTANCE;
                    }
                    ExperimentFlag flagValue = (ExperimentFlag) flagMap.getFlags().get(45372835L);
                    if (flagValue == null) {
                        flagValue = null;
                    }
                    if (flagValue != null && flagValue.valueCase == 1 && (Boolean) flagValue.value) {
                        accessCount += 22;
                        if (accessCount >= 0) {
                            boolean loggingEnabledAgain = loggingState.enabled;
                        }
                        boolean loggingEnabledAgain = loggingState.enabled;
                        ExperimentConfig flagMap2 = configSource.getConfig().flagMap;
                        if (flagMap2 == null) {
                            flagMap2 = ExperimentConfig.DEFAULT_INSTANCE;
                        }
                        ExperimentFlag flagValue2 = (ExperimentFlag) flagMap2.getFlags().get(45372834L);
                        if (flagValue2 == null) {
                            flagValue2 = null;
                        }
                        if (flagValue2 != null && flagValue2.valueCase == 1 && (Boolean) flagValue2.value) {
                            themeId = 2132085030;
                        } else {
                            themeId = 2132085029;
                        }
                    } else {
                        themeId = 2132085029;
                    }
                } else {
                    themeId = 2132085029;
                }
                int backgroundColor = ThemeColors.resolveColor(new ContextThemeWrapper(context, themeId), 2130970898);
                this.rootView.setBackgroundColor(backgroundColor);
                this.rootView.findViewById(2131430082).setVisibility(8);
                this.overlayContainer.setPadding(0, 0, 0, 0);
                // When not isTablet, the side rail is hidden and the overlay spans the full width
                // with no top margin.
                if (!this.isTablet) {
                    setSideRailVisible(false);
                    this.overlayView.getLayoutParams().width = -1;
                    View view3 = this.overlayView;
                    if (view3 instanceof StatusBarFrameLayout) {
                        ((StatusBarFrameLayout) view3).applyTopMargin(0);
                    }
                }
                ViewTouchHandlerRegistry registry = this.touchListenerMap;
                if (registry == null) {
                    View overlay = this.overlayView;
                    registry = new ViewTouchHandlerRegistry(overlay);
                    this.touchListenerMap = registry;
                }
                // Removes any touch handler registered for playerContainer.
                View container = this.playerContainer;
                registry.handlers.remove(container);
            }
        } else {
            // NONE hides the player and removes its progress tag.
            this.playerView.setVisibility(8);
            this.playerView.setTag(2131429823, null);
        }
        // The base class is told about the transition after the views have been updated.
        super.notifyPlayerModeChanged(previousMode, this.playerState);
        Activity activity2 = getActivity();
        // In multi-window mode or with picture-in-picture active, the fullscreen request is
        // dropped before the orientation controller is told.
        if (activity2 != null && activity2.isInMultiWindowMode() || this.pipSupport.isActive()) {
            this.fullscreenRequested = false;
        }
        this.orientationController.onPlayerModeChanged(this.playerModeState.mode, this.fullscreenRequested);
        this.fullscreenRequested = false;
        // The previous callback's remove() runs on every call. A new callback is registered only for
        // modes other than NONE and MINIMIZED, so in those two modes the holder keeps the old one.
        this.backCallbackHolder.callback.remove();
        if (playerMode != noneMode && playerMode != PlayerMode.MINIMIZED) {
            BackPressHandler2 backPressHandler2 = this.backPressHandler;
            // The callback runs isNavigable on a back press; the holder keeps it so the next
            // setPlayerState can remove it.
            Runnable runnable = this::isNavigable;
            OnBackPressedCallback backCallback = new HintDismissBackCallback(runnable);
            xg dispatcherHolder = backPressHandler2.dispatcherHolder;
            xa cancellable = new xa(backCallback, null);
            wy registration = new wy(backCallback, cancellable);
            backCallback.addCancellable(registration);
            edq lifecycleRegistry = ((xe) dispatcherHolder.b.a()).a;
            if (lifecycleRegistry.b.b(registration)) {
                lifecycleRegistry.a.e(lifecycleRegistry, registration);
            }
            this.backCallbackHolder = new BackCallbackHolder(backCallback);
        }
    }

    public final void enterFullscreen() {
        // Goes to MAXIMIZED with animation. On the resource-true layout in landscape, in
        // multi-window or with picture-in-picture active, it also queues hideSystemUiRunnable
        // unless the fragment is destroyed.
        setPlayerState(PlayerMode.MAXIMIZED, true);
        if (contextHolder.context.getResources().getBoolean(2131034138) && this.orientationController.isLandscape()) {
            Activity activity = getActivity();
            if (activity != null && activity.isInMultiWindowMode() || this.pipSupport.isActive()) {
                Runnable runnable = this.hideSystemUiRunnable;
                if (!this.isDestroyedFlag) {
                    DeferredRunnable2 deferredRunnable2 = new DeferredRunnable2(this, runnable);
                    // The deferred wrapper is keyed by the runnable in pendingRunnables, then
                    // posted with no delay, so it runs on a later turn of the main handler's loop.
                    this.pendingRunnables.put(runnable, deferredRunnable2);
                    this.mainHandler.postDelayed(deferredRunnable2, 0L);
                }
            }
        }
    }

    private final void createMiniPlayerController() {
        // Requires onCreateView to have finished; with no view it reports a failure and continues.
        View view = getView();
        Object[] args = new Object[0];
        if (view == null) {
            DogfoodAsserts.fail("Do not call onCreateMiniPlayerController() until onCreateView() has completed.", args);
        }
        // The first size is screenWidthOrHeight / 1.777, e.g. 1080 gives 607.
        this.miniPlayerController = new SlidingPanelAnimator((int) (this.screenWidthOrHeight / 1.777f), (int) getResources().getDimension(2131167652), new MiniplayerHost(this));
        View miniPlayerView = this.miniPlayerHost.getMiniPlayerView();
        MinimizeCallback minimizeCallback = new MinimizeCallback(this);
        // Taps on the mini-player view go to MinimizeCallback and drags go to pipDragBehavior, so
        // onActivityCreated must have built that behavior.
        DragTouchHandler touchHandler = new DragTouchHandler(ViewConfiguration.get(getContext()), miniPlayerView);
        touchHandler.tapListener = new MinimizedTapHandler(minimizeCallback);
        touchHandler.dragHandler = this.pipDragBehavior;
        this.miniPlayerHost.getMiniPlayerView().setClickable(false);
        ViewTouchHandlerRegistry registry = this.touchListenerMap;
        if (registry == null) {
            registry = new ViewTouchHandlerRegistry(this.overlayView);
            this.touchListenerMap = registry;
        }
        View registeredView = this.miniPlayerHost.getMiniPlayerView();
        registry.handlers.put(registeredView, touchHandler);
        ImageView expandButton = this.miniPlayerHost.getExpandButton();
        expandButton.setImageResource(this.iconResolver.getIcon(IconType.EXPAND_LESS));
        expandButton.setOnClickListener(new ExpandClickListener(this));
        this.miniPlayerHost.getCloseButton().setOnClickListener(new CloseClickListener(this));
        this.miniPlayerHost.getHideButton().setOnClickListener(new HideClickListener(this));
        setCollapsingToolbarScroll(contextHolder.context.getResources().getBoolean(2131034138));
    }

    /**
     * The resource-true layout uses the smaller display dimension. Otherwise the width is the full
     * display width, except a side-rail landscape layout, which takes two thirds, e.g. 2400 gives
     * 1600.
     */
    protected final int getPlayerWidth() {
        if (contextHolder.context.getResources().getBoolean(2131034138)) {
            return this.screenWidthOrHeight;
        }
        if (this.isTablet || !this.orientationController.isLandscape() || this.isFullscreenFlag) {
            return getResources().getDisplayMetrics().widthPixels;
        }
        return (getResources().getDisplayMetrics().widthPixels << 1) / 3;
    }

    @Override
    public final void setLoading(boolean z) {
        // Acts only when the mode can minimize or playback is running: the system bar tint is
        // hidden, or snapped to the end color when locked, and the player minimizes, animated when
        // z is true.
        if (this.playerModeState.mode.canMinimize() || this.playerController.isPlaying()) {
            SystemBarTinter systemBarTinter = this.systemBarTinter;
            if (!systemBarTinter.locked) {
                systemBarTinter.visible = false;
                systemBarTinter.animateColors(systemBarTinter.startColor, systemBarTinter.endColor, null);
                systemBarTinter.pending = false;
            } else {
                systemBarTinter.applyColor(systemBarTinter.endColor);
            }
            setPlayerState(PlayerMode.MINIMIZED, z);
        }
    }

    @Override
    public final void setTabsEnabled(boolean z) {
        // Minimizes first through setLoading, then fades the player out with animation when z is
        // true or hides it at once otherwise.
        setLoading(false);
        if (z) {
            animateFadeOut();
        } else {
            this.playerView.setAlpha(0.0f);
        }
    }

    @Override
    public final boolean isNavigable() {
        PlayerMode playerMode = this.playerModeState.mode;
        if (playerMode == PlayerMode.NONE || playerMode == PlayerMode.MINIMIZED) {
            return false;
        }
        if (playerMode == PlayerMode.FULLSCREEN || playerMode == PlayerMode.PICTURE_IN_PICTURE) {
            this.fullscreenRequested = true;
            enterFullscreen();
            // For other modes, the active tab controller's tooltip subscription is disposed when
            // its dP() check is false; otherwise the player is minimized. Both outcomes handle the
            // press.
            return true;
        } else if (!(contextHolder.context.getResources().getBoolean(2131034138) ? this.tabController : this.secondaryTabController).tooltipSubscription.dP()) {
            (contextHolder.context.getResources().getBoolean(2131034138) ? this.tabController : this.secondaryTabController).tooltipSubscription.dispose();
            return true;
        } else {
            setPlayerState(PlayerMode.MINIMIZED, true);
            return true;
        }
    }

    @Override
    public final Fragment asFragment() {
        return this;
    }

    @Override
    protected final void onMaximized() {
        refreshPagers();
        int i = ((ControlsState) this.stateStore.controlsStore.get()).state;
        setControlsVisible(i == 2 || i == 1);
    }
}
