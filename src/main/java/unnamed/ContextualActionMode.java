/*
 * Contextual action mode shown in a WindowDecorActionBar's context bar. It owns a MenuBuilder that
 * reports back to it, and it forwards item clicks and prepare calls to the inner callback of the
 * callback wrapper. Title, subtitle and custom view are written straight to the owner's context
 * bar. Most calls act only while the owner's activeMode is this instance. finish ends the mode: it
 * parks or destroys the callback, cross-fades from the context bar back to the action bar and
 * clears activeMode.
 */
package unnamed;

import androidx.appcompat.app.WindowDecorActionBar;
import androidx.appcompat.view.menu.MenuBuilder;

import android.content.Context;
import android.support.v7.widget.ActionBarContextView;
import android.support.v7.widget.ActionBarOverlayLayout;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class ContextualActionMode extends ActionMode2 implements MenuItemHandler {
    /**
     * Held weakly, so getCustomView returns null when no view was set or the view has been
     * collected.
     */
    private WeakReference customViewRef;
    private final Context context;
    final WindowDecorActionBar owner;
    public final MenuBuilder menu;
    /**
     * Set to null in finish; bindMenu and onMenuItemSelected check it, so calls after finish do
     * nothing.
     */
    public ActionModeCallback callback;

    public ContextualActionMode(WindowDecorActionBar actionBarController, Context context, ActionModeCallback actionModeCallback) {
        this.owner = actionBarController;
        this.context = context;
        this.callback = actionModeCallback;
        MenuBuilder menuBuilder = new MenuBuilder(context);
        // 1 is SHOW_AS_ACTION_IF_ROOM, so items appear in the bar when there is space.
        menuBuilder.setDefaultShowAsAction(1);
        this.menu = menuBuilder;
        this.menu.c = this;
    }

    @Override
    public final void bindMenu(MenuBuilder menuBuilder) {
        // invalidate runs first, so the overflow the presenter shows holds freshly prepared items.
        if (this.callback != null) {
            invalidate();
            ContextBarPresenter presenter = this.owner.contextBar.d;
            if (presenter != null) {
                presenter.showOverflow();
            }
        }
    }

    @Override
    public final boolean onMenuItemSelected(MenuBuilder menuBuilder, MenuItem menuItem) {
        ActionModeCallback actionModeCallback = this.callback;
        // Returns false once finished; otherwise returns the inner callback's result. The cast
        // throws if the callback is not an ActionModeCallbackWrapper.
        return actionModeCallback != null && ((ActionModeCallbackWrapper) actionModeCallback).wrappedCallback.onActionItemClicked(this, menuItem);
    }

    @Override
    public final Menu getMenu() {
        return this.menu;
    }

    @Override
    public final MenuInflater getMenuInflater() {
        // Gives a new inflater on each call, bound to the mode's context.
        return new SupportMenuInflater(this.context);
    }

    @Override
    public final View getCustomView() {
        WeakReference weakReference = this.customViewRef;
        if (weakReference != null) {
            return (View) weakReference.get();
        }
        return null;
    }

    @Override
    public final CharSequence getTitle() {
        return this.owner.contextBar.getTitle();
    }

    @Override
    public final CharSequence getSubtitle() {
        return this.owner.contextBar.getSubtitle();
    }

    @Override
    public final void finish() {
        WindowDecorActionBar actionBarController = this.owner;
        // Only the active mode can finish, so a stale or repeated finish returns here with no
        // effect.
        if (actionBarController.activeMode != this) {
            return;
        }
        // While the owner defers, the mode and its callback are parked in pendingMode and
        // pendingCallback instead of being destroyed now.
        if (actionBarController.deferring) {
            actionBarController.pendingMode = this;
            actionBarController.pendingCallback = this.callback;
        } else {
            this.callback.onDestroyActionMode(this);
        }
        // Clearing the callback makes later bindMenu and onMenuItemSelected calls do nothing.
        this.callback = null;
        if (actionBarController.hideDeferred) {
            actionBarController.hideDeferred = false;
            actionBarController.updateVisibility(false);
        }
        // Animates only once the content view has been laid out; otherwise the bars switch at
        // once, 0 meaning VISIBLE and 8 meaning GONE.
        if (actionBarController.contentView.isLaidOut()) {
            ViewPropertyAnimatorCompat fadeIn = actionBarController.actionBar.fadeIn(0, 200L);
            ViewPropertyAnimatorCompat fadeOut = actionBarController.contextBar.a(8, 100L);
            AnimatorSetCompat animatorSetCompat = new AnimatorSetCompat();
            ArrayList arrayList = animatorSetCompat.items;
            arrayList.add(fadeOut);
            View view2 = (View) fadeOut.a.get();
            // The action bar's fade-in is delayed by the fade-out view's current animation
            // duration, so the two play in sequence; with no view the delay is 0.
            long j = view2 != null ? view2.animate().getDuration() : 0L;
            View view3 = (View) fadeIn.a.get();
            if (view3 != null) {
                view3.animate().setStartDelay(j);
            }
            arrayList.add(fadeIn);
            animatorSetCompat.start();
        } else {
            actionBarController.actionBar.setVisibility(0);
            actionBarController.contextBar.setVisibility(8);
        }
        ActionBarContextView actionBarContextView = actionBarController.contextBar;
        if (actionBarContextView.i == null) {
            actionBarContextView.removeAllViews();
            actionBarContextView.k = null;
            actionBarContextView.c = null;
            actionBarContextView.d = null;
            View view4 = actionBarContextView.j;
            if (view4 != null) {
                view4.setOnClickListener(null);
            }
        }
        ActionBarOverlayLayout actionBarOverlayLayout = actionBarController.overlayLayout;
        boolean z2 = actionBarController.overlayVisible;
        // Restores hide-on-content-scroll from the owner's overlayVisible flag.
        actionBarOverlayLayout.setHideOnContentScrollEnabled(z2);
        // Cleared last, so every activeMode check above still saw this mode.
        actionBarController.activeMode = null;
    }

    @Override
    public final void invalidate() {
        // Only the active mode re-prepares its menu; a finished mode returns here.
        if (this.owner.activeMode != this) {
            return;
        }
        MenuBuilder menuBuilder = this.menu;
        // Hold back item-change dispatching while the callback prepares the menu.
        menuBuilder.stopDispatchingItemsChanged();
        // The finally block restarts item-change dispatching even if onPrepareActionMode throws,
        // so the menu never stays frozen.
        try {
            ActionModeCallback actionModeCallback = this.callback;
            View decorView = ((ActionModeCallbackWrapper) actionModeCallback).appCompatDelegate.decorView;
            AccessibilityPaneTracker paneTracker = AccessibilityDefaults.INSTANCE;
            decorView.requestApplyInsets();
            ((ActionModeCallbackWrapper) actionModeCallback).wrappedCallback.onPrepareActionMode(this, menuBuilder);
        } finally {
            MenuBuilder menuBuilder2 = this.menu;
            menuBuilder2.startDispatchingItemsChanged();
        }
    }

    @Override
    public final void setCustomView(View view) {
        this.owner.contextBar.setCustomView(view);
        // The view goes to the bar, and a weak reference is kept for getCustomView.
        this.customViewRef = new WeakReference<>(view);
    }

    @Override
    public final void setSubtitleResId(int i) {
        WindowDecorActionBar actionBarController = this.owner;
        String title = actionBarController.context.getResources().getString(i);
        ActionBarContextView actionBarContextView = actionBarController.contextBar;
        actionBarContextView.setSubtitle(title);
    }

    @Override
    public final void setSubtitle(CharSequence charSequence) {
        ActionBarContextView actionBarContextView = this.owner.contextBar;
        actionBarContextView.setSubtitle(charSequence);
    }

    @Override
    public final void setTitleResId(int i) {
        WindowDecorActionBar actionBarController = this.owner;
        String subtitle = actionBarController.context.getResources().getString(i);
        ActionBarContextView actionBarContextView = actionBarController.contextBar;
        actionBarContextView.setTitle(subtitle);
        AccessibilityPaneTracker paneTracker = AccessibilityDefaults.INSTANCE;
        // The bar shows this text as its title, and the pane title follows it. Non-null registers
        // the bar with the pane tracker.
        // Null removes it and its listeners.
        new PaneTitleProperty(CharSequence.class).set(actionBarContextView, subtitle);
        if (subtitle != null) {
            AccessibilityDefaults.INSTANCE.addView(actionBarContextView);
        } else {
            AccessibilityPaneTracker tracker = AccessibilityDefaults.INSTANCE;
            // Undoes the registration made by addView: the view leaves the tracked set and both
            // tracker listeners are removed.
            tracker.trackedViews.remove(actionBarContextView);
            actionBarContextView.removeOnAttachStateChangeListener(tracker);
            actionBarContextView.getViewTreeObserver().removeOnGlobalLayoutListener(tracker);
        }
    }

    @Override
    public final void setTitle(CharSequence charSequence) {
        ActionBarContextView actionBarContextView = this.owner.contextBar;
        // Same as setTitleResId, using the given text.
        actionBarContextView.setTitle(charSequence);
        AccessibilityPaneTracker paneTracker = AccessibilityDefaults.INSTANCE;
        new PaneTitleProperty(CharSequence.class).set(actionBarContextView, charSequence);
        if (charSequence != null) {
            AccessibilityDefaults.INSTANCE.addView(actionBarContextView);
        } else {
            AccessibilityPaneTracker tracker = AccessibilityDefaults.INSTANCE;
            tracker.trackedViews.remove(actionBarContextView);
            actionBarContextView.removeOnAttachStateChangeListener(tracker);
            actionBarContextView.getViewTreeObserver().removeOnGlobalLayoutListener(tracker);
        }
    }

    @Override
    public final void setTitleOptionalHint(boolean titleOptional) {
        // The hint is stored on the mode and pushed to the bar, but getTitleOptionalHint reads it
        // back from the bar, not the field.
        this.titleOptionalHint = titleOptional;
        ActionBarContextView actionBarContextView = this.owner.contextBar;
        actionBarContextView.setTitleOptional(titleOptional);
    }

    @Override
    public final boolean getTitleOptionalHint() {
        return this.owner.contextBar.isTitleOptional();
    }
}
