/*
 * Drives the holder through one resolve cycle. It shows the details text at once, then after one
 * second resolves the item's command. When the resolver reports completion, it switches the holder
 * back to the prompt.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class DelayedCommandScheduler {
    public final UnpluggedLocationSettingViewHolder presenter;

    public DelayedCommandScheduler(UnpluggedLocationSettingViewHolder presenter) {
        this.presenter = presenter;
    }

    public final void scheduleCommand() {
        final UnpluggedLocationSettingViewHolder presenter = this.presenter;
        presenter.showDetails();
        Map map = new HashMap();
        CommandResolvedListener listener = new CommandResolvedListener() {
            public final void onCommandResolved() {
                presenter.showPrompt();
            }
        };
        // The resolver receives the listener in the map under this exact string key.
        map.put("OnCommandResolvedListener.ON_COMMAND_RESOLVED_LISTENER_KEY", listener);
        Runnable runnable = new CommandResolveRunnable(presenter, map);
        // Posting on the item view runs the resolve step on that view's message queue after 1000
        // ms.
        presenter.itemView.postDelayed(runnable, 1000L);
    }
}
