/*
 * On a click, picks one command from the impression log in a fixed order: primary, then secondary,
 * then fallback. It sends that command to the presenter's event logger and logs nothing when none
 * of the three is present.
 */
package unnamed;

import android.view.View;

public final class CommandClickListener implements View.OnClickListener {
    public final EngagementPanelTitleHeader presenter;
    public final ImpressionLog command;

    public CommandClickListener(EngagementPanelTitleHeader engagementPanelTitleHeader, ImpressionLog impressionLog) {
        this.presenter = engagementPanelTitleHeader;
        this.command = impressionLog;
    }

    @Override
    public final void onClick(View view) {
        Object object;
		ImpressionLog impressionLog = this.command;
        // Bit 4096 marks the primary command as present. A set bit with a null field still yields
        // Command.defaultInstance, so once any presence bit is checked and set, the later checks
        // are skipped.
        if ((impressionLog.bitField0 & 4096) != 0) {
            Command impressionLog2 = impressionLog.primaryCommand;
            if (impressionLog2 == null) {
                impressionLog2 = Command.defaultInstance;
            }
            object = impressionLog2;
        } else {
			object = null;
        }
        // The secondary command (bit 2048) is tried only when the primary is absent; for example,
        // bitField0 = 2048 | 8192 logs the secondary, not the fallback.
        if (object == null) {
            if ((impressionLog.bitField0 & 2048) != 0) {
                Command impressionLog2 = impressionLog.secondaryCommand;
                if (impressionLog2 == null) {
                    impressionLog2 = Command.defaultInstance;
                }
                object = impressionLog2;
            } else {
                object = null;
            }
        }
        if (object == null) {
            // The fallback command (bit 8192) is used only when both the primary and the secondary
            // bits are clear.
            if ((impressionLog.bitField0 & 8192) != 0) {
                Command impressionLog2 = impressionLog.fallbackCommand;
                if (impressionLog2 == null) {
                    impressionLog2 = Command.defaultInstance;
                }
                object = impressionLog2;
            } else {
                object = null;
            }
        }
        if (object != null) {
            this.presenter.eventLogger.logCommand((Command)object);
        }
    }
}
