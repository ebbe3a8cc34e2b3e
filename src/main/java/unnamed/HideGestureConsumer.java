/*
 * Reacts to a hide gesture by running the panel manager's hide command through the command router,
 * and ignores the gesture value itself. When the manager offers no hide command, it logs an error
 * in the panel category instead.
 */
package unnamed;

import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Category;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Level;
import com.google.common.base.Optional;

public final class HideGestureConsumer implements ValueConsumer {
    public final PanelPresenter presenter;
    public final CommandRouter commandRouter;

    public HideGestureConsumer(PanelPresenter presenter, CommandRouter commandRouter) {
        this.presenter = presenter;
        this.commandRouter = commandRouter;
    }

    @Override
    public final void accept(Object obj) {
        Optional hideCommand = this.presenter.panelManager.getHideCommand();
        // An empty Optional means no command can carry out the hide, so the gesture is dropped
        // after the error is logged.
        if (hideCommand.isPresent()) {
            this.commandRouter.execute((Command) hideCommand.get());
        } else {
            ECatcherLog.log(ECatcherLog$Level.ERROR, ECatcherLog$Category.panel,
                    "Hide gesture was intercepted but no Command exists.");
        }
    }
}
