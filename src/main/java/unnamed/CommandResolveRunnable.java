/*
 * Resolves the command carried by the bound settings item's summary through the holder's command
 * resolver, passing the listener map given at construction. It does nothing when the summary has
 * no impression log.
 */
package unnamed;

import java.util.Map;

public final class CommandResolveRunnable implements Runnable {
    public final UnpluggedLocationSettingViewHolder presenter;

    public final Map listeners;

    public CommandResolveRunnable(UnpluggedLocationSettingViewHolder presenter, Map listeners) {
        this.presenter = presenter;
        this.listeners = listeners;
    }

    @Override
    public final void run() {
        // The item is read when run executes, not when the runnable is built, so a rebind during
        // the delay is seen here.
        PrefsFactory8 entityProfile = this.presenter.settingsItem;
        TimeRange2 timeRange = entityProfile.summary;
        if (timeRange == null) timeRange = TimeRange2.DEFAULT_INSTANCE;
        ImpressionLog buttonRenderer = null;
        // Bit 1 of flags marks the impression log as present. Without it, buttonRenderer stays
        // null and run returns early.
        if (timeRange != null && (timeRange.flags & 1) != 0) {
            buttonRenderer = timeRange.impressionLog;
            if (buttonRenderer == null) buttonRenderer = ImpressionLog.DEFAULT_INSTANCE;
        }
        if (buttonRenderer == null) {
            return;
        }
        Command command = buttonRenderer.command;
        if (command == null) {
            command = Command.defaultInstance;
        }
        this.presenter.commandResolver.resolve(command, this.listeners);
    }
}
