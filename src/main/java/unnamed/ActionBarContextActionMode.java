/*
 * An action mode drawn inside an ActionBarContextView. Its MenuBuilder is linked back to this
 * mode. Menu preparation and item clicks go to the wrapped callback inside the
 * ActionModeCallbackWrapper. Title, subtitle and custom view are passed on to the context view.
 * Each title change is also pushed through a TextPropertyAdapter, and it adds the view to, or
 * removes it from, the shared accessibility instance. finish calls onDestroyActionMode on the
 * outer callback at most once.
 */
package unnamed;

import androidx.appcompat.view.menu.MenuBuilder;
import android.content.Context;
import android.support.v7.widget.ActionBarContextView;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import java.lang.ref.WeakReference;

public final class ActionBarContextActionMode extends ActionMode2 implements MenuItemHandler {
    private final ActionBarContextView contextView;
    private WeakReference customView;
    /**
     * Set by the first finish call so that later calls do nothing.
     */
    private boolean finished;
    public final MenuBuilder menu;
    public final ActionModeCallback callback;
    private final Context context;

    /**
     * The menu is built from the context view's own context, not from the context argument. That
     * argument is used only to resolve string resource ids.
     */
    public ActionBarContextActionMode(Context context, ActionBarContextView actionBarContextView, ActionModeCallback actionModeCallback) {
        this.context = context;
        this.contextView = actionBarContextView;
        this.callback = actionModeCallback;
        MenuBuilder menuBuilder = new MenuBuilder(actionBarContextView.getContext());
        // Every item added to this menu gets show-as-action mode 1 unless it sets its own.
        menuBuilder.setDefaultShowAsAction(1);
        this.menu = menuBuilder;
        // Gives the menu a back link to this mode.
        menuBuilder.actionMode = this;
    }

    @Override
    public final void bindMenu(MenuBuilder tempMenu) {
        ActionModeCallbackWrapper wrapper = (ActionModeCallbackWrapper) this.callback;
        View decor = wrapper.appCompatDelegate.decorView;
        AccessibilityCompat instance = AccessibilityDefaults.instance;
        decor.requestApplyInsets();
        wrapper.wrappedCallback.onPrepareActionMode(this, this.menu);
        // After preparation, any popups on the context view's presenter field d are dismissed. A
        // null presenter is skipped.
        ActionMenuPresenter presenter = this.contextView.d;
        if (presenter != null) {
            presenter.dismissPopups();
        }
    }

    @Override
    public final boolean onMenuItemSelected(MenuBuilder tempMenu, MenuItem menuItem) {
        return ((ActionModeCallbackWrapper) this.callback).wrappedCallback.onActionItemClicked(this, menuItem);
    }

    @Override
    public final Menu getMenu() {
        return this.menu;
    }

    @Override
    public final MenuInflater getMenuInflater() {
        return new SupportMenuInflater(this.contextView.getContext());
    }

    @Override
    public final View getCustomView() {
        // Only a weak reference is held, so this returns null once the view has been collected or
        // if none was set.
        WeakReference weakReference = this.customView;
        if (weakReference != null) {
            return (View) weakReference.get();
        }
        return null;
    }

    @Override
    public final CharSequence getTitle() {
        ActionBarContextView actionBarContextView = this.contextView;
        return actionBarContextView.getTitle();
    }

    @Override
    public final CharSequence getSubtitle() {
        ActionBarContextView actionBarContextView = this.contextView;
        return actionBarContextView.getSubtitle();
    }

    @Override
    public final void finish() {
        // Guarded so that repeated finish calls reach onDestroyActionMode only once.
        if (!this.finished) {
            this.finished = true;
            ActionModeCallback actionModeCallback = this.callback;
            actionModeCallback.onDestroyActionMode(this);
        }
    }

    @Override
    public final void invalidate() {
        ActionModeCallbackWrapper wrapper = (ActionModeCallbackWrapper) this.callback;
        View decor = wrapper.appCompatDelegate.decorView;
        AccessibilityCompat instance = AccessibilityDefaults.instance;
        decor.requestApplyInsets();
        wrapper.wrappedCallback.onPrepareActionMode(this, this.menu);
    }

    @Override
    public final void setCustomView(View view) {
        // Passing null clears both the context view's custom view and the weak reference.
        this.contextView.setCustomView(view);
        WeakReference weakReference = null;
        if (view != null) {
            weakReference = new WeakReference(view);
        }
        this.customView = weakReference;
    }

    @Override
    public final void setSubtitleResId(int i) {
        Context context = this.context;
        ActionBarContextView actionBarContextView = this.contextView;
        actionBarContextView.setSubtitle(context.getString(i));
    }

    @Override
    public final void setSubtitle(CharSequence charSequence) {
        ActionBarContextView actionBarContextView = this.contextView;
        actionBarContextView.setSubtitle(charSequence);
    }

    @Override
    public final void setTitleResId(int i) {
        Context context = this.context;
        ActionBarContextView actionBarContextView = this.contextView;
        // Resolves the id with the context given to the constructor, then goes on the same way as
        // setTitle.
        String text = context.getString(i);
        actionBarContextView.setTitle(text);
        AccessibilityCompat instance = AccessibilityDefaults.instance;
        // Mirrors the text into the view through the adapter before accessibility tracking is
        // updated.
        new TextPropertyAdapter(CharSequence.class).set(actionBarContextView, text);
        // A non-null title attaches the view to the shared accessibility instance.
        if (text != null) {
            AccessibilityDefaults.instance.attach(actionBarContextView);
            return;
        }
        // A null title removes the view from the instance's set and takes off both of its
        // listeners, the attach-state one and the global-layout one.
        AccessibilityCompat instance2 = AccessibilityDefaults.instance;
        instance2.views.remove(actionBarContextView);
        actionBarContextView.removeOnAttachStateChangeListener(instance2);
        actionBarContextView.getViewTreeObserver().removeOnGlobalLayoutListener(instance2);
    }

    @Override
    public final void setTitle(CharSequence charSequence) {
        ActionBarContextView actionBarContextView = this.contextView;
        CharSequence charSequence2 = charSequence;
        actionBarContextView.setTitle(charSequence2);
        AccessibilityCompat instance = AccessibilityDefaults.instance;
        new TextPropertyAdapter(CharSequence.class).set(actionBarContextView, charSequence2);
        if (charSequence2 != null) {
            AccessibilityDefaults.instance.attach(actionBarContextView);
            return;
        }
        AccessibilityCompat instance2 = AccessibilityDefaults.instance;
        instance2.views.remove(actionBarContextView);
        actionBarContextView.removeOnAttachStateChangeListener(instance2);
        actionBarContextView.getViewTreeObserver().removeOnGlobalLayoutListener(instance2);
    }

    @Override
    public final void setTitleOptionalHint(boolean z) {
        // Stored on this mode as well as on the view, yet getTitleOptionalHint reads the value
        // back from the view.
        this.titleOptionalHint = z;
        ActionBarContextView actionBarContextView = this.contextView;
        // A layout is requested only when the value actually changes.
        actionBarContextView.setTitleOptional(z);
    }

    @Override
    public final boolean getTitleOptionalHint() {
        ActionBarContextView actionBarContextView = this.contextView;
        return actionBarContextView.isTitleOptional();
    }
}
