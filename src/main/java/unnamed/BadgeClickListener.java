/*
 * Handles a click on a badge item. It logs a click interaction when the holder has a tracked
 * element, then dispatches the holder's command when both a handler and a command exist, and
 * notifies the router's listener.
 */
package unnamed;

import android.view.View;

public final class BadgeClickListener implements View.OnClickListener
{
    public final BadgeItemHolder holder;
    public final EventLogger interactionLogger;
    public final CommandHandler clickHandler;

    public BadgeClickListener(BadgeItemHolder holder, EventLogger interactionLogger, CommandHandler clickHandler)
    {
        this.holder = holder;
        this.interactionLogger = interactionLogger;
        this.clickHandler = clickHandler;
    }

    @Override
    public final void onClick(View view)
    {
        BadgeItemHolder holder = this.holder;
        // selectedAction is set only by BadgeItemHolder.onBind for playback commands, so clicks on
        // other badges are not logged.
        if (holder.selectedAction != null) {
            this.interactionLogger.logInteraction(3, holder.selectedAction, null);
        }

        if (this.clickHandler != null)
        {
            holder = this.holder;
            if (holder.selectedCommand != null)
            {
                this.clickHandler.handle(this.holder.selectedCommand);

                // The holder's router is cast to DefaultCommandHandler, so any other CommandRouter
                // implementation throws ClassCastException on click.
                DefaultCommandHandler router = (DefaultCommandHandler) this.holder.commandRouter;
                if (router.listener != null) {
                    router.listener.onCommandHandled();
                }
            }
        }
    }
}
