package unnamed;

import androidx.fragment.app.DialogFragment;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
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

import com.google.android.apps.youtube.unplugged.features.watch.WatchLayout;
import com.google.android.apps.youtube.unplugged.widget.StatusBarFrameLayout;
import com.google.android.apps.youtube.unplugged.widget.player.PipMiniPlayerDragBehavior;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import j$.util.Optional;

import java.util.List;

public final class WatchScreenFragment extends WatchFragment implements BackPressTarget, MdxSessionListener {
   /**
    * Used only by setPlayerState, to log a requested mode that none of its branches handles.
    */
   private static final batd logger = batd.create();

   protected AppBarLayout appBarLayout;
   /**
    * Holds the back callback that setPlayerState registered last; it starts as the DISABLED handle
    * so the first setPlayerState call can call remove() on it like on any later handle.
    */
   private BackCallbackHandle pendingCallback = BackPressHandler.DISABLED;
   /**
    * Posted by maximizeDelayed through the main handler when the screen is in multi-window or
    * split-screen mode.
    */
   private final Runnable minimizeRunnable = new MinimizeRunnable(this);
   /**
    * Registered with panelHost in updateViewState.
    */
   private final PanelCallbacks playerStateListener = new WatchPanelCallbacks(this);
   /**
    * Shared with the AppBarOffsetListener that configureAppBarBehavior creates; collapseAppBar
    * sets its suppressNextEvent flag before moving the app bar itself.
    */
   private final AppBarScrollHelper appBarScrollHelper = new AppBarScrollHelper(this);
   /**
    * One-shot flag handed to orientationController.onModeChanged at the end of setPlayerState and
    * cleared right after; it is forced to false first when the activity is in multi-window mode or
    * the device helper reports split screen.
    */
   public boolean suppressNextTransition = false;
   /**
    * -1 marks "not yet known"; onCreateView fills it once, and applyOrientationMode compares a new
    * orientation against it to tell whether the screen actually rotated.
    */
   private int lastOrientation = -1;
   /**
    * Length of the shorter display side, recomputed in onCreateView and when the layout is
    * rebuilt; it sizes the mini-player controller and is the content width when the hostConfig
    * boolean resource is true.
    */
   private int screenWidth;
   /**
    * Window decor view captured in updateViewState; setPlayerState writes system UI visibility
    * flags to it.
    */
   public View decorView;
   /**
    * System UI flags read in updateViewState and written back when setPlayerState leaves
    * FULLSCREEN or PICTURE_IN_PICTURE for any other mode.
    */
   private int savedSystemUiVisibility;
   public WatchLayout watchLayout;
   private ViewGroup infoContainer;
   private CoordinatorLayout coordinatorLayout;
   private View infoSeparator;
   private ViewGroup miniPlayerContainer;
   /**
    * Chooses overlayInsets over contentInsets in getLayoutLeft and getTopOffset;
    * onConfigurationChanged resets it to false unless a restore is in progress.
    */
   public boolean isSecondaryLayout = false;
   /**
    * Interpolation weight for the bottom bar width in onConfigurationChanged: 0 gives the minimum
    * width dimension and 1 gives getPlayerMaxWidth.
    */
   public float sizeFraction = 0.0F;
   /**
    * Recomputed in onConfigurationChanged from the player's vertical position relative to the
    * content top inset.
    */
   public float expansionFraction = 1.0F;
   /**
    * While true, onConfigurationChanged skips recomputing expansion, layout rebuilding and bottom
    * bar sizing, and applyOrientationMode does not force a non-tablet player out of
    * PICTURE_IN_PICTURE.
    */
   public boolean isRestoring = false;
   /**
    * The single animator that animateTranslationY, animateHorizontal and fadeOutPlayer cancel
    * before starting their own; animatePosition and animatePlayerWidth never store theirs here.
    */
   public ValueAnimator currentAnimator;
   private final PipModeListener pipStateListener = new WatchPipListener(this);
   public PipMiniPlayerDragBehavior pipDragBehavior;
   /**
    * Created lazily around overlayContainer by whichever method needs it first; gesture detectors
    * are stored in its delegates keyed by the view they watch.
    */
   private TouchDispatcher touchDelegate;
   /**
    * Starts at Float.MIN_VALUE, the smallest positive float and not zero, so the very first
    * updateDragProgress call cannot count as the start of a drag.
    */
   private float lastDragOffset = Float.MIN_VALUE;
   /**
    * Its value is set to the clamped visible fraction in updateDragProgress, and the object is
    * attached to playerView as a tag in the settled and minimized states.
    */
   protected final ProgressState progressState = new ProgressState(0);
   /**
    * Created once in configureAppBarBehavior and then reused, so the same instance can be removed
    * and re-added; collapseAppBar reads its state field.
    */
   private AppBarOffsetListener appBarOffsetListener;
   /**
    * Null until setupMiniPlayer runs, which is why every use in setPlayerState checks for null
    * first.
    */
   public SlidingPanelAnimator miniPlayerController;
   /**
    * Defaults to true but is overwritten in onCreate with the hostConfig boolean resource, and
    * again in onConfigurationChanged when that resource changes.
    */
   public boolean isTablet = true;

   /**
    * Returns the left edge of the overlay insets in the secondary layout and of the content insets
    * otherwise; the minimized player is moved to this x position.
    */
   private int getLayoutLeft() {
      return this.isSecondaryLayout ? this.watchLayout.overlayInsets.bounds.left : this.watchLayout.contentInsets.bounds.left;
   }

   /**
    * Installs the gesture handling for the overlay and, when an app bar exists, attaches or
    * detaches the scrolling behavior and offset listener according to the hostConfig boolean
    * resource, then hands the app bar pipDragBehavior as its behavior, so pipDragBehavior must
    * already have been created in onActivityCreated.
    */
   private void configureAppBarBehavior() {
      TouchDispatcher dispatch = this.touchDelegate;
      if (dispatch == null) {
         dispatch = new TouchDispatcher(this.overlayContainer);
         this.touchDelegate = dispatch;
      }

      // The double-tap detector reports to a TouchGate for this fragment and forwards drags to
      // panelHost.
      DoubleTapDetector detector = new DoubleTapDetector(ViewConfiguration.get(this.getContext()), this.overlayView);
      detector.gestureListener = new TouchGate(this);
      detector.dragTarget = this.panelHost;
      FrameLayout layout = this.overlayView;
      // Keyed by overlayView, so calling this method again replaces the earlier detector instead
      // of adding a second one.
      dispatch.delegates.put(layout, detector);
      if (this.appBarLayout != null) {
         if (this.hostConfig.context.getResources().getBoolean(2131034138)) {
            if (this.appBarLayout != null) {
               ((CoordinatorLayoutParams) this.overlayChild.getLayoutParams()).setMargins(0, 0, 0, 0);
            }

            ((CoordinatorLayoutParams) this.overlayChild.getLayoutParams()).setBehavior(new AppBarLayout.ScrollingViewBehavior());
            // Lazily created so that later calls remove and re-add the very same listener
            // instance.
            AppBarOffsetListener offsetListener = this.appBarOffsetListener;
            if (offsetListener == null) {
               AppBarScrollHelper scrollHelper = this.appBarScrollHelper;
               offsetListener = this.appBarOffsetListener = new AppBarOffsetListener(scrollHelper, new MiniplayerProgressListener(this));
            }

            // Removing before adding keeps a repeated call from leaving the listener registered
            // twice on the app bar.
            this.appBarLayout.removeOnOffsetChangedListener(offsetListener);

            this.appBarLayout.addOnOffsetChangedListener(this.appBarOffsetListener);
         } else {
            ((CoordinatorLayoutParams) this.overlayChild.getLayoutParams()).setBehavior(null);
            // With the scrolling behavior cleared, the offset listener is detached if it was ever
            // created, so offset changes stop driving the mini-player.
            AppBarOffsetListener offsetListener = this.appBarOffsetListener;
            if (offsetListener != null) {
               this.appBarLayout.removeOnOffsetChangedListener(offsetListener);
            }
         }

         ((CoordinatorLayoutParams) this.appBarLayout.getLayoutParams()).setBehavior(this.pipDragBehavior);
      }

   }

   /**
    * Rebuilds the root ConstraintLayout's constraints from its current state and re-anchors one
    * child: to the coordinator layout (id 2131429277, looked up in onCreateView) while the info
    * container is visible, or to the root layout itself (2131430114) while it is hidden.
    */
   private void applyInfoConstraints() {
      ConstraintLayout layout = (ConstraintLayout) this.playerView.findViewById(2131430114);
      LayoutConstraints contentConstraints = new LayoutConstraints();
      contentConstraints.cloneFrom(layout);
      // Visibility 0 is View.VISIBLE; callers set the info container's visibility first and call
      // this afterwards so the anchor follows it.
      if (this.infoContainer.getVisibility() == 0) {
         contentConstraints.connect(2131430016, 6, 2131429277, 7);
      } else {
         contentConstraints.connect(2131430016, 6, 2131430114, 6);
      }

      // The rebuilt constraints take effect only after applyTo, and requestLayout then makes the
      // layout pass pick them up.
      contentConstraints.applyTo(layout);
      layout.setConstraintSet(null);
      layout.requestLayout();
   }

   /**
    * Despite its name this sets the app bar to expanded, without animation, and only when an app
    * bar exists, isTablet is true and the offset listener's state is not 1; it reads
    * appBarOffsetListener, which configureAppBarBehavior creates.
    */
   private void collapseAppBar() {
      AppBarLayout appBar = this.appBarLayout;
      if (appBar != null && this.isTablet && this.appBarOffsetListener.state != 1) {
         // Raised before setExpanded so the scroll helper already carries the flag when the offset
         // change caused by this call reaches it.
         this.appBarScrollHelper.suppressNextEvent = true;
         appBar.setExpanded(true, false);
      }

   }

   /**
    * Writes scroll flags 19 onto the collapsing toolbar when show is true and 0 when false; it
    * does nothing if the toolbar or its layout params are missing.
    */
   private void setToolbarScrollFlags(boolean show) {
      CollapsingToolbarLayout toolbar = (CollapsingToolbarLayout) this.playerView.findViewById(2131427844);
      if (toolbar != null) {
         ScrollFlagsLayoutParams layoutParams = (ScrollFlagsLayoutParams) toolbar.getLayoutParams();
         if (layoutParams != null) {
            layoutParams.scrollFlags = true != show ? 0 : 19;
         }
      }

   }

   /**
    * Builds the mini-player controller and wires the mini-player's gestures and buttons; it needs
    * the fragment view, and without it only reports a debug error and carries on. Called from
    * updateViewState and when onConfigurationChanged rebuilds the layout.
    */
   private void setupMiniPlayer() {
      View v = this.getView();
      Object[] objArray = new Object[0];
      if (v == null) {
         DebugChecks.reportError("Do not call onCreateMiniPlayerController() until onCreateView() has completed.", objArray);
      }

      // Controller width is screenWidth divided by 1.777, e.g. a 1080 px shorter side gives (int)
      // 607.76 = 607, and its height comes from a dimension resource.
      this.miniPlayerController = new SlidingPanelAnimator((int) (this.screenWidth / 1.777F), (int) this.getResources().getDimension(2131167652), new MiniplayerViews(this));
      View miniPlayerView = this.miniPlayerViews.getPlayerView();
      GestureDelegate gestureDelegate = new GestureDelegate(this);
      DoubleTapDetector detector = new DoubleTapDetector(ViewConfiguration.get(this.getContext()), miniPlayerView);
      detector.gestureListener = new GestureForwarder(gestureDelegate);
      // Drags on the mini-player go to pipDragBehavior, so this must run after onActivityCreated
      // has created it.
      detector.dragTarget = this.pipDragBehavior;
      this.miniPlayerViews.getPlayerView().setClickable(false);
      TouchDispatcher dispatch = this.touchDelegate;
      if (dispatch == null) {
         dispatch = new TouchDispatcher(this.overlayContainer);
         this.touchDelegate = dispatch;
      }

      View registeredView = this.miniPlayerViews.getPlayerView();
      // Keyed by the mini-player view, so re-running this method replaces its detector instead of
      // stacking detectors.
      dispatch.delegates.put(registeredView, detector);
      ImageView expandButton = this.miniPlayerViews.getExpandButton();
      // The expand button shows the EXPAND_LESS icon and its click handler is a
      // MinimizeClickListener.
      expandButton.setImageResource(this.iconProvider.getIconResource(ActionKind.EXPAND_LESS));
      expandButton.setOnClickListener(new MinimizeClickListener(this));
      this.miniPlayerViews.getFirstActionButton().setOnClickListener(new MiniplayerExpandClickListener(this));
      this.miniPlayerViews.getSecondActionButton().setOnClickListener(new CollapseClickListener(this));
      // Enables the toolbar scroll flags exactly when the hostConfig boolean resource is true.
      this.setToolbarScrollFlags(this.hostConfig.context.getResources().getBoolean(2131034138));
   }

   /**
    * Sets the same accessibility importance on each view passed and silently skips null entries,
    * so callers may pass views that were never found.
    */
   private static void setChildrenImportance(int importance, View... children) {
      for (int i = 0; i < children.length; ++i) {
         View child = children[i];
         if (child != null) {
            child.setImportantForAccessibility(importance);
         }
      }
   }

   /**
    * Width goes to the video container and overlay, height to those two and to the app bar when
    * one exists; -1 and -2 are MATCH_PARENT and WRAP_CONTENT.
    */
   private void setPlayerSize(int width, int height) {
      this.videoContainer.getLayoutParams().width = width;
      this.videoContainer.getLayoutParams().height = height;
      this.overlayView.getLayoutParams().width = width;
      this.overlayView.getLayoutParams().height = height;
      AppBarLayout appBar = this.appBarLayout;
      if (appBar != null) {
         appBar.getLayoutParams().height = height;
      }

   }

   /**
    * With elevate true the player container gets rounded corners from one dimension, clipping to
    * that outline and elevation from another; with false the radius and elevation are 0 and
    * clipping is off.
    */
   private void setPlayerElevation(boolean elevate) {
      float cornerRadius;
      float elevation;
      if (elevate) {
         cornerRadius = this.getResources().getDimension(2131168073);
         elevation = this.getResources().getDimension(2131168069);
      } else {
         cornerRadius = 0.0F;
         elevation = 0.0F;
      }

      this.playerContainer.setOutlineProvider(new RoundedOutline(cornerRadius));
      this.playerContainer.setClipToOutline(elevate);
      this.playerContainer.setElevation(elevation);
   }

   /**
    * Hides the mini-player's player view and sizes a placeholder to the mini-player height
    * dimension, showing it only when the hostConfig boolean resource is true.
    */
   private void setupResponsiveLayout() {
      this.miniPlayerViews.getPlayerView().setVisibility(8);
      View placeholder = this.playerView.findViewById(2131429291);
      if (placeholder != null) {
         placeholder.getLayoutParams().height = (int) this.getResources().getDimension(2131167652);
         if (!this.hostConfig.context.getResources().getBoolean(2131034138)) {
            placeholder.setVisibility(8);
         } else {
            placeholder.setVisibility(0);
            // The insets listener is installed only on API 30 and above.
            if (Build.VERSION.SDK_INT >= 30) {
               ControllableInsetsListener listener = new ControllableInsetsListener(this);
               AccessibilityCompat defaults = AccessibilityDefaults.DEFAULT;
               ViewCompatHelper.setInsetsListener(placeholder, listener);
            }
         }
      }

   }

   /**
    * Passes infoContainer as the second container only for a non-tablet, landscape, non-fullscreen
    * screen, and null otherwise, the same rule the info panel's visibility uses elsewhere.
    */
   private void updateDescriptionVisibility() {
      this.watchNextView.bindContainers(this.overlayChild, !this.isTablet && this.orientationController.isLandscape() && !this.isFullscreen ? this.infoContainer : null, this.miniPlayerContainer);
   }

   /**
    * Moves the player vertically; animated moves take 350 ms with deceleration and become
    * currentAnimator, while an immediate move also pushes the offset into updateDragProgress as a
    * primary-layout drag.
    */
   protected final void animateTranslationY(float translationY, boolean animate) {
      ValueAnimator runningAnimator = this.currentAnimator;
      // Canceling and stripping listeners first keeps the previous animation from finishing or
      // reporting after this one starts.
      if (runningAnimator != null) {
         runningAnimator.cancel();
         this.currentAnimator.removeAllListeners();
         this.currentAnimator = null;
      }

      View view = this.playerView;
      if (animate) {
         ObjectAnimator playerTranslateAnimator = ObjectAnimator.ofFloat(view, "translationY", new float[]{translationY}).setDuration(350L);
         playerTranslateAnimator.setInterpolator(new DecelerateInterpolator());
         playerTranslateAnimator.addUpdateListener(new TranslationYListener(this));
         AnimatorSet animatorSet = new AnimatorSet();
         SystemBarTinter tinter = this.systemBarTinter;
         // A target of 0 puts the player at the top; the system bar tint animation then joins the
         // same AnimatorSet, and below API 30 the tinter switches to its dark color.
         if (translationY == 0.0F) {
            tinter.animateBarsWith(animatorSet.play(playerTranslateAnimator));
            SystemBarTinter currentTinter = this.systemBarTinter;
            if (!currentTinter.isSdk30Plus) {
               currentTinter.useDarkColor = true;
            }
         } else {
            // Any other target takes the light path: below API 30 the status bar color animates
            // from the accent color to the status bar color with the player, while API 30 and
            // above just applies the status bar color.
            boolean sdk30Plus = tinter.isSdk30Plus;
            if (!sdk30Plus) {
               tinter.useDarkColor = false;
            }

            AnimatorSet.Builder builder = animatorSet.play(playerTranslateAnimator);
            if (sdk30Plus) {
               tinter.applyStatusBarColor(tinter.statusBarColor);
            } else {
               tinter.animateStatusBarColor(tinter.accentColor, tinter.statusBarColor, builder);
               tinter.barsAnimated = false;
            }
         }

         // The set's 350 ms duration applies to every child animator, including the bar tint
         // animation added through the builder.
         animatorSet.setDuration(350L).start();
         this.currentAnimator = playerTranslateAnimator;
      } else {
         view.setTranslationY(translationY);
         this.updateDragProgress(translationY, false);
      }

   }

   @Override
   public final void setPlayerState(PlayerMode mode, boolean animate) {
      // previousMode is read from currentMode before it is overwritten; modeState is updated
      // separately and emits a ModeChange only when the mode really differs, so repeating the same
      // mode re-applies the layout without emitting.
      PlayerMode previousMode = this.currentMode;
      this.currentMode = mode;
      ModeState state = this.modeState;
      PlayerMode oldMode = state.mode;
      if (mode != oldMode) {
         state.mode = mode;
         ModeSubject modeSubject = state.modeSubject;
         PlayerMode newMode = state.mode;
         modeSubject.emit(new ModeChange(oldMode, newMode));
      }

      PlayerMode targetMode = this.currentMode;
      previousMode.name();
      targetMode.name();
      // Resets the coordinator's accessibility importance to 0 (auto); only the MINIMIZED branch
      // below sets it to 2 (no).
      this.coordinatorLayout.setImportantForAccessibility(0);
      HostActivity activity = this.getActivity();
      // Coming from NONE, the watch-next view is made transparent and the player is shifted down
      // by the full screen height, so the following translation to 0 slides it up from below the
      // screen.
      if (previousMode == PlayerMode.NONE) {
         this.watchNextView.setAlpha(0.0F);
         if (activity != null) {
            float screenHeight = activity.getResources().getDisplayMetrics().heightPixels;
            this.playerView.setTranslationY(screenHeight);
         }
      }

      // Trace: MAXIMIZED to FULLSCREEN takes the inner branch and sets immersive flags; FULLSCREEN
      // to MAXIMIZED reaches the else and restores the saved flags; FULLSCREEN to
      // PICTURE_IN_PICTURE changes neither.
      if (previousMode != PlayerMode.FULLSCREEN && previousMode != PlayerMode.PICTURE_IN_PICTURE
            || targetMode == PlayerMode.FULLSCREEN || targetMode == PlayerMode.PICTURE_IN_PICTURE) {
         // Only on entering FULLSCREEN or PICTURE_IN_PICTURE from another mode is the container's
         // top padding removed before the immersive flags are applied.
         if ((targetMode == PlayerMode.FULLSCREEN || targetMode == PlayerMode.PICTURE_IN_PICTURE)
               && previousMode != PlayerMode.FULLSCREEN && previousMode != PlayerMode.PICTURE_IN_PICTURE) {
            View container = this.playerContainer;
            container.setPadding(container.getPaddingStart(), 0, this.playerContainer.getPaddingEnd(), this.playerContainer.getPaddingBottom());
            // Immersive sticky, fullscreen and hidden navigation flags.
            this.decorView.setSystemUiVisibility(5894);
         }
      } else {
         this.decorView.setSystemUiVisibility(this.savedSystemUiVisibility);
      }

      WatchLayout layoutView = this.watchLayout;
      // The layout's fullscreen flag is set before re-applying its own top inset, so the inset is
      // recomputed under the new flag.
      layoutView.fullscreen = targetMode == PlayerMode.FULLSCREEN || targetMode == PlayerMode.PICTURE_IN_PICTURE;
      layoutView.applyTopInset(layoutView.getTopInset());
      this.playerView.setClickable(true);
      // Baseline applied on every call: container fills its parent, elevation and rounded corners
      // off, drag behavior reset and description cleared; the mode branches below override parts
      // of it.
      ViewGroup.LayoutParams containerParams = this.playerContainer.getLayoutParams();
      int matchParent = -1;
      containerParams.width = -1;
      this.playerContainer.getLayoutParams().height = -1;
      this.setPlayerElevation(false);
      this.pipDragBehavior.reset();
      this.videoContainer.setContentDescription(null);
      if (targetMode != PlayerMode.NONE) {
         if (targetMode == PlayerMode.MAXIMIZED) {
            this.playerView.setVisibility(0);
            // maximizedHeight is captured before collapseAppBar and the moves so the same height
            // is used by setPlayerSize below.
            int height = this.maximizedHeight;
            this.collapseAppBar();
            // Tablets snap x to 0 and animate only y; other screens move both axes through
            // animatePosition.
            if (this.isTablet) {
               this.animateHorizontal(0.0F, false);
               this.animateTranslationY(0.0F, animate);
            } else {
               this.animatePosition(0.0F, 0.0F, animate, false, false);
            }

            this.playerView.setAlpha(1.0F);
            // Returns the mini-player controller to its expanded resting state: state -1, progress
            // 0, view translation 0 and view visible.
            SlidingPanelAnimator controller = this.miniPlayerController;
            if (controller != null) {
               controller.state = -1;
               controller.reset();
               MiniPlayerViewHolder holder = controller.viewHolder;
               View holderView = holder.getView();
               if (holderView != null) {
                  holderView.setTranslationY(0.0F);
               }

               controller.setProgress(0.0F, false);
               holder.setVisibility(0);
            }

            // Width is WRAP_CONTENT (-2) unless isFullscreen is true, in which case it is
            // MATCH_PARENT.
            this.setPlayerSize(true != this.isFullscreen ? -2 : matchParent, height);
            Context context = this.getContext();
            // Picks the theme variant from two server flags.
            FlagState flagState = this.themeConfig.provider.store.state;
            int flagVersion = flagState.version;
            if (flagVersion + 23 >= 0) {
               boolean defaultsEnabled = Flags.state.enabled;
            }

            FlagLoadState settings = Flags.state;
            boolean settingsEnabled = settings.enabled;
            ConfigHolder configHolder = flagState.config;
            int themeResId;
            if (configHolder != null) {
               ExperimentConfig flags = configHolder.getConfig().flags;
               if (flags == null) {
                  flags = ExperimentConfig.DEFAULT_INSTANCE;
               }

               flags.getClass();
               // The theme 2132085030 is chosen only when both flag entries exist, have valueCase
               // 1 and hold true; every other path, including a missing config holder, falls back
               // to 2132085029.
               ExperimentFlag outerFlag = (ExperimentFlag) flags.getValues().get(45372835L);
               if (outerFlag == null) {
                  outerFlag = null;
               }

               if (outerFlag != null && outerFlag.valueCase == 1 && (Boolean) outerFlag.value) {
                  flagVersion += 22;
                  if (flagVersion >= 0) {
                     boolean versionEnabled = settings.enabled;
                  }

                  boolean innerEnabled = settings.enabled;
                  ExperimentConfig innerFlags = configHolder.getConfig().flags;
                  if (innerFlags == null) {
                     innerFlags = ExperimentConfig.DEFAULT_INSTANCE;
                  }

                  innerFlags.getClass();
                  ExperimentFlag innerFlag = (ExperimentFlag) innerFlags.getValues().get(45372834L);
                  if (innerFlag == null) {
                     innerFlag = null;
                  }

                  if (innerFlag != null && innerFlag.valueCase == 1 && (Boolean) innerFlag.value) {
                     themeResId = 2132085030;
                  } else {
                     themeResId = 2132085029;
                  }
               } else {
                  themeResId = 2132085029;
               }
            } else {
               themeResId = 2132085029;
            }

            // The background color is resolved from a color attribute in a context wrapped with
            // the chosen theme, so the flag choice alone decides the player container color.
            int backgroundColor = ThemeColors.resolveColor(new ContextThemeWrapper(context, themeResId), 2130970898);
            this.playerContainer.setBackgroundColor(backgroundColor);
            this.playerContainer.findViewById(2131430082).setVisibility(0);
            // When the hostConfig boolean resource is false, the info panel and its separator show
            // only on a non-tablet in landscape that is not fullscreen, for example a phone held
            // sideways with the player maximized.
            if (!this.hostConfig.context.getResources().getBoolean(2131034138)) {
               int showInfo = !this.isTablet && this.orientationController.isLandscape() && !this.isFullscreen ? 1 : 0;
               ViewGroup info = this.infoContainer;
               int visibility;
               if (1 != showInfo) {
                  visibility = 8;
               } else {
                  visibility = 0;
               }

               info.setVisibility(visibility);
               this.infoSeparator.setVisibility(visibility);
               this.applyInfoConstraints();
               View overlay = this.overlayContainer;
               // A StatusBarFrameLayout overlay re-applies its current top inset after the info
               // panel changes.
               if (overlay instanceof StatusBarFrameLayout) {
                  StatusBarFrameLayout statusBarLayout = (StatusBarFrameLayout) overlay;
                  statusBarLayout.applyTopInset(statusBarLayout.getTopInset());
               }
            }
         } else if (targetMode != PlayerMode.FULLSCREEN && targetMode != PlayerMode.PICTURE_IN_PICTURE) {
            // Reaching this point means the target is neither NONE, MAXIMIZED, FULLSCREEN nor
            // PICTURE_IN_PICTURE; only MINIMIZED and COLLAPSED are handled and anything else is
            // logged as an error.
            if (targetMode != PlayerMode.MINIMIZED && targetMode != PlayerMode.COLLAPSED) {
               ((basz) ((basz) logger.atError())
                     .withLogSite("com/google/android/apps/youtube/unplugged/features/watch/Phase3WatchScreenFragment",
                           "onNewPlayerViewModeRequested", 760, "Phase3WatchScreenFragment.java"))
                     .log("Did not handle new player view mode: %s", targetMode.name());
            } else {
               this.playerView.setVisibility(0);
               // Scale returns to 1 on both axes, animated over 350 ms or set at once, undoing any
               // scaling applied during a drag.
               if (animate) {
                  AnimatorSet scaleSet = new AnimatorSet();
                  scaleSet.playTogether(ObjectAnimator.ofFloat(this.playerView, "scaleX", new float[]{1.0F}),
                        ObjectAnimator.ofFloat(this.playerView, "scaleY", new float[]{1.0F}));
                  scaleSet.setDuration(350L).start();
               } else {
                  this.playerView.setScaleX(1.0F);
                  this.playerView.setScaleY(1.0F);
               }

               // modeState already holds the target mode here, so this tests whether COLLAPSED was
               // requested.
               if (this.modeState.mode == PlayerMode.COLLAPSED) {
                  SlidingPanelAnimator controller = this.miniPlayerController;
                  if (controller != null) {
                     // COLLAPSED sets the mini-player controller to state 0 and progress 1 and
                     // moves the player back to translation 0.
                     controller.state = 0;
                     controller.setProgress(1.0F, animate);
                     controller.viewHolder.setVisibility(0);
                  }

                  this.animateTranslationY(0.0F, animate);
               } else {
                  // MINIMIZED hides the coordinator content from accessibility, makes the player
                  // not clickable, moves it to the inset's left and top corner, shrinks its width
                  // and gives it rounded corners and elevation.
                  this.collapseAppBar();
                  this.coordinatorLayout.setImportantForAccessibility(2);
                  this.playerView.setClickable(false);
                  this.animatePosition(this.getLayoutLeft(), this.getTopOffset(), animate, false, false);
                  this.animatePlayerWidth(animate);
                  this.setPlayerElevation(true);
                  SlidingPanelAnimator controller = this.miniPlayerController;
                  if (controller != null) {
                     controller.minimize(animate);
                  }
               }

               // Both MINIMIZED and COLLAPSED let the video container and app bar wrap their
               // content and make the player container background transparent.
               this.videoContainer.getLayoutParams().width = -2;
               this.videoContainer.getLayoutParams().height = -2;
               AppBarLayout appBar = this.appBarLayout;
               if (appBar != null) {
                  appBar.getLayoutParams().height = -2;
               }

               this.playerContainer.setBackgroundColor(0);
               this.playerContainer.findViewById(2131430082).setVisibility(0);
               // With the hostConfig boolean resource false, the info panel and separator are
               // hidden in these modes and the constraints and top inset are refreshed to match.
               if (!this.hostConfig.context.getResources().getBoolean(2131034138)) {
                  this.infoContainer.setVisibility(8);
                  this.infoSeparator.setVisibility(8);
                  this.applyInfoConstraints();
                  View overlay = this.overlayContainer;
                  if (overlay instanceof StatusBarFrameLayout) {
                     StatusBarFrameLayout statusBarLayout = (StatusBarFrameLayout) overlay;
                     statusBarLayout.applyTopInset(statusBarLayout.getTopInset());
                  }
               }

               // progressState is attached to the player view as a tag in these modes and in
               // updateDragProgress when the offset is 0, and cleared when the mode becomes NONE.
               this.playerView.setTag(2131429823, this.progressState);
            }
         } else {
            // FULLSCREEN and PICTURE_IN_PICTURE: the player is reset to fill the screen at
            // translation 0 and full opacity; the layout params are checked before use.
            this.playerView.setVisibility(0);
            this.collapseAppBar();
            View player = this.playerView;
            if (player != null && player.getLayoutParams() != null) {
               this.playerView.getLayoutParams().width = -1;
               this.animateHorizontal(0.0F, false);
               this.animateTranslationY(0.0F, false);
               this.playerView.setAlpha(1.0F);
            }

            // Same expanded reset of the mini-player controller as in the MAXIMIZED branch.
            SlidingPanelAnimator controller = this.miniPlayerController;
            if (controller != null) {
               controller.state = -1;
               controller.reset();
               MiniPlayerViewHolder holder = controller.viewHolder;
               View holderView = holder.getView();
               if (holderView != null) {
                  holderView.setTranslationY(0.0F);
               }

               controller.setProgress(0.0F, false);
               holder.setVisibility(0);
            }

            this.setPlayerSize(-1, -1);
            Context context = this.getContext();
            // Picks the theme variant from two server flags.
            FlagState flagState = this.themeConfig.provider.store.state;
            int flagVersion = flagState.version;
            if (flagVersion + 23 >= 0) {
               boolean defaultsEnabled = Flags.state.enabled;
            }

            FlagLoadState settings = Flags.state;
            boolean settingsEnabled = settings.enabled;
            ConfigHolder configHolder = flagState.config;
            int themeResId;
            if (configHolder != null) {
               ExperimentConfig flags = configHolder.getConfig().flags;
               if (flags == null) {
                  flags = ExperimentConfig.DEFAULT_INSTANCE;
               }

               flags.getClass();
               ExperimentFlag outerFlag = (ExperimentFlag) flags.getValues().get(45372835L);
               if (outerFlag == null) {
                  outerFlag = null;
               }

               if (outerFlag != null && outerFlag.valueCase == 1 && (Boolean) outerFlag.value) {
                  flagVersion += 22;
                  if (flagVersion >= 0) {
                     boolean versionEnabled = settings.enabled;
                  }

                  boolean innerEnabled = settings.enabled;
                  ExperimentConfig innerFlags = configHolder.getConfig().flags;
                  if (innerFlags == null) {
                     innerFlags = ExperimentConfig.DEFAULT_INSTANCE;
                  }

                  innerFlags.getClass();
                  ExperimentFlag innerFlag = (ExperimentFlag) innerFlags.getValues().get(45372834L);
                  if (innerFlag == null) {
                     innerFlag = null;
                  }

                  if (innerFlag != null && innerFlag.valueCase == 1 && (Boolean) innerFlag.value) {
                     themeResId = 2132085030;
                  } else {
                     themeResId = 2132085029;
                  }
               } else {
                  themeResId = 2132085029;
               }
            } else {
               themeResId = 2132085029;
            }

            int backgroundColor = ThemeColors.resolveColor(new ContextThemeWrapper(context, themeResId), 2130970898);
            this.playerContainer.setBackgroundColor(backgroundColor);
            // Unlike the other visible modes, this view is hidden in fullscreen and
            // picture-in-picture.
            this.playerContainer.findViewById(2131430082).setVisibility(8);
            this.overlayView.setPadding(0, 0, 0, 0);
            // On non-tablets the info panel goes away, the overlay spans the full width and a
            // StatusBarFrameLayout overlay drops its top inset to 0.
            if (!this.isTablet) {
               this.infoContainer.setVisibility(8);
               this.infoSeparator.setVisibility(8);
               this.applyInfoConstraints();
               this.overlayContainer.getLayoutParams().width = -1;
               View overlay = this.overlayContainer;
               if (overlay instanceof StatusBarFrameLayout) {
                  ((StatusBarFrameLayout) overlay).applyTopInset(0);
               }
            }

            // The dispatcher is created if needed only so the video container's detector can be
            // removed from it, leaving no gesture detector on that view in these modes.
            TouchDispatcher dispatch = this.touchDelegate;
            if (dispatch == null) {
               View overlay = this.overlayContainer;
               dispatch = new TouchDispatcher(overlay);
               this.touchDelegate = dispatch;
            }

            View removedView = this.videoContainer;
            dispatch.delegates.remove(removedView);
         }
      } else {
         this.playerView.setVisibility(8);
         this.playerView.setTag(2131429823, null);
      }

      // The superclass sees the mode that was current before this call alongside the new one.
      super.onPlayerModeChanged(previousMode, this.currentMode);
      Activity hostActivity = this.getActivity();
      // In multi-window or split screen the suppress flag is cleared before it is passed on, so
      // the orientation controller then receives false.
      if (hostActivity != null && hostActivity.isInMultiWindowMode() || this.deviceHelper.isSplitScreen()) {
         this.suppressNextTransition = false;
      }

      this.orientationController.onModeChanged(this.modeState.mode, this.suppressNextTransition);
      this.suppressNextTransition = false;
      // The back callback from the previous call is removed every time; a new one is registered
      // only for modes other than NONE and MINIMIZED, so a back press then reaches isNavigable.
      this.pendingCallback.callback.remove();
      if (mode != PlayerMode.NONE && mode != PlayerMode.MINIMIZED) {
         BackPressHandler handler = this.backPressHandler;
         Runnable runnable = this::isNavigable;
         BackCallback callback = new RunnableBackCallback(runnable);
         BackDispatcher dispatcher = handler.dispatcher;
         BackCallbackToken token = new BackCallbackToken(callback, null);
         BackCallbackEntry entry = new BackCallbackEntry(callback, token);
         callback.registrations.add(entry);
         CallbackQueue queue = ((BackQueueHolder) dispatcher.queueProvider.get()).queue;
         // The queue observer is told about the entry only when the add succeeds.
         if (queue.entries.add(entry)) {
            queue.observer.onEntryAdded(queue, entry);
         }

         // Kept so the next setPlayerState call can remove this callback.
         this.pendingCallback = new BackCallbackHandle(callback);
      }
   }

   @Override
   protected final void bindVideoMetadata(VideoMetadata item) {
   }

   @Override
   public final void applyCurrentOrientation() {
      // Uses the current configuration orientation when the fragment is attached with a context,
      // and 1 (portrait) otherwise; startMinimized from the launch config becomes the force flag.
      this.applyOrientationMode(this.getContext() != null && this.isAdded() && !this.isDetached() ? this.getResources().getConfiguration().orientation : 1,
            this.launchState.config.startMinimized, false);
      LaunchConfig config = this.launchState.config;
   }

   @Override
   protected final void showPlayerError(String message) {
   }

   @Override
   protected final void setControlsVisible(boolean visible) {
      // The toolbar scroll flags are on only while controls are hidden and the hostConfig boolean
      // resource is true.
      this.setToolbarScrollFlags(!visible && this.hostConfig.context.getResources().getBoolean(2131034138));
      int importance;
      // Importance 4 is NO_HIDE_DESCENDANTS and 0 is auto, so visible controls hide the chosen
      // content from accessibility services.
      if (true != visible) {
         importance = 0;
      } else {
         importance = 4;
      }

      ViewGroup info = this.infoContainer;
      int isDescriptionVisible;
      if (info != null && info.getVisibility() == 0) {
         isDescriptionVisible = 1;
      } else {
         isDescriptionVisible = 0;
      }

      // Exactly one of the info container and overlayChild gets the computed importance and the
      // other gets 0: with controls visible and the info panel shown, the info container gets 4
      // and overlayChild 0.
      setChildrenImportance(1 != isDescriptionVisible ? 0 : importance, this.infoContainer);
      setChildrenImportance(1 != isDescriptionVisible ? importance : 0, this.overlayChild);
      ViewGroup container = this.miniPlayerContainer;
      if (container != null) {
         container.setImportantForAccessibility(importance);
      }

   }

   @Override
   public final Disposable[] subscribeToEvents(SubscriptionSource source) {
      return new Disposable[0];
   }

   @Override
   public final void onSessionStarted(MdxSession session) {
      // A session start while fullscreen maximizes the player with animation and suppresses the
      // next orientation transition.
      if (PlayerMode.FULLSCREEN.equals(this.modeState.mode)) {
         this.suppressNextTransition = true;
         this.setPlayerState(PlayerMode.MAXIMIZED, true);
      }

      // The counter rises only when the hostConfig boolean resource is true.
      if (this.hostConfig.context.getResources().getBoolean(2131034138)) {
         this.activeCounter.count++;
      }

   }

   @Override
   public final void onSessionUpdated(MdxSession session) {
      // Decrements the same counter that onSessionStarted increments, never below 0, and only
      // under the same resource condition.
      if (this.hostConfig.context.getResources().getBoolean(2131034138)) {
         ModalSheetCounter modalSheetCounter = this.activeCounter;
         int count = modalSheetCounter.count;
         if (count > 0) {
            count--;
            modalSheetCounter.count = count;
         }
      }

      this.videoContainer.setKeepScreenOn(true);
   }

   /**
    * Back-press handling: returns false when there is no player or it is already minimized;
    * fullscreen and picture-in-picture return to maximized, and other modes minimize, returning
    * true.
    */
   @Override
   public final boolean isNavigable() {
      if (this.modeState.mode != PlayerMode.NONE && this.modeState.mode != PlayerMode.MINIMIZED) {
         if (this.modeState.mode != PlayerMode.FULLSCREEN && this.modeState.mode != PlayerMode.PICTURE_IN_PICTURE) {
            this.setPlayerState(PlayerMode.MINIMIZED, true);
         } else {
            // The suppress flag is set before maximizing so setPlayerState passes it to the
            // orientation controller for this transition.
            this.suppressNextTransition = true;
            this.maximizeDelayed();
         }

         return true;
      } else {
         return false;
      }
   }

   @Override
   public final DialogFragment asFragment() {
      return this;
   }

   @Override
   protected final int getLayoutResId() {
      return 2131624885;
   }

   @Override
   public final void onSessionEnded(MdxSession session) {
      this.videoContainer.setKeepScreenOn(false);
   }

   /**
    * Bottom of the content insets plus, on tablets, one dimension, minus the mini-player height
    * dimension; e.g. bottom 2000, offset 16 and height 200 give 1816.
    */
   public final int getMaxTranslationY() {
      int appBarOffset = this.isTablet ? this.getResources().getDimensionPixelSize(2131168072) : 0;
      return this.watchLayout.contentInsets.bounds.bottom + appBarOffset - (int) this.getResources().getDimension(2131167652);
   }

   /**
    * With the hostConfig boolean resource true this is screenWidth; otherwise a non-tablet in
    * landscape and not fullscreen gets two thirds of the display width, e.g. 2400 gives 1600, and
    * every other case the full width.
    */
   protected final int getContentWidth() {
      boolean resp = this.hostConfig.context.getResources().getBoolean(2131034138);
      return resp ? this.screenWidth : (!this.isTablet && this.orientationController.isLandscape() && !this.isFullscreen ? this.getResources().getDisplayMetrics().widthPixels * 2 / 3 : this.getResources().getDisplayMetrics().widthPixels);
   }

   /**
    * Two margins of the same dimension are subtracted when the hostConfig boolean resource is true
    * or the screen is portrait; e.g. a content width of 1080 with a 16 px margin gives 1048, while
    * non-resource landscape keeps the full content width.
    */
   public final int getPlayerMaxWidth() {
      boolean resp = this.hostConfig.context.getResources().getBoolean(2131034138);
      int appBarOffset = 0;
      if (resp || !this.orientationController.isLandscape()) {
         appBarOffset = this.getResources().getDimensionPixelSize(2131168072) * 2;
      }

      return this.getContentWidth() - appBarOffset;
   }

   /**
    * Top edge of the overlay insets in the secondary layout and of the content insets otherwise;
    * updateDragProgress divides offsets by it.
    */
   public final int getTopOffset() {
      return this.isSecondaryLayout ? this.watchLayout.overlayInsets.bounds.top : this.watchLayout.contentInsets.bounds.top;
   }

   /**
    * Cancels the running animator and fades the player to alpha 0 over 350 ms, recording the fade
    * as currentAnimator so a later move cancels it.
    */
   protected final void fadeOutPlayer() {
      ValueAnimator playerFadeAnimator;
      if (this.currentAnimator != null) {
         playerFadeAnimator = this.currentAnimator;
         playerFadeAnimator.cancel();
         this.currentAnimator.removeAllListeners();
         this.currentAnimator = null;
      }

      playerFadeAnimator = ObjectAnimator.ofFloat(this.playerView, "alpha", new float[]{0.0F}).setDuration(350L);
      playerFadeAnimator.start();
      this.currentAnimator = playerFadeAnimator;
      // The listener is attached after start(); it is still notified when the fade ends because
      // start() does not finish the animation at once.
      playerFadeAnimator.addListener(new RemoveAfterAnimationListener(this));
   }

   /**
    * Chooses a mode from the orientation (2 is landscape) and the current mode; every path,
    * including the early exits, leaves the labeled block and then records the orientation in
    * lastOrientation.
    */
   protected final void applyOrientationMode(int orientation, boolean force, boolean isOrientationChange) {
      applyMode: {
         // A live picture-in-picture session overrides everything else.
         if (this.pipManager.isInPictureInPicture()) {
            this.setPlayerState(PlayerMode.PICTURE_IN_PICTURE, true);
         } else {
            boolean tablet = this.isTablet;
            // A non-tablet still marked PICTURE_IN_PICTURE after the system session ended goes
            // back to maximized, unless a restore is in progress.
            if (!tablet && this.modeState.mode == PlayerMode.PICTURE_IN_PICTURE && !this.isRestoring) {
               this.setPlayerState(PlayerMode.MAXIMIZED, true);
            } else {
               PlayerMode settings = this.modeState.mode;
               // Tablets turning to landscape from any non-fullscreen mode go fullscreen at once.
               if (settings != PlayerMode.FULLSCREEN && settings != PlayerMode.PICTURE_IN_PICTURE && orientation == 2) {
                  if (tablet) {
                     this.setPlayerState(PlayerMode.FULLSCREEN, true);
                     orientation = 2;
                     break applyMode;
                  }

                  orientation = 2;
               }

               if (settings != PlayerMode.FULLSCREEN) {
                  if (settings != PlayerMode.PICTURE_IN_PICTURE) {
                     if (settings == PlayerMode.MINIMIZED) {
                        // A minimized player is maximized only when the orientation matches the
                        // last one and this is not a rotation; a rotation, e.g. a phone turned
                        // sideways while minimized, keeps it minimized without animation.
                        if (orientation == this.lastOrientation && !isOrientationChange) {
                           this.setPlayerState(PlayerMode.MAXIMIZED, true);
                           break applyMode;
                        }

                        this.setPlayerState(PlayerMode.MINIMIZED, false);
                        break applyMode;
                     }

                     if (!tablet && (settings == PlayerMode.FULLSCREEN || settings == PlayerMode.PICTURE_IN_PICTURE)) {
                        break applyMode;
                     }

                     // For the other modes the force flag picks MINIMIZED and its absence
                     // MAXIMIZED.
                     if (force) {
                        this.setPlayerState(PlayerMode.MINIMIZED, true);
                        break applyMode;
                     }

                     this.setPlayerState(PlayerMode.MAXIMIZED, true);
                     break applyMode;
                  }
               }

               // Reached from FULLSCREEN or PICTURE_IN_PICTURE without a live session: landscape
               // outside isFullscreen goes fullscreen, anything else maximizes.
               if (this.orientationController.isLandscape() && !this.isFullscreen) {
                  this.setPlayerState(PlayerMode.FULLSCREEN, true);
               } else {
                  this.setPlayerState(PlayerMode.MAXIMIZED, true);
               }
            }
         }
      }

      this.lastOrientation = orientation;
   }

   @Override
   protected final void onVideoLoadFailed() {
   }

   public final void maximizeDelayed() {
      // Maximizes at once, then, when the hostConfig boolean resource is true, the screen is
      // landscape and the window is in multi-window or split screen, posts minimizeRunnable with
      // zero delay.
      this.setPlayerState(PlayerMode.MAXIMIZED, true);
      if (this.hostConfig.context.getResources().getBoolean(2131034138) && this.orientationController.isLandscape()) {
         Activity activity = this.getActivity();
         if (activity != null && activity.isInMultiWindowMode() || this.deviceHelper.isSplitScreen()) {
            Runnable runnable = this.minimizeRunnable;
            // Nothing is posted once the handler is stopped; otherwise the wrapper is stored under
            // minimizeRunnable, replacing any earlier entry for it.
            if (!this.handlerStopped) {
               TrackedRunnable tracked = new TrackedRunnable(this, runnable);
               this.scheduledRunnables.put(runnable, tracked);
               this.mainHandler.postDelayed(tracked, 0L);
            }
         }
      }

   }

   @Override
   public final void onActivityCreated(Bundle savedInstanceState) {
      super.onActivityCreated(savedInstanceState);
      // pipDragBehavior is created only here, and configureAppBarBehavior, setupMiniPlayer,
      // setPlayerState and onConfigurationChanged all use it.
      this.pipDragBehavior = new PipMiniPlayerDragBehavior(this.playerView, new MiniplayerCallbacks(this), this.activeCounter);
   }

   @Override
   public final void onActivityResult(int requestCode, int resultCode, Intent data) {
      // Only request 102 is handled: RESULT_OK (-1) stops playback if active and fades the player
      // out, while any other result slides the player back to the layout's left edge.
      if (requestCode == 102) {
         if (resultCode == -1) {
            if (this.playbackController.isActive()) {
               this.playbackController.deactivate();
            }

            this.fadeOutPlayer();
         } else {
            this.animateHorizontal(this.getLayoutLeft(), true);
         }
      }

   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ViewConfiguration viewConfig = ViewConfiguration.get(activity);
      viewConfig.getScaledTouchSlop();
      viewConfig.getScaledMinimumFlingVelocity();
   }

   @Override
   public final void onConfigurationChanged(Configuration newConfig) {
      super.onConfigurationChanged(newConfig);
      // Everything is skipped while the fragment is not added.
      if (this.isAdded()) {
         boolean restoring = this.isRestoring;
         boolean forceMinimize = false;
         if (!restoring) {
            // expansionFraction = (y - m) / (contentTop - m), with y the player's translationY
            // when minimized and the top offset otherwise; e.g. m 20, content top 200 and a
            // minimized translation of 110 give 90 / 180 = 0.5.
            this.expansionFraction = ((this.modeState.mode == PlayerMode.MINIMIZED ? this.playerView.getTranslationY() : this.getTopOffset())
                  - this.getResources().getDimensionPixelSize(2131168072))
                  / (this.watchLayout.contentInsets.bounds.top - this.getResources().getDimensionPixelSize(2131168072));
            this.isSecondaryLayout = false;
         }

         // All three views are reset to auto importance; setControlsVisible later assigns
         // importance again.
         setChildrenImportance(0, this.infoContainer, this.overlayChild, this.miniPlayerContainer);
         int hiddenVisibility = 8;
         int layoutChanged;
         // The layout is rebuilt only when the hostConfig boolean resource no longer matches the
         // cached isTablet and no restore is running; layoutChanged records whether that happened.
         if (!this.isRestoring && this.hostConfig.context.getResources().getBoolean(2131034138) != this.isTablet) {
            boolean tablet = this.isTablet = this.hostConfig.context.getResources().getBoolean(2131034138);
            this.orientationController.tabletMode = tablet;
            Resources resources = this.getResources();
            int widthPixels = resources.getDisplayMetrics().widthPixels;
            int heightPixels = resources.getDisplayMetrics().heightPixels;
            // Keeps the shorter display side, e.g. 1080 for a 2400 by 1080 display in either
            // orientation.
            this.screenWidth = widthPixels >= heightPixels ? heightPixels : widthPixels;
            this.setupResponsiveLayout();
            this.miniPlayerViews.setLargeLayout(this.hostConfig.context.getResources().getBoolean(2131034138));
            TouchDispatcher dispatch = this.touchDelegate;
            if (dispatch == null) {
               dispatch = new TouchDispatcher(this.overlayContainer);
               this.touchDelegate = dispatch;
            }

            // Clearing the dispatcher first lets setupMiniPlayer and configureAppBarBehavior
            // register fresh detectors with nothing left over from the old layout.
            dispatch.delegates.clear();
            this.setupMiniPlayer();
            this.configureAppBarBehavior();
            this.updateDescriptionVisibility();
            if (this.hostConfig.context.getResources().getBoolean(2131034138)) {
               this.infoContainer.setVisibility(8);
               this.infoSeparator.setVisibility(8);
               this.applyInfoConstraints();
               this.appBarLayout.setOutlineProvider(ViewOutlineProvider.BOUNDS);
               PlayerMode mode = this.modeState.mode;
               if (mode == PlayerMode.NONE || mode == PlayerMode.MINIMIZED) {
                  View overlay = this.overlayContainer;
                  // Restores full opacity on the overlay background when no player is expanded.
                  if (overlay.getBackground() != null) {
                     overlay.getBackground().setAlpha(255);
                  }
               }

               if (this.modeState.mode == PlayerMode.MINIMIZED) {
                  this.animateHorizontal(0.0F, false);
               }

               View overlay = this.overlayContainer;
               if (overlay instanceof StatusBarFrameLayout) {
                  ((StatusBarFrameLayout) overlay).applyTopInset(0);
               }
            } else {
               int showInfo = !this.isTablet && this.orientationController.isLandscape() && !this.isFullscreen ? 1 : 0;
               ViewGroup info = this.infoContainer;
               int visibility;
               if (1 != showInfo) {
                  visibility = 8;
               } else {
                  visibility = 0;
               }

               info.setVisibility(visibility);
               this.infoSeparator.setVisibility(visibility);
               this.applyInfoConstraints();
               this.appBarLayout.setOutlineProvider(null);
               PlayerMode mode = this.modeState.mode;
               if (mode == PlayerMode.MINIMIZED || mode == PlayerMode.NONE) {
                  this.videoContainer.setTranslationY(0.0F);
               }
            }

            // Control visibility states 2 and 1 count as visible.
            int controlsState = ((ControlsState) this.viewObserver.stateSource.get()).visibility;
            this.setControlsVisible(controlsState == 2 || controlsState == 1);
            // The current mode is re-applied without animation so the rebuilt layout picks it up;
            // COLLAPSED becomes MAXIMIZED when the hostConfig boolean resource is false.
            if (this.modeState.mode != PlayerMode.NONE) {
               if (!this.hostConfig.context.getResources().getBoolean(2131034138) && this.modeState.mode == PlayerMode.COLLAPSED) {
                  this.setPlayerState(PlayerMode.MAXIMIZED, false);
               } else {
                  this.setPlayerState(this.modeState.mode, false);
               }
            }

            layoutChanged = 1;
         } else {
            layoutChanged = 0;
         }

         if (!this.isRestoring) {
            // Bottom bar width = min + sizeFraction * (max - min) and height = width / 1.777; e.g.
            // min 320, max 1040 and fraction 0.5 give 680 wide and (int) 382.67 = 382 tall.
            int computedWidth = this.getResources().getDimensionPixelSize(2131168075)
                  + (int) (this.sizeFraction * (this.getPlayerMaxWidth() - this.getResources().getDimensionPixelSize(2131168075)));
            WatchLayout layoutView = this.watchLayout;
            layoutView.bottomBar.getLayoutParams().width = computedWidth;
            layoutView.bottomBar.getLayoutParams().height = (int) (computedWidth / 1.777F);
            this.pipDragBehavior.reset();
         }

         // Without a rebuild, a showing player is re-evaluated for the new orientation;
         // non-tablets first refresh the info panel, description containers and controls.
         if (layoutChanged == 0 && this.modeState.mode != PlayerMode.NONE) {
            if (!this.isTablet) {
               int showInfo = this.orientationController.isLandscape() && !this.isFullscreen ? 1 : 0;
               ViewGroup info = this.infoContainer;
               if (1 == showInfo) {
                  hiddenVisibility = 0;
               }

               info.setVisibility(hiddenVisibility);
               this.infoSeparator.setVisibility(hiddenVisibility);
               this.applyInfoConstraints();
               this.updateDescriptionVisibility();
               int controlsState = ((ControlsState) this.viewObserver.stateSource.get()).visibility;
               this.setControlsVisible(controlsState == 2 || controlsState == 1);
               // The force flag is true only when the player is minimized, since forceMinimize
               // stays false.
               this.applyOrientationMode(newConfig.orientation, this.modeState.mode == PlayerMode.MINIMIZED ? true : forceMinimize, true);
            } else {
               this.applyOrientationMode(newConfig.orientation, false, true);
            }
         }

      }
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Caches the hostConfig boolean resource; onConfigurationChanged compares against this to
      // decide whether to rebuild the layout.
      this.isTablet = this.hostConfig.context.getResources().getBoolean(2131034138);
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // The superclass inflates and binds the shared views; playerView is the root and is cast to
      // WatchLayout, so the layout resource must produce a WatchLayout root.
      super.inflateViews(inflater, container);
      super.bindViews();
      View root = this.playerView;
      this.watchLayout = (WatchLayout) root;
      this.watchLayout.insetsListener = new WatchLayoutInsetsListener(this);
      this.setupResponsiveLayout();
      this.coordinatorLayout = (CoordinatorLayout) this.playerView.findViewById(2131429277);
      this.appBarLayout = (AppBarLayout) this.playerView.findViewById(2131427550);
      Resources resources = this.getResources();
      int widthPixels = resources.getDisplayMetrics().widthPixels;
      int heightPixels = resources.getDisplayMetrics().heightPixels;
      this.screenWidth = widthPixels >= heightPixels ? heightPixels : widthPixels;
      // Filled only while still -1, so a recreated view keeps the orientation recorded earlier for
      // applyOrientationMode's comparison.
      if (this.lastOrientation == -1) {
         this.lastOrientation = this.getResources().getConfiguration().orientation;
      }

      ViewGroup info = this.infoContainer = (ViewGroup) this.playerView.findViewById(2131429615);
      CoordinatorLayout coordinator = this.coordinatorLayout;
      // The player container reports layout changes to a listener holding the info container and
      // coordinator layout.
      this.playerContainer.addOnLayoutChangeListener(new SplitWidthLayoutListener(info, coordinator));
      this.infoSeparator = this.playerView.findViewById(2131430057);
      this.miniPlayerContainer = (ViewGroup) this.playerView.findViewById(2131428457);
      this.updateDescriptionVisibility();
      this.playerView.setOnClickListener(null);
      this.appBarLayout.addOnLayoutChangeListener(new LayoutChangeListener(this));
      // With the hostConfig boolean resource false the info panel follows the non-tablet landscape
      // rule and the app bar loses its outline provider.
      if (!this.hostConfig.context.getResources().getBoolean(2131034138)) {
         boolean tablet = this.isTablet;
         int visibility = 0;
         int showInfo = !tablet && this.orientationController.isLandscape() && !this.isFullscreen ? 1 : 0;
         ViewGroup infoGroup = this.infoContainer;
         if (1 != showInfo) {
            visibility = 8;
         }

         infoGroup.setVisibility(visibility);
         this.infoSeparator.setVisibility(visibility);
         this.applyInfoConstraints();
         this.appBarLayout.setOutlineProvider(null);
      }

      return root;
   }

   @Override
   public final void onDestroyView() {
      // Listeners are removed before cancel so the cancel and end callbacks that cancel() would
      // deliver do not run against views being torn down.
      if (this.currentAnimator != null) {
         this.currentAnimator.removeAllUpdateListeners();
         this.currentAnimator.removeAllListeners();
         this.currentAnimator.cancel();
      }

      // Undoes the playback and picture-in-picture registrations made in updateViewState, then
      // empties the gesture dispatcher.
      this.playbackController.removeListener(this);
      this.pipManager.removeListener(this.pipStateListener);
      if (this.touchDelegate != null) {
         this.touchDelegate.delegates.clear();
      }

      this.viewObserver.dispose();
      super.onDestroyView();
   }

   @Override
   public final void onPause() {
      // The orientation sensor stops while paused; onResume restarts it only if the orientation
      // controller is enabled.
      OrientationEventListener orientationListener = this.orientationController.orientationSensor.listener;
      if (orientationListener != null) {
         orientationListener.disable();
      }

      super.onPause();
   }

   @Override
   public final void onResume() {
      super.onResume();
      OrientationController controller = this.orientationController;
      if (controller.enabled) {
         OrientationEventListener orientationListener = controller.orientationSensor.listener;
         if (orientationListener != null) {
            orientationListener.enable();
         }
      }

   }

   @Override
   public final void minimizePlayer(boolean animate) {
      // Acts only while the mode reports itself showing or playback is active; the status bar
      // takes the light path before the player minimizes.
      if (this.modeState.mode.isShowing() || this.playbackController.isActive()) {
         SystemBarTinter tinter = this.systemBarTinter;
         if (!tinter.isSdk30Plus) {
            tinter.useDarkColor = false;
            tinter.animateStatusBarColor(tinter.accentColor, tinter.statusBarColor, null);
            tinter.barsAnimated = false;
         } else {
            tinter.applyStatusBarColor(tinter.statusBarColor);
         }

         this.setPlayerState(PlayerMode.MINIMIZED, animate);
      }

   }

   @Override
   public final void dismissPlayer(boolean animate) {
      // Always minimizes without animation first, then either fades the player out over 350 ms or
      // makes it transparent at once.
      this.minimizePlayer(false);
      if (animate) {
         this.fadeOutPlayer();
      } else {
         this.playerView.setAlpha(0.0F);
      }

   }

   /**
    * Converts a vertical offset into a progress between the expanded and target positions and
    * fades or resizes the surrounding views accordingly.
    */
   public final void updateDragProgress(float dragOffset, boolean isSecondaryLayout) {
      PlayerMode mode = this.modeState.mode;
      // A drag start is reported only on the step from an offset of exactly 0 to a nonzero one,
      // outside fullscreen and picture-in-picture.
      if (mode != PlayerMode.FULLSCREEN && mode != PlayerMode.PICTURE_IN_PICTURE && this.lastDragOffset == 0.0F && dragOffset != 0.0F) {
         this.panelHost.onDragStarted();
      }

      this.panelHost.setDragging(dragOffset != 0.0F);
      // An offset of 0 means the player is settled: progressState goes back on the view as a tag,
      // and when the hostConfig boolean resource is true its scale returns to 1.
      if (dragOffset == 0.0F) {
         this.playerView.setTag(2131429823, this.progressState);
         if (this.hostConfig.context.getResources().getBoolean(2131034138)) {
            this.playerView.setScaleX(1.0F);
            this.playerView.setScaleY(1.0F);
         }
      }

      // Progress is the offset divided by getMaxTranslationY in the secondary layout and by
      // getTopOffset otherwise; e.g. offset 100 over a top offset of 400 gives 0.25 and a visible
      // fraction of 0.75.
      float dragProgress = dragOffset / (isSecondaryLayout ? this.getMaxTranslationY() : this.getTopOffset());
      SystemBarTinter tinter = this.systemBarTinter;
      float visibleFraction = 1.0F - dragProgress;
      tinter.setViewAlpha(visibleFraction);
      boolean isTv = this.hostConfig.context.getResources().getBoolean(2131034138);
      WatchNextView watchNext = this.watchNextView;
      if (isTv) {
         // With the hostConfig boolean resource true the watch-next view never drops below half
         // opacity.
         watchNext.setAlpha(Math.max(visibleFraction, 0.5F));
      } else {
         // Otherwise alpha falls twice as fast as progress and clamps at 0: progress 0.25 gives
         // 0.5 and anything from 0.5 up gives 0.
         float alpha = Math.max(0.0F, 1.0F - (dragProgress + dragProgress));
         watchNext.setAlpha(alpha);
         View info = this.infoContainer;
         info.setAlpha(alpha);
         if (info.getBackground() != null) {
            // Background drawables take alpha as 0 to 255, so 0.5 becomes 127.
            info.getBackground().setAlpha((int) (alpha * 255.0F));
         }

         View separator = this.infoSeparator;
         separator.setAlpha(alpha);
         if (separator.getBackground() != null) {
            separator.getBackground().setAlpha((int) (alpha * 255.0F));
         }

         View container = this.playerContainer;
         if (container.getBackground() != null) {
            container.getBackground().setAlpha((int) (alpha * 255.0F));
         }

         // The overlay is resized only when not minimized: width runs from the content width
         // toward the minimum dimension (secondary) or the inset width, e.g. 1080 toward 360 at
         // progress 0.25 gives 900, and height is width / 1.777 except at progress exactly 1,
         // where the inset height is used.
         if (this.modeState.mode != PlayerMode.MINIMIZED) {
            ViewGroup.LayoutParams overlayParams = this.overlayView.getLayoutParams();
            float contentWidth = this.getContentWidth();
            float scaledWidth = contentWidth - (contentWidth - (isSecondaryLayout ? this.getResources().getDimensionPixelSize(2131168075) : this.watchLayout.contentInsets.bounds.width())) * dragProgress;
            if (dragOffset == 0.0F) {
               overlayParams.width = this.getContentWidth();
            } else {
               overlayParams.width = (int) scaledWidth;
            }

            if (dragProgress == 1.0F) {
               overlayParams.height = this.watchLayout.contentInsets.bounds.height();
            } else {
               overlayParams.height = (int) (overlayParams.width / 1.777F);
            }

            this.overlayView.setLayoutParams(overlayParams);
         }

         if (isSecondaryLayout) {
            // In the secondary layout the player also shifts right in proportion to progress, up
            // to the inset's right edge minus the minimum width.
            this.playerView.setTranslationX((this.watchLayout.contentInsets.bounds.right - this.getResources().getDimensionPixelSize(2131168075)) * dragProgress);
         }
      }

      this.lastDragOffset = dragOffset;
      // Stores the visible fraction clamped to the range 0 to 1.
      this.progressState.value = Math.max(0.0F, Math.min(1.0F, visibleFraction));
      Optional optional = Optional.ofNullable(this.getActivity());
      if (true == optional.isPresent()) {
         optional = Optional.ofNullable(((HostActivity) optional.get()).getResources());
      }

      if (true == optional.isPresent()) {
         Resources resources = (Resources) optional.get();
      }

      if (true == optional.isPresent()) {
         optional = Optional.ofNullable(((Resources) optional.get()).getDisplayMetrics());
      }

      if (true == optional.isPresent()) {
         DisplayMetrics metrics = (DisplayMetrics) optional.get();
      }

      ((Integer) (true == optional.isPresent()
            ? Optional.ofNullable(Integer.valueOf(((DisplayMetrics) optional.get()).heightPixels)) : optional)
            .orElse(0)).intValue();
      this.getTopOffset();
      int height = ((FrameLayout.LayoutParams) this.videoContainer.getLayoutParams()).height;
   }

   @Override
   protected final void onMaximized() {
      // Re-applies the description containers and control visibility once the player is maximized.
      this.updateDescriptionVisibility();
      int controlsState = ((ControlsState) this.viewObserver.stateSource.get()).visibility;
      this.setControlsVisible(controlsState == 2 || controlsState == 1);
   }

   @Override
   public final void updateViewState() {
      // Registers the listeners that onDestroyView removes, configures the app bar, captures the
      // decor view and its current system UI flags, and builds the mini-player; it needs an
      // attached activity.
      this.playbackController.addListener(this);
      this.panelHost.addPanelListener(this.playerStateListener);
      this.configureAppBarBehavior();
      this.savedSystemUiVisibility = (this.decorView = this.getActivity().getWindow().getDecorView()).getSystemUiVisibility();
      this.pipManager.addListener(this.pipStateListener);
      this.setupMiniPlayer();
   }

   public final void animatePlayerWidth(boolean animate) {
      ViewGroup.LayoutParams targetParams = this.overlayView.getLayoutParams();
      if (animate) {
         // Progress is the current y translation over getMaxTranslationY; non-tablets start from
         // the width for that progress, e.g. 1080 toward 360 at progress 0.5 starts at 720, while
         // tablets start from the full content width.
         float progress = this.playerView.getTranslationY() / this.getMaxTranslationY();
         float startWidth = this.getContentWidth();
         float endWidth = this.watchLayout.contentInsets.bounds.width();
         // The animation always ends at the content inset width; its update and end listeners
         // receive the overlay's layout params.
         ValueAnimator resizeAnimator = ValueAnimator.ofInt(this.isTablet ? this.getContentWidth() : (int) (startWidth - (startWidth - endWidth) * progress), this.watchLayout.contentInsets.bounds.width());
         resizeAnimator.addUpdateListener(new MiniplayerResizer(this, targetParams));
         resizeAnimator.addListener(new MinimizeAnimatorListener(this, targetParams));
         resizeAnimator.setDuration(350L).start();
      } else {
         // Without animation the overlay jumps to the inset width with a height of width / 1.777,
         // the player container copies both, and the mini-player layout is refreshed.
         targetParams.width = this.watchLayout.contentInsets.bounds.width();
         targetParams.height = (int) (targetParams.width / 1.777F);
         this.playerContainer.getLayoutParams().width = targetParams.width;
         this.playerContainer.getLayoutParams().height = targetParams.height;
         this.miniPlayerViews.refreshLayout();
      }

   }

   /**
    * Moves the player on both axes; useSpaceBar skips the system bar tinting and the drag update,
    * and isCollapsing is passed on as the secondary-layout choice for progress.
    */
   public final void animatePosition(float translationX, float translationY, boolean animate, boolean useSpaceBar, boolean isCollapsing) {
      View view = this.playerView;
      if (animate) {
         ObjectAnimator playerXAnimator = ObjectAnimator.ofFloat(view, "translationX", new float[]{translationX});
         playerXAnimator.setInterpolator(new DecelerateInterpolator());
         ObjectAnimator playerYAnimator = ObjectAnimator.ofFloat(this.playerView, "translationY", new float[]{translationY});
         playerYAnimator.setInterpolator(new DecelerateInterpolator());
         playerYAnimator.addUpdateListener(new PositionUpdateListener(this, useSpaceBar, isCollapsing));
         AnimatorSet animatorSet = new AnimatorSet();
         // Both axes run together for 350 ms, and the bar tint follows the y animation only when
         // useSpaceBar is false.
         animatorSet.playTogether(playerXAnimator, playerYAnimator);
         if (!useSpaceBar) {
            SystemBarTinter tinter = this.systemBarTinter;
            if (translationY == 0.0F) {
               tinter.animateBarsWith(animatorSet.play(playerYAnimator));
               SystemBarTinter currentTinter = this.systemBarTinter;
               if (!currentTinter.isSdk30Plus) {
                  currentTinter.useDarkColor = true;
               }
            } else {
               boolean sdk30Plus = tinter.isSdk30Plus;
               if (!sdk30Plus) {
                  tinter.useDarkColor = false;
               }

               AnimatorSet.Builder builder = animatorSet.play(playerYAnimator);
               if (sdk30Plus) {
                  tinter.applyStatusBarColor(tinter.statusBarColor);
               } else {
                  tinter.animateStatusBarColor(tinter.accentColor, tinter.statusBarColor, builder);
                  tinter.barsAnimated = false;
               }
            }
         }

         animatorSet.setDuration(350L).start();
      } else {
         view.setTranslationX(translationX);
         this.playerView.setTranslationY(translationY);
         if (!useSpaceBar) {
            // An immediate move reports its y translation to updateDragProgress, so faded views
            // match the new position.
            this.updateDragProgress(translationY, isCollapsing);
         }
      }

   }

   /**
    * Moves the player horizontally: an animated move lasts 350 ms and becomes currentAnimator
    * after any running one is canceled, while an immediate move just sets translationX.
    */
   protected final void animateHorizontal(float translationX, boolean animate) {
      ValueAnimator runningAnimator = this.currentAnimator;
      if (runningAnimator != null) {
         runningAnimator.cancel();
         this.currentAnimator.removeAllListeners();
         this.currentAnimator = null;
      }

      View view = this.playerView;
      if (animate) {
         ObjectAnimator playerHorizontalAnimator = ObjectAnimator.ofFloat(view, "translationX", new float[]{translationX}).setDuration(350L);
         playerHorizontalAnimator.start();
         this.currentAnimator = playerHorizontalAnimator;
      } else {
         view.setTranslationX(translationX);
      }

   }
}
