/*
 * Adapts a support-library Toolbar to DecorToolbar, keeping title, subtitle, icons, logos, a
 * custom view and a mask of ActionBar.DISPLAY_* flags in fields. The constructor seeds these from
 * the toolbar and, when styleTitle is true, from styled attributes. setDisplayOptions diffs the
 * old and new masks and calls updateNavigationDescription, updateNavigationIcon and updateLogo
 * only for flipped bits, while titles pass through setTitleInternal.
 */
package unnamed;

import androidx.appcompat.view.menu.MenuBuilder;
import android.app.ActionBar;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.ActionMenuView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import java.lang.ref.WeakReference;

public final class ToolbarDecor implements DecorToolbar {
  public final Toolbar toolbar;
  CharSequence title;
  private CharSequence subtitle;
  private View customView;
  private Drawable navIcon;
  private Drawable defaultNavIcon;
  public Drawable logo;
  private Drawable defaultLogo;
  /**
   * Change it through setDisplayOptions; assigning it directly, as the non-styled constructor path
   * does, runs none of the update helpers.
   */
  public int displayOptions;
  private CharSequence contentDescription;
  /**
   * True once a title came from the toolbar, the style or setTitle; while true, setWindowTitle is
   * ignored.
   */
  public boolean titleSet;
  private ActionMenuPresenter actionMenuPresenter;
  /**
   * Set only by expandActionView; nothing in this class clears it.
   */
  public boolean menuPrepared;
  public Window.Callback windowCallback;
  private int titleResId = 0;

  public ToolbarDecor(Toolbar toolbar, boolean styleTitle) {
    this.toolbar = toolbar;
    this.title = toolbar.getTitle();
    this.subtitle = toolbar.getSubtitle();
    // A title already on the toolbar counts as explicit.
    this.titleSet = title != null;
    this.navIcon = toolbar.getNavigationIcon();

    Context context = toolbar.getContext();
    TypedArrayHelper a =
        new TypedArrayHelper(
            context,
            context.obtainStyledAttributes(
                null, Styleable.SEARCH_VIEW_ATTRS, 2130968587, 0));
    // The non-styled path replaces this with the toolbar's own icon when one exists.
    this.defaultNavIcon = a.getDrawable(15);
    // displayOptions stays 0 until the setDisplayOptions call below, so the title and subtitle are
    // only stored and any updateLogo or updateNavigationIcon call here clears the toolbar's logo
    // or icon; that call, coming from 0, then applies every flag the style sets.
    if (styleTitle) {
      CharSequence title = a.typedArray.getText(27);
      if (!TextUtils.isEmpty(title)) {
        titleSet = true;
        setTitleInternal(title);
      }

      CharSequence subtitle = a.typedArray.getText(25);
      if (!TextUtils.isEmpty(subtitle)) {
        this.subtitle = subtitle;
        if ((displayOptions & ActionBar.DISPLAY_SHOW_TITLE) != 0) {
          toolbar.setSubtitle(subtitle);
        }
      }

      Drawable logo = a.getDrawable(20);
      if (logo != null) {
        this.logo = logo;
        updateLogo();
      }
      // This attribute fills defaultLogo, which updateLogo shows when DISPLAY_USE_LOGO is off or
      // logo is null.
      logo = a.getDrawable(17);
      if (logo != null) {
        this.defaultLogo = logo;
        updateLogo();
      }
      if (this.navIcon == null && this.defaultNavIcon != null) {
        this.navIcon = this.defaultNavIcon;
        updateNavigationIcon();
      }
      setDisplayOptions(a.typedArray.getInt(10, 0));

      int customNavId = a.typedArray.getResourceId(9, 0);
      if (customNavId != 0) {
        View customView = LayoutInflater.from(toolbar.getContext())
            .inflate(customNavId, toolbar, false);
        if (this.customView != null && (this.displayOptions & ActionBar.DISPLAY_SHOW_CUSTOM) != 0) {
          toolbar.removeView(this.customView);
        }
        this.customView = customView;
        if (this.customView != null && (this.displayOptions & ActionBar.DISPLAY_SHOW_CUSTOM) != 0) {
          toolbar.addView(this.customView);
        }
        // If DISPLAY_SHOW_CUSTOM was already set, the view was added above and the mask does not
        // change; otherwise the flip here adds it, so it is added once.
        setDisplayOptions(this.displayOptions | ActionBar.DISPLAY_SHOW_CUSTOM);
      }

      // Only explicit sizes apply: MATCH_PARENT (-1), WRAP_CONTENT (-2) and the 0 default all fail
      // height > 0.
      int height = a.typedArray.getLayoutDimension(13, 0);
      if (height > 0) {
        ViewGroup.LayoutParams lp = toolbar.getLayoutParams();
        lp.height = height;
        toolbar.setLayoutParams(lp);
      }

      // -1 marks a missing inset; with one side given the other becomes 0, e.g. start 16 and no
      // end gives (16, 0).
      int contentInsetStart = a.typedArray.getDimensionPixelOffset(7, -1);
      int contentInsetEnd = a.typedArray.getDimensionPixelOffset(3, -1);
      if (contentInsetStart >= 0 || contentInsetEnd >= 0) {
        int start = Math.max(contentInsetStart, 0);
        int end = Math.max(contentInsetEnd, 0);
        toolbar.setContentInsetsRelative(start, end);
      }

      int titleTextStyle = a.typedArray.getResourceId(28, 0);
      if (titleTextStyle != 0) {
        Context toolbarContext = toolbar.getContext();
        toolbar.setTitleTextAppearance(toolbarContext, titleTextStyle);
      }

      int subtitleTextStyle = a.typedArray.getResourceId(26, 0);
      if (subtitleTextStyle != 0) {
        Context toolbarContext = toolbar.getContext();
        toolbar.setSubtitleTextAppearance(toolbarContext, subtitleTextStyle);
      }

      int navId = a.typedArray.getResourceId(22, 0);
      if (navId != 0) {
        toolbar.setPopupTheme(navId);
      }
    } else {
      // Assigned directly, so no helper runs: 15 is USE_LOGO, SHOW_HOME, HOME_AS_UP and
      // SHOW_TITLE, and 11 is the same without HOME_AS_UP.
      if (toolbar.getNavigationIcon() != null) {
        defaultNavIcon = toolbar.getNavigationIcon();
        displayOptions = 15;
      } else {
        displayOptions = 11;
      }
    }
    a.typedArray.recycle();
    // titleResId is still 0 here, so this always runs; the resource text is applied only if the
    // toolbar has no description.
    if (titleResId != 2132017160) {
      titleResId = 2132017160;
      if (TextUtils.isEmpty(toolbar.getNavigationContentDescription())) {
        contentDescription = titleResId == 0 ? null : toolbar.getContext().getString(titleResId);
        updateNavigationDescription();
      }
    }
    // Rereading keeps the field equal to the description the toolbar now shows, including one just
    // applied.
    contentDescription = toolbar.getNavigationContentDescription();
    toolbar.setNavigationOnClickListener(new MenuClickListener(this));
  }

  private void updateNavigationDescription() {
    // Acts only while HOME_AS_UP is set; an empty stored description falls back to titleResId's
    // text, or null when titleResId is 0.
    if ((displayOptions & ActionBar.DISPLAY_HOME_AS_UP) != 0) {
      if (TextUtils.isEmpty(contentDescription)) {
        toolbar.setNavigationContentDescription(titleResId != 0 ? getContext().getText(titleResId) : null);
      } else {
        toolbar.setNavigationContentDescription(contentDescription);
      }
    }
  }

  private void updateNavigationIcon() {
    // An explicit navIcon wins over defaultNavIcon; without HOME_AS_UP the icon is cleared.
    if ((displayOptions & ActionBar.DISPLAY_HOME_AS_UP) != 0) {
      toolbar.setNavigationIcon(navIcon != null ? navIcon : defaultNavIcon);
    } else {
      toolbar.setNavigationIcon(null);
    }
  }

  /**
   * SHOW_HOME off gives no logo; SHOW_HOME alone (mask 2) gives defaultLogo; SHOW_HOME with
   * USE_LOGO (mask 3) gives logo, or defaultLogo if logo is null.
   */
  public void updateLogo() {
    int opts = displayOptions;
    boolean showHome = (opts & ActionBar.DISPLAY_SHOW_HOME) != 0;
    Drawable newLogo = showHome
        ? ((opts & ActionBar.DISPLAY_USE_LOGO) != 0 ? (logo != null ? logo : defaultLogo) : defaultLogo)
        : null;
    toolbar.setLogo(newLogo);
  }

  @Override
  public int getDisplayOptions() {
    return displayOptions;
  }

  @Override
  public Context getContext() {
    return toolbar.getContext();
  }

  @Override
  public void showProgress() {
    toolbar.requestLayout();
  }

  /** No-op */
  @Override
  public void initProgress() {}

  /** No-op */
  @Override
  public void initIndeterminateProgress() {}

  /** No-op */
  @Override
  public void hideProgress() {}

  /** Clears the logo and falls back to the default one. */
  @Override
  public void restoreHierarchyState() {
    logo = null;
    updateLogo();
  }

  @Override
  public void setWindowTitle(CharSequence title) {
    // Nothing in this class resets titleSet, so an explicit title beats later window titles.
    if (!titleSet) {
      setTitleInternal(title);
    }
  }

  @Override
  public ViewPropertyAnimatorCompat setupAnimatorToVisibility(final int visibility, long duration) {
    ViewPropertyAnimatorCompat animator = AccessibilityDefaults.animate(toolbar);
    // The view is fetched from the weak reference before each step; a cleared reference skips that
    // step, and the animator is returned regardless.
    WeakReference viewRef = animator.view;

    View view = (View) viewRef.get();
    if (view != null) {
      // Visibility 0 is View.VISIBLE, so it fades in to alpha 1; any other value fades to 0.
      view.animate().alpha(visibility == 0 ? 1f : 0f);
    }

    view = (View) viewRef.get();
    if (view != null) {
      view.animate().setDuration(duration);
    }

    final VisibilityCallback callback = new VisibilityCallback(this, visibility);
    view = (View) viewRef.get();
    if (view != null) {
      view.animate().setListener(new AnimationListener(callback));
    }
    return animator;
  }

  @Override
  public void setMenu(Menu menu, final SelectionCallback configCallback) {
    // One presenter is created lazily and reused; its callback is replaced on every call.
    if (actionMenuPresenter == null) {
      actionMenuPresenter = new ActionMenuPresenter(toolbar.getContext());
    }
    actionMenuPresenter.callback = configCallback;
    toolbar.setMenu((MenuBuilder) menu, actionMenuPresenter);
  }

  @Override
  public void collapseActionView() {
    toolbar.dismissPopupMenus();
  }

  @Override
  public boolean isOverflowMenuShowing() {
    return toolbar.isOverflowMenuShowing();
  }

  @Override
  public boolean isOverflowMenuShowPending() {
    // Calls showOverflowMenu and returns its result, so the call also runs that show.
    return toolbar.showOverflowMenu();
  }

  @Override
  public void dismissPopupMenus() {
    toolbar.collapseActionView();
  }

  /**
   * Sets the title and, if titles are shown, updates the toolbar and the accessibility pane title.
   * @param title The title to set
   */
  public void setTitleInternal(CharSequence title) {
    this.title = title;
    if ((displayOptions & ActionBar.DISPLAY_SHOW_TITLE) != 0) {
      toolbar.setTitle(title);
      // Runs only while titleSet is true, so titles from setWindowTitle never reach the root view.
      if (titleSet) {
        final View root = toolbar.getRootView();
        new ViewProperty(CharSequence.class).set(root, title);
        // Non-null titles register the root with the shared tracker; null removes it from
        // tracker.panes and from the tracker's attach-state and global-layout listeners.
        if (title != null) {
          AccessibilityDefaults.paneTracker.track(root);
        } else {
          AccessibilityPaneTracker tracker = AccessibilityDefaults.paneTracker;
          tracker.panes.remove(root);
          root.removeOnAttachStateChangeListener(tracker);
          root.getViewTreeObserver().removeOnGlobalLayoutListener(tracker);
        }
      }
    }
  }

  @Override
  public void setTitle(CharSequence title) {
    // Setting titleSet first lets setTitleInternal update the root view and blocks later
    // setWindowTitle calls.
    titleSet = true;
    setTitleInternal(title);
  }

  @Override
  public void setVisibility(int visibility) {
    toolbar.setVisibility(visibility);
  }

  @Override
  public boolean hasExpandedActionView() {
    return toolbar.canShowOverflowMenu();
  }

  /**
   * Marks the primary menu associated with this toolbar as prepared.
   */
  @Override
  public void expandActionView() {
    menuPrepared = true;
  }

  /**
   * Sets the window callback.
   * @param callback The {@link Window.Callback} to use.
   */
  @Override
  public void setWindowCallback(Window.Callback callback) {
    windowCallback = callback;
  }

  @Override
  public boolean hasIcon() {
    return toolbar.hasExpandedActionView();
  }

  @Override
  public boolean canShowOverflowMenu() {
    return toolbar.hideOverflowMenu();
  }

  @Override
  public boolean hasLogo() {
    return toolbar.isOverflowMenuShowPending();
  }

  /** No-op */
  @Override
  public void showOverflowMenu() {}

  /** No-op */
  @Override
  public void hideOverflowMenu() {}

  @Override
  public void setDisplayOptions(int newOpts) {
    // The mask is stored before any helper runs because each helper reads displayOptions; XOR
    // keeps flipped bits, e.g. 11 to 15 gives 4, so only HOME_AS_UP work runs.
    final int oldOpts = this.displayOptions;
    final int changed = oldOpts ^ newOpts;
    this.displayOptions = newOpts;
    if (changed != 0) {
      if ((changed & ActionBar.DISPLAY_HOME_AS_UP) != 0) {
        if ((newOpts & ActionBar.DISPLAY_HOME_AS_UP) != 0) {
          updateNavigationDescription();
        }
        updateNavigationIcon();
      }

      if ((changed & (ActionBar.DISPLAY_USE_LOGO | ActionBar.DISPLAY_SHOW_HOME)) != 0) {
        updateLogo();
      }

      // Hiding clears the toolbar's texts but keeps title and subtitle in fields, so showing again
      // restores them.
      if ((changed & ActionBar.DISPLAY_SHOW_TITLE) != 0) {
        if ((newOpts & ActionBar.DISPLAY_SHOW_TITLE) != 0) {
          toolbar.setTitle(title);
          toolbar.setSubtitle(subtitle);
        } else {
          toolbar.setTitle((CharSequence) null);
          toolbar.setSubtitle((CharSequence) null);
        }
      }

      if ((changed & ActionBar.DISPLAY_SHOW_CUSTOM) != 0 && customView != null) {
        if ((newOpts & ActionBar.DISPLAY_SHOW_CUSTOM) != 0) {
          toolbar.addView(customView);
        } else {
          toolbar.removeView(customView);
        }
      }
    }
  }
}
