/*
 * Runnable that reports the mini app as not interactive. If a SessionView is registered for the
 * owner's instance, it also signals that view and sends the config's hide command. It mirrors
 * ShowStateRunnable, with the booleans swapped and config bit 4 in place of bit 2.
 */
package unnamed;

import j$.util.Optional;

public final class HideStateRunnable implements Runnable
{
    public final MiniAppWebClient owner;

    public HideStateRunnable(MiniAppWebClient owner)
    {
        this.owner = owner;
    }

    @Override
    public final void run()
    {
        // The state goes out first, whether or not a session view exists.
        owner.sendInteractionState(false);

        MiniAppInstance instance = owner.instanceId;
        // Looks up the owner's MiniAppInstance in the monitor's entries map; no entry gives null
        // and skips the rest of run.
        SessionView view = (SessionView) owner.sessionMonitor.entries.get(instance);
        Optional opt = Optional.ofNullable(view);
        view = (SessionView) opt.orElse(null);

        if (view != null) {
            view.dispatchSessionEvent(true);
            MiniAppConfig config = owner.config;
            // Bit 4 marks hideCommand_ as set; a null field falls back to Command.defaultInstance.
            if ((config.bitField0_ & 4) != 0) {
                CommandHandlerDispatcher sink = owner.messageSender;
                Command hideCommand = config.hideCommand_;
                if (hideCommand == null) {
                    hideCommand = Command.defaultInstance;
                }
                sink.dispatch(hideCommand);
            }
        }
    }
}
