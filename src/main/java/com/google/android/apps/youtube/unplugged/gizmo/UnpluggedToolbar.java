/*
 * Drives an app toolbar whose child views, click handlers, background and elevation are set by
 * applyState from the current toolbarState, and keeps icon and title tints readable against
 * whatever background is applied. Background changes pass through updateForegroundColor, which
 * chooses activeIconColor or inactiveIconColor from whether the new color is light and then either
 * sets the tint at once or animates it through setForegroundColor. The setBackgroundColor paths
 * also notify the registered ToolbarListeners. An animated background change grows a one-pixel
 * scrim view by scaling it, and hideScrim shrinks it back. initialize must run first (every
 * constructor calls it); detaching or onFinished releases tooltip steps, the cast binding and the
 * image loaders.
 */
package com.google.android.apps.youtube.unplugged.gizmo;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Insets;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.libraries.youtube.common.ui.CircularImageView;

import j$.lang.Iterable$_EL;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.inject.Provider;

import unnamed.AccountController;
import unnamed.ThemeColors;
import unnamed.ClickTracker;
import unnamed.ThumbnailList;
import unnamed.LoggedElement;
import unnamed.EventLogger2;
import unnamed.InteractionLogger;
import unnamed.ElementTypes;
import unnamed.VisualElementRef;
import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;
import unnamed.AccessibilityCompat;
import unnamed.AccessibilityDefaults;
import com.google.common.collect.ImmutableList;
import unnamed.LogHelper;
import unnamed.batd;
import unnamed.HintRenderer;
import unnamed.ActionKind;
import unnamed.ThumbnailListMessage;
import unnamed.LoggingEventBuilder;
import unnamed.VisualElementProto;
import unnamed.CastButton;
import unnamed.TooltipStepBuilder;
import unnamed.TooltipStepController;
import unnamed.BackPressHandler2;
import unnamed.UnpluggedToolbarBase;
import unnamed.ViewCallback2;
import unnamed.UnpluggedToolbarAttrs;
import unnamed.NullObjectProvider;
import unnamed.ToolbarNavigatorProvider;
import unnamed.ToolbarHubProvider;
import unnamed.TooltipStepBuilderProvider;
import unnamed.ToolbarEventClickListener;
import unnamed.NullOptionalProvider;
import unnamed.NullDefaultProvider;
import unnamed.SearchClickListener;
import unnamed.HideViewConsumer;
import unnamed.NavigateClickListener;
import unnamed.CloseClickListener3;
import unnamed.ToolbarActionClickListener;
import unnamed.ToolbarViewClickListener;
import unnamed.DeveloperSettingsClickListener;
import unnamed.ViewSwapAnimatorListener;
import unnamed.ToolbarRefreshAnimatorListener;
import unnamed.ToolbarDependencies;
import unnamed.ToolbarStyleInfo;
import unnamed.ToolbarStateListener;
import unnamed.ToolbarListener;
import unnamed.PlaybackIconMap;
import unnamed.LocationCard;
import unnamed.LocationCardListener;
import unnamed.AnimationCallback;
import unnamed.ThumbnailParser;
import unnamed.ColorUtils;
import unnamed.ResultHolder5;
import unnamed.ImageViewState;
import unnamed.AspectRatio;
import unnamed.ChannelListener;
import unnamed.HeadingAccessibilityDelegate3;
import unnamed.ViewUtils;

/**
 * Custom toolbar component.
 *
 * <p>Includes support for animating between various visual states and includes responsive logic to
 * modify visuals based on the contents of the toolbar background.
 */
public class UnpluggedToolbar extends UnpluggedToolbarBase
    implements AnimationCallback, ChannelListener {

  public static final batd logger = batd.getLogger();

  private View rootContainer;
  private ImageView leadingIcon;
  public CircularImageView avatarView;
  private ImageView backButton;
  private ImageView searchButton;
  private ImageView moreButton;

  private TextView titleView;

  public ImageView secondaryIcon;
  private ImageView closeButton;
  private CastButton castButton;
  private View castContainer;
  public View scrimView;
  /**
   * Stays false until initialize has resolved colors and the animator; until then
   * updateForegroundColor ignores every call, including a background set while the superclass
   * constructor runs.
   */
  private boolean initialized;

  private int defaultColor;
  private int activeIconColor;
  private int inactiveIconColor;
  /**
   * Holds the ColorUtils.isLightColor result for the last background seen; while it is true icons
   * use activeIconColor, otherwise inactiveIconColor.
   */
  private boolean darkMode;

  private int animationDuration;
  private int edgeMargin;
  /**
   * Distance in pixels that the scrim's anchor is pushed below the toolbar's bottom edge, computed
   * in initialize from the screen width.
   */
  private int scrimOffset;

  /**
   * Animates the "foregroundColor" property, so each frame calls setForegroundColor with an
   * ARGB-interpolated color.
   */
  private ObjectAnimator colorAnimator;

  public ImageViewState secondaryLoader;
  private ImageViewState avatarImageLoader;

  /**
   * Selects the branch that applyState takes through its ordinal; a state whose forceHidden flag
   * is set is replaced by HIDDEN when read from XML.
   */
  public ToolbarStyleInfo toolbarState;

  public EventLogger2 visualElements;
  public InteractionLogger visualElementLogger;
  public ClickTracker clickTracker;
  public BackPressHandler2 eventLogger;
  public PlaybackIconMap iconResolver;
  public ToolbarStateListener stateListener;
  public ViewCallback2 hintHandler;
  public LocationCard iconFactory;
  public AccountController model;
  public ToolbarDependencies presenter;
  public LocationCardListener hintController;

  /**
   * ToolbarListener instances that notifyListeners calls after a background color is committed.
   */
  private List listeners;

  /**
   * The three providers start as null-object defaults and are replaced with providers bound to
   * this toolbar at the start of initialize.
   */
  public Provider searchBarProvider = new NullObjectProvider();
  private Provider hintProvider = new NullOptionalProvider();
  private Provider tooltipProvider = new NullDefaultProvider();
  public final Context context;

  /**
   * Returns the scale factor that makes the one-pixel scrim cover the screen: twice the larger
   * screen side, plus twice edgeMargin, plus scrimOffset. Example: a 1080 by 1920 display with
   * edgeMargin 16 and scrimOffset 600 gives 3840 + 32 + 600 = 4472.
   */
  private final int calculateScrimSize() {
    DisplayMetrics metrics = getResources().getDisplayMetrics();
    float maxDimension = Math.max(metrics.widthPixels, metrics.heightPixels);
    // Because the scrim's base size is 1 by 1 pixel, this scale factor equals the scrim's final
    // size in pixels.
    return (int) ((maxDimension * 2) + (edgeMargin << 1)) + scrimOffset;
  }

  /**
   * Builds a 1 by 1 pixel view anchored to the bottom-end corner and tinted with scrimColor;
   * callers enlarge it with scale animations rather than by changing its layout size.
   */
  private final View createScrim(int scrimColor) {
    View scrimView = new View(getContext());
    FrameLayout.LayoutParams params =
        new FrameLayout.LayoutParams(1, 1, Gravity.BOTTOM | Gravity.END);

    // The negative bottom margin moves the anchor scrimOffset pixels below the toolbar, and the
    // end margin keeps it edgeMargin pixels in from the side, so growth starts from that point.
    params.setMargins(0, 0, edgeMargin, -scrimOffset);
    scrimView.setLayoutParams(params);
    scrimView.setBackgroundResource(2131231494);

    // SRC_ATOP keeps the background drawable's shape and replaces its color with scrimColor.
    scrimView
        .getBackground()
        .setColorFilter(scrimColor, PorterDuff.Mode.SRC_ATOP);

    return scrimView;
  }

  /**
   * Shared by applyState cases 2, 3 and 9: it shows back, title and more and hides search, and
   * callers then adjust what differs.
   */
  private final void applyCenteredTitleState() {
    backButton.setVisibility(View.VISIBLE);
    titleView.setVisibility(View.VISIBLE);
    moreButton.setVisibility(View.VISIBLE);
    searchButton.setVisibility(View.GONE);

    LinearLayout.LayoutParams layoutParams =
        (LinearLayout.LayoutParams) titleView.getLayoutParams();
    // Zero weight with MATCH_PARENT width lets the title take the remaining row width instead of
    // sharing space by weight.
    layoutParams.weight = 0;
    layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;

    backButton.setOnClickListener(new ToolbarActionClickListener(this));
    moreButton.setOnClickListener(new ToolbarViewClickListener(this));

    float elevation =
        getResources().getDimensionPixelSize(2131165792);
    AccessibilityCompat accessibility = AccessibilityDefaults.DEFAULT;
    setElevation(elevation);
  }

  /**
   * Undoes what bindCastButton and the state-0 tooltip steps set up; it runs on detach and in
   * onFinished.
   */
  private final void releaseHints() {
    if (castButton != null) {
      iconFactory.bindExpanded(castButton, hintController);
    }

    TooltipStepBuilder tooltips = (TooltipStepBuilder) hintProvider.get();
    // The provider can return null, in which case no tooltip steps are hidden.
    if (tooltips != null) {
      tooltips.hideStep("SEARCH_VIEW_HINT_ID", searchButton);
      tooltips.hideStep("AVATAR_VIEW_HINT_ID", avatarView);
      tooltips.hideStep("CAST_VIEW_HINT_ID", castButton);
    }
  }

  /**
   * The tint matches the current darkMode, so a cast icon bound after a color change still uses
   * the right color.
   */
  private final void bindCastButton() {
    if (castButton != null) {
      castContainer.setVisibility(View.VISIBLE);
      iconFactory.bind(castButton, hintController);
      tintCastIcon(darkMode ? activeIconColor : inactiveIconColor);
    }
  }

  /**
   * Shows the account photo when the model has at least one photo thumbnail; otherwise, including
   * when model is null, it shows a bundled drawable.
   */
  private final void bindAvatar() {
    if (avatarView != null) {
      avatarView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_AUTO);

      ThumbnailList avatarThumbnails;
      if (model != null
          && (avatarThumbnails = model.getCurrentState().photoThumbnails) != null
          && !avatarThumbnails.thumbnails.isEmpty()) {
        ThumbnailList photosSpan = model.getCurrentState().photoThumbnails;
        // The built thumbnail is also stored on avatarImageLoader before binding, so the loader
        // keeps the message it is displaying.
        ThumbnailListMessage thumbnail = avatarImageLoader.thumbnail = photosSpan.buildProto();
        avatarImageLoader.imageViewHelper.bind(
            ThumbnailParser.parseThumbnail(thumbnail), new ResultHolder5(null));
      } else {
        Resources resources = avatarView.getResources();
        avatarView.setImageDrawable(resources.getDrawable(2131231742));
      }

      // The click listener is set on both branches, so the avatar stays tappable even with the
      // fallback image.
      avatarView.setOnClickListener(new NavigateClickListener(this));
    }
  }

  /**
   * Runs once from each constructor. The order matters: views are resolved before colors and the
   * animator are created, initialized is set before the background is re-read, and listeners
   * exists before any state from XML is applied.
   */
  private final void initialize(AttributeSet attributeSet) {
    this.searchBarProvider = new ToolbarNavigatorProvider(this);
    this.tooltipProvider = new ToolbarHubProvider(this);
    this.hintProvider = new TooltipStepBuilderProvider(this);

    View rootView = LayoutInflater
        .from(context)
        .inflate(2131624855, this, true);

    setLayoutParams(new FrameLayout.LayoutParams(
        FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));

    rootContainer = rootView.findViewById(R.id.ytu_afe_toolbar_container);
    leadingIcon = rootView.findViewById(R.id.ytu_afe_leading_icon);
    avatarView = rootView.findViewById(R.id.ytu_afe_toolbar_avatar);
    backButton = rootView.findViewById(R.id.ytu_afe_toolbar_back_arrow);
    castButton = rootView.findViewById(R.id.ytu_afe_toolbar_cast_button);
    castContainer = rootView.findViewById(R.id.ytu_afe_toolbar_cast_container);
    searchButton = rootView.findViewById(R.id.ytu_afe_toolbar_search_button);
    moreButton = rootView.findViewById(R.id.ytu_afe_toolbar_more_button);
    titleView = rootView.findViewById(R.id.ytu_afe_toolbar_title);
    secondaryIcon = rootView.findViewById(R.id.ytu_afe_toolbar_secondary_icon);
    closeButton = rootView.findViewById(R.id.ytu_afe_toolbar_close);

    backButton.setImageResource(iconResolver.getControlIcon(ActionKind.ARROW_BACK));
    searchButton.setImageResource(iconResolver.getControlIcon(ActionKind.SEARCH));
    moreButton.setImageResource(iconResolver.getControlIcon(ActionKind.MORE_VERT));
    closeButton.setImageResource(iconResolver.getControlIcon(ActionKind.CLOSE));

    defaultColor = ThemeColors.resolveColor(getContext(), 2130970921);
    activeIconColor = ThemeColors.resolveColor(getContext(), 2130970922);
    inactiveIconColor = ThemeColors.resolveColor(getContext(), 2130971096);

    avatarImageLoader = new ImageViewState(avatarView);
    secondaryLoader = new ImageViewState(secondaryIcon);
    animationDuration = getResources().getInteger(2131493077);
    edgeMargin = getResources().getDimensionPixelSize(2131168460);

    // Created with only a target value; updateForegroundColor later replaces its start and end
    // values before each run.
    colorAnimator = ObjectAnimator.ofArgb(this, "foregroundColor", defaultColor);
    colorAnimator.setDuration(animationDuration);

    DisplayMetrics metrics = getResources().getDisplayMetrics();
    float heightRatio = getResources().getFraction(AspectRatio.LANDSCAPE_16_TO_9.resourceId, 1, 1);
    // Divides the screen width by the fraction resource for the landscape aspect ratio; the result
    // positions and sizes the scrim.
    scrimOffset = (int) (metrics.widthPixels / heightRatio);

    // Set only after every field that updateForegroundColor uses is ready.
    initialized = true;

    // Re-reads the background here because a color set during the superclass constructor was
    // ignored while initialized was false.
    Drawable background = getBackground();
    if (background instanceof ColorDrawable) {
      updateForegroundColor(((ColorDrawable) background).getColor(), false);
    }

    // Created after the background re-read; applyState below calls notifyListeners in several
    // cases and needs this list to exist.
    listeners = new ArrayList();

    if (attributeSet != null) {
      TypedArray attrs =
          getContext().obtainStyledAttributes(attributeSet, UnpluggedToolbarAttrs.extraAttrs);

      // Index of the toolbar state attribute in the styleable.
      int state = attrs.getInt(0, Integer.MIN_VALUE);

      // Values outside the enum's range, including the Integer.MIN_VALUE default when the
      // attribute is absent, give null and leave the state unset.
      ToolbarStyleInfo menuState = state >= 0 && state < ToolbarStyleInfo.values().length
          ? ToolbarStyleInfo.values()[state]
          : null;

      if (menuState != null) {
        if (menuState.forceHidden) {
          getContext();
          menuState = ToolbarStyleInfo.HIDDEN;
        }

        toolbarState = menuState;
        applyState();
      }

      attrs.recycle();
    }

    setFocusable(true);
    setFocusableInTouchMode(true);

    if (titleView != null) {
      titleView.setFocusableInTouchMode(true);
    }

    if (titleView != null) {
      // Marks the title as a heading for accessibility services; AUTO is raised to YES so the
      // title is always exposed, while an explicit NO is kept.
      AccessibilityDelegateCompat accessibilityDelegate = new HeadingAccessibilityDelegate3();
      AccessibilityCompat accessibility = AccessibilityDefaults.DEFAULT;
      if (titleView.getImportantForAccessibility()
          == View.IMPORTANT_FOR_ACCESSIBILITY_AUTO) {
        titleView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
      }
      ViewCompat.setAccessibilityDelegate(titleView, accessibilityDelegate);
    }
  }

  /**
   * Both the cast button and the icon source must be present; otherwise the call does nothing.
   */
  private final void tintCastIcon(int color) {
    if (castButton != null && iconFactory != null) {
      Drawable icon = iconFactory.getIcon(getContext());
      icon.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
      castButton.indicatorState = 0;
      castButton.setIndicatorDrawable(icon);
    }
  }

  /**
   * Only acts when the light or dark classification changes. Example: going from one light color
   * to another light color leaves the tint alone, while a light-to-dark change moves the icons
   * from activeIconColor to inactiveIconColor.
   */
  private final void updateForegroundColor(int color, boolean animate) {
    if (initialized) {
      boolean newMode = ColorUtils.isLightColor(color);
      if (darkMode != newMode) {
        int oldColor = darkMode ? activeIconColor : inactiveIconColor;
        int newColor = newMode ? activeIconColor : inactiveIconColor;

        // The non-animated path cancels any running tint animation first so it cannot overwrite
        // the color set here.
        if (!animate) {
          colorAnimator.cancel();
          setForegroundColor(newColor);
        } else if (colorAnimator != null) {
          colorAnimator.cancel();
          // The animation starts from the color for the old mode, not from the tint currently on
          // screen.
          colorAnimator.setIntValues(oldColor, newColor);
          colorAnimator.start();
        }

        // Updated after the animation starts, so the next call compares against the mode that was
        // just requested.
        darkMode = newMode;
      }
    }
  }

  /**
   * Logs an attach event for each of back, search and avatar that is visible at the moment the
   * logger arrives; hidden buttons are not logged.
   */
  @Override
  public final void onChannelReady(InteractionLogger listener) {
    visualElementLogger = listener;

    if (backButton != null && backButton.getVisibility() == View.VISIBLE) {
      VisualElementRef element = ElementTypes.fromId(22156);
      LoggingEventBuilder builder =
          (LoggingEventBuilder) VisualElementProto.DEFAULT_INSTANCE.createBuilder();
      int elementId = element.id;
      // copyOnWrite gives the builder its own instance before its fields are written directly;
      // setting bit 2 marks elementId as present so it is serialized.
      builder.copyOnWrite();
      VisualElementProto proto = (VisualElementProto) builder.instance;
      proto.bitField |= 2;
      proto.elementId = elementId;
      LoggedElement event =
          new LoggedElement((VisualElementProto) builder.build(), null);
      listener.logAttachVisibleChild(event);
    }

    if (searchButton != null && searchButton.getVisibility() == View.VISIBLE) {
      VisualElementRef element = ElementTypes.fromId(53513);
      LoggingEventBuilder builder =
          (LoggingEventBuilder) VisualElementProto.DEFAULT_INSTANCE.createBuilder();
      int elementId = element.id;
      builder.copyOnWrite();
      VisualElementProto proto = (VisualElementProto) builder.instance;
      proto.bitField |= 2;
      proto.elementId = elementId;
      LoggedElement event =
          new LoggedElement((VisualElementProto) builder.build(), null);
      listener.logAttachVisibleChild(event);
    }

    if (avatarView != null && avatarView.getVisibility() == View.VISIBLE) {
      VisualElementRef element = ElementTypes.fromId(53514);
      LoggingEventBuilder builder =
          (LoggingEventBuilder) VisualElementProto.DEFAULT_INSTANCE.createBuilder();
      int elementId = element.id;
      builder.copyOnWrite();
      VisualElementProto proto = (VisualElementProto) builder.instance;
      proto.bitField |= 2;
      proto.elementId = elementId;
      LoggedElement event =
          new LoggedElement((VisualElementProto) builder.build(), null);
      listener.logAttachVisibleChild(event);
    }
  }

  /**
   * The loop's update clause calls onBackgroundChanged on each listener right after it is fetched,
   * so every listener is called once, in list order.
   */
  public final void notifyListeners() {
    ToolbarListener listener;
    for (Iterator it = listeners.iterator();
         it.hasNext();
         listener.onBackgroundChanged()) {
      listener = (ToolbarListener) it.next();
    }
  }

  /**
   * Ignored while the toolbar is in HOME state, when there is no title view, or when the text is
   * unchanged.
   */
  public final void setTitle(CharSequence text) {
    if (toolbarState != ToolbarStyleInfo.HOME
        && titleView != null
        && !TextUtils.equals(titleView.getText(), text)) {
      ViewUtils.setTextOrHide(titleView, text, View.GONE);
    }
  }

  /**
   * With animate true, the background color is not set directly here; a new scrim of the color
   * grows over the toolbar, and the animator listeners finish the change. The tint is updated
   * first so it animates alongside the scrim.
   */
  public final void setBackgroundColorAnimated(int color, boolean animate) {
    updateForegroundColor(color, animate);

    if (animate) {
      if (scrimView == null) {
        this.scrimView = createScrim(color);
        // The first scrim goes at index 0, behind every other child, so buttons stay visible above
        // it.
        addView(scrimView, 0);

        scrimView.animate().scaleX(calculateScrimSize()).scaleY(calculateScrimSize())
            .setInterpolator(new AccelerateInterpolator()).setDuration(animationDuration).setListener(
            new ToolbarRefreshAnimatorListener(this)).start();
      } else {
        View scrim = createScrim(color);
        // When a scrim already exists, the new one goes at index 1, above the old scrim but below
        // the toolbar content.
        addView(scrim, 1);

        scrim.animate().scaleX(calculateScrimSize()).scaleY(calculateScrimSize())
            .setInterpolator(new AccelerateInterpolator()).setDuration(animationDuration).setListener(
            new ViewSwapAnimatorListener(this, scrim)).start();
      }
    } else {
      super.setBackgroundColor(color);
      notifyListeners();
    }
  }

  /**
   * Shows the cast tooltip only when the cast button is on screen and the controller exists and
   * accepts the step for castContainer.
   */
  public final void showTooltip(HintRenderer tooltipInfo) {
    TooltipStepController tooltips = (TooltipStepController) tooltipProvider.get();
    if (castButton.isShown() && tooltips != null && tooltips.canShow(tooltipInfo, castContainer)) {
      tooltips.showStep(tooltipInfo, 2, castContainer, null);
    }
  }

  /**
   * Rebuilds the visible set from scratch on each call, so callers can switch states in any order
   * without leftover views from an earlier state.
   */
  public final void applyState() {
    // Hide every optional view first; each state shows only the views it uses.
    Iterable$_EL.forEach(
        ImmutableList.of(
            leadingIcon,
            avatarView,
            backButton,
            castContainer,
            searchButton,
            moreButton,
            titleView,
            secondaryIcon,
            closeButton),
        new HideViewConsumer());

    // searchButton is in the list above, so it stays hidden unless a case shows it.
    switch (toolbarState.ordinal()) {
      // Ordinal 0 is the only state that shows the search, avatar and cast tooltip steps, which
      // releaseHints later hides.
      case 0:
        leadingIcon.setVisibility(View.VISIBLE);
        avatarView.setVisibility(View.VISIBLE);
        searchButton.setVisibility(View.VISIBLE);

        bindCastButton();
        searchButton.setOnClickListener(new SearchClickListener(this));
        bindAvatar();

        // Cases 0, 1 and 7 reset the background to the theme default through the same steps as
        // setBackgroundColor, including notifying listeners.
        int color = ThemeColors.resolveColor(getContext(), 2130970921);
        updateForegroundColor(color, false);
        super.setBackgroundColor(color);
        notifyListeners();

        AccessibilityCompat accessibility = AccessibilityDefaults.DEFAULT;
        setElevation(0);

        TooltipStepBuilder tooltips = (TooltipStepBuilder) hintProvider.get();

        if (tooltips != null) {
          tooltips.showStep("SEARCH_VIEW_HINT_ID", searchButton);
          tooltips.showStep("AVATAR_VIEW_HINT_ID", avatarView);
          tooltips.showStep("CAST_VIEW_HINT_ID", castButton);
        }

        return;
      // Differs from case 4 only in that the title stays hidden and the elevation is zero.
      case 1:
        backButton.setVisibility(View.VISIBLE);
        searchButton.setVisibility(View.VISIBLE);
        moreButton.setVisibility(View.VISIBLE);

        bindCastButton();
        backButton.setOnClickListener(new ToolbarActionClickListener(this));
        searchButton.setOnClickListener(new SearchClickListener(this));
        moreButton.setOnClickListener(new ToolbarViewClickListener(this));

        int browseColor = ThemeColors.resolveColor(getContext(), 2130970921);
        updateForegroundColor(browseColor, false);
        super.setBackgroundColor(browseColor);
        notifyListeners();

        AccessibilityCompat browseAccessibility = AccessibilityDefaults.DEFAULT;
        setElevation(0);
        return;
      case 10:
        avatarView.setVisibility(View.VISIBLE);
        leadingIcon.setVisibility(View.VISIBLE);
        bindAvatar();
        return;
      case 11:
        avatarView.setVisibility(View.VISIBLE);
        leadingIcon.setVisibility(View.VISIBLE);
        bindAvatar();

        // Replaces the listener set by bindAvatar, so in this state an avatar tap goes to
        // ToolbarEventClickListener.
        if (avatarView != null) {
          avatarView.setOnClickListener(new ToolbarEventClickListener(this));
        }
        return;
      case 7:
        getContext();
        avatarView.setVisibility(View.VISIBLE);
        leadingIcon.setVisibility(View.VISIBLE);
        bindAvatar();

        if (avatarView != null) {
          avatarView.setOnClickListener(new ToolbarEventClickListener(this));
        }

        int playbackColor = ThemeColors.resolveColor(getContext(), 2130970921);
        updateForegroundColor(playbackColor, false);
        super.setBackgroundColor(playbackColor);
        notifyListeners();

        float playbackElevation =
            getResources().getDimensionPixelSize(2131165792);
        AccessibilityCompat playbackAccessibility = AccessibilityDefaults.DEFAULT;
        setElevation(playbackElevation);

        return;
      case 4:
        backButton.setVisibility(View.VISIBLE);
        titleView.setVisibility(View.VISIBLE);
        searchButton.setVisibility(View.VISIBLE);
        moreButton.setVisibility(View.VISIBLE);

        bindCastButton();
        searchButton.setOnClickListener(new SearchClickListener(this));
        backButton.setOnClickListener(new ToolbarActionClickListener(this));
        moreButton.setOnClickListener(new ToolbarViewClickListener(this));

        float searchElevation =
            getResources().getDimensionPixelSize(2131165792);
        AccessibilityCompat searchAccessibility = AccessibilityDefaults.DEFAULT;
        setElevation(searchElevation);

        return;
      case 5:
        backButton.setVisibility(View.VISIBLE);
        // Resets the back icon explicitly because case 9 may have swapped it for the close icon on
        // this same view.
        backButton.setImageResource(iconResolver.getControlIcon(ActionKind.ARROW_BACK));
        backButton.setOnClickListener(new ToolbarActionClickListener(this));

        AccessibilityCompat closeAccessibility = AccessibilityDefaults.DEFAULT;
        setElevation(0);
        return;
      case 9:
        applyCenteredTitleState();
        moreButton.setVisibility(View.GONE);
        // Case 9 keeps the back button's position but gives it the close icon; its click still
        // goes to ToolbarActionClickListener.
        backButton.setImageResource(iconResolver.getControlIcon(ActionKind.CLOSE));
        return;
      case 2:
        applyCenteredTitleState();
        return;
      case 3:
        applyCenteredTitleState();
        moreButton.setVisibility(View.GONE);
        return;
      case 13:
        closeButton.setVisibility(View.VISIBLE);
        closeButton.setOnClickListener(new CloseClickListener3(this));
        return;
      case 12:
        leadingIcon.setVisibility(View.VISIBLE);
        return;
      case 15:
        backButton.setVisibility(View.VISIBLE);
        titleView.setVisibility(View.VISIBLE);
        searchButton.setVisibility(View.VISIBLE);
        moreButton.setVisibility(View.VISIBLE);

        backButton.setOnClickListener(new ToolbarActionClickListener(this));
        searchButton.setOnClickListener(new SearchClickListener(this));
        moreButton.setOnClickListener(new ToolbarViewClickListener(this));
        return;
      case 6:
        moreButton.setVisibility(View.VISIBLE);
        // This state tints the more button with activeIconColor directly, bypassing the light/dark
        // choice.
        moreButton.setColorFilter(activeIconColor);
        moreButton.setOnClickListener(new DeveloperSettingsClickListener(this));
        return;
      // Replaces the whole layout with a different one. Only rootContainer, titleView and
      // backButton are looked up again; the other view fields still refer to views of the removed
      // layout.
      case 8:
        removeAllViews();
        LayoutInflater.from(getContext())
            .inflate(2131624856, this, true);

        // Read after removeAllViews but before titleView is reassigned, so the text comes from the
        // old, detached title and carries over to the new one.
        CharSequence currentText = titleView != null ? titleView.getText() : null;

        rootContainer = findViewById(R.id.ytu_afe_toolbar_container);
        titleView = findViewById(R.id.ytu_afe_toolbar_title);
        ViewUtils.setTextOrHide(titleView, currentText, View.GONE);

        backButton = findViewById(R.id.ytu_afe_toolbar_back_arrow);

        float textBackElevation =
            getResources().getDimensionPixelSize(2131165792);
        AccessibilityCompat textBackAccessibility = AccessibilityDefaults.DEFAULT;
        setElevation(textBackElevation);
        backButton.setOnClickListener(new ToolbarActionClickListener(this));
        return;
      case 14:
        // Hides the whole toolbar; the hide pass above has already hidden its children too.
        setVisibility(View.GONE);
        return;
      default:
        return;
    }
  }

  /**
   * Starts the tint animation toward defaultColor, then shrinks an existing scrim back to one
   * pixel; with no scrim it applies the default color at once.
   */
  public final void hideScrim() {
    updateForegroundColor(defaultColor, true);

    if (scrimView != null) {
      scrimView.animate().scaleX(1).scaleY(1).setInterpolator(new DecelerateInterpolator())
          .setDuration(animationDuration).setListener(new ViewSwapAnimatorListener(this, null))
          .start();
    } else {
      updateForegroundColor(defaultColor, false);
      super.setBackgroundColor(defaultColor);
      notifyListeners();
    }
  }

  /**
   * On API 30 and later, sets the container's top margin to the top of the insets selected by the
   * mask, measured even while those bars are hidden.
   */
  @Override
  public final WindowInsets onApplyWindowInsets(WindowInsets insets) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
      Insets windowInsets = insets.getInsetsIgnoringVisibility(519);
      ViewGroup.MarginLayoutParams layoutParams =
          (ViewGroup.MarginLayoutParams) rootContainer.getLayoutParams();
      layoutParams.topMargin = windowInsets.top;
    }
    return super.onApplyWindowInsets(insets);
  }

  /**
   * Applies the same top margin as onApplyWindowInsets when the view attaches, using the window's
   * current root insets.
   */
  @Override
  protected final void onAttachedToWindow() {
    super.onAttachedToWindow();

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
      Insets windowInsets = getRootWindowInsets().getInsetsIgnoringVisibility(519);
      ViewGroup.MarginLayoutParams layoutParams =
          (ViewGroup.MarginLayoutParams) rootContainer.getLayoutParams();
      layoutParams.topMargin = windowInsets.top;
    }
  }

  @Override
  protected final void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    releaseHints();
  }

  /**
   * Only a ColorDrawable updates the tint, and unlike setBackgroundColor this path does not notify
   * listeners.
   */
  @Override
  public final void setBackground(Drawable drawable) {
    super.setBackground(drawable);
    if (drawable instanceof ColorDrawable) {
      updateForegroundColor(((ColorDrawable) drawable).getColor(), false);
    }
  }

  @Override
  public final void setBackgroundColor(int color) {
    updateForegroundColor(color, false);
    super.setBackgroundColor(color);
    notifyListeners();
  }

  /**
   * Property setter that colorAnimator drives by name; it tints search, more, back and secondary
   * icons, the title text and the cast icon.
   */
  public final void setForegroundColor(int color) {
    searchButton.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
    moreButton.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
    backButton.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
    secondaryIcon.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
    titleView.setTextColor(color);
    tintCastIcon(color);
  }

  /**
   * Besides releasing hints, clears both image loaders so neither keeps showing or loading its
   * thumbnail.
   */
  @Override
  public final void onFinished() {
    releaseHints();
    avatarImageLoader.imageViewHelper.clear();
    secondaryLoader.imageViewHelper.clear();
  }

  public UnpluggedToolbar(Context context) {
    super(context);
    this.context = context;
    initialize(null);
  }

  public UnpluggedToolbar(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);
    this.context = context;
    initialize(attributeSet);
  }

  public UnpluggedToolbar(Context context, AttributeSet attributeSet, int attrsId) {
    super(context, attributeSet, attrsId);
    this.context = context;
    initialize(attributeSet);
  }
}
