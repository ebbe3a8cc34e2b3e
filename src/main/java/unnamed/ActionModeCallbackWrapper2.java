/*
 * Adapts a framework ActionMode.Callback to the ActionModeCallback interface by turning each
 * ActionMode2 and Menu argument into a framework-facing wrapper before delegating. Each action
 * mode is wrapped on first sight and found again by a linear identity search over actionModes.
 * Each menu is wrapped once and cached in menuMap, so create and prepare calls for the same menu
 * hand the callback the same MenuWrapper. Menu items get a fresh MenuItemWrapper on every click.
 * Incoming menus must be MenuHolder instances and items MenuItemHolder instances, or the casts
 * throw ClassCastException.
 */
package unnamed;

import androidx.collection.SimpleArrayMap;

import android.content.Context;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import java.util.ArrayList;

public final class ActionModeCallbackWrapper2 implements ActionModeCallback {
    final Context context;
    final ActionMode.Callback callback;
    /**
     * Holds the ActionModeWrapper objects made by getActionMode. That method only appends, so the
     * list grows by one for each distinct ActionMode2 it is asked about.
     */
    final ArrayList actionModes;
    /**
     * Maps each incoming Menu to the MenuWrapper built for it, so one menu keeps one wrapper
     * across create and prepare calls.
     */
    final SimpleArrayMap menuMap;

    public ActionModeCallbackWrapper2(Context context, ActionMode.Callback callback) {
        this.context = context;
        this.callback = callback;
        this.actionModes = new ArrayList<>();
        SimpleArrayMap builder = new SimpleArrayMap();
        this.menuMap = builder;
    }

    @Override
    public final void onDestroyActionMode(ActionMode2 actionMode) {
        // The wrapper is looked up, or created if this mode was never seen, and it stays in
        // actionModes after the mode is destroyed.
        this.callback.onDestroyActionMode(this.getActionMode(actionMode));
    }

    @Override
    public final boolean onActionItemClicked(ActionMode2 actionMode, MenuItem item) {
        ActionMode mode = this.getActionMode(actionMode);

        Context context = this.context;
        MenuItemHolder holder = (MenuItemHolder) item;
        // The item is not cached; two clicks on the same item give the callback two different
        // wrapper objects.
        MenuItemWrapper wrapper = new MenuItemWrapper(context, holder);
        return this.callback.onActionItemClicked(mode, wrapper);
    }

    @Override
    public final boolean onCreateActionMode(ActionMode2 actionMode, Menu menu) {
        SimpleArrayMap builder = this.menuMap;
        ActionMode actionMapType = this.getActionMode(actionMode);

        // Reuse the cached wrapper if prepare or an earlier create already built one, so the
        // callback sees a stable Menu identity.
        Menu mapMenu = (Menu) builder.get(menu);
        if (mapMenu == null) {
            Context context = this.context;
            MenuWrapper wrapper = new MenuWrapper(context, (MenuHolder) menu);
            builder.put(menu, wrapper);
            mapMenu = wrapper;
        }

        return this.callback.onCreateActionMode(actionMapType, mapMenu);
    }

    @Override
    public final boolean onPrepareActionMode(ActionMode2 actionMode, Menu menu) {
        SimpleArrayMap builder = this.menuMap;
        ActionMode actionMapType = this.getActionMode(actionMode);

        // Same lookup as in onCreateActionMode, so a menu first seen here is reused by a later
        // create call and the reverse.
        Menu mapResult = (Menu) builder.get(menu);
        if (mapResult == null) {
            Context context = this.context;
            MenuWrapper wrapper = new MenuWrapper(context, (MenuHolder) menu);
            builder.put(menu, wrapper);
            mapResult = wrapper;
        }

        return this.callback.onPrepareActionMode(actionMapType, mapResult);
    }

    // Returns the framework wrapper for the given support action mode, creating and caching one if needed.
    public final ActionMode getActionMode(ActionMode2 actionMode2) {
        ArrayList modes = this.actionModes;
        int size = modes.size();
        ActionModeWrapper wrapper;
        // Matches by reference (==), not equals, and skips null entries; the first match wins.
        for (int i = 0; i < size; i++) {
            wrapper = (ActionModeWrapper) modes.get(i);
            if (wrapper != null && wrapper.actionMode == actionMode2) {
                return wrapper;
            }
        }

        Context context = this.context;
        wrapper = new ActionModeWrapper(context, actionMode2);
        modes.add(wrapper);
        return wrapper;
    }
}
