/*
 * Binds a Command to a view's click listener. The default Command instance clears the listener.
 * Any other command installs a ClickCommandListener, which dispatches through this binder's
 * ResolvedCache.
 */
package unnamed;

import android.view.View;

public final class ClickBinder extends ViewBinder {
    public final ResolvedCache cache;

    public ClickBinder(int viewId, Command command, ResolvedCache cache) {
        super(viewId, command, false);
        this.cache = cache;
    }

    @Override // unnamed.ViewBinder
    protected final void onBind(View view, Object command) {
        Command command2 = (Command) command;
        if (command2.equals(Command.defaultInstance)) {
            view.setOnClickListener(null);
        } else {
            view.setOnClickListener(new ClickCommandListener(this, command2));
        }
    }
}
