/*
 * Runnable that reports the mini app as interactive. If a SessionView is registered for the
 * owner's instance, it also signals that view and sends the config's show command. It mirrors
 * HideStateRunnable, with the booleans swapped and config bit 2 in place of bit 4.
 */
package unnamed;

import j$.util.Optional;

public final class ShowStateRunnable implements Runnable
{
    public final MiniAppWebClient owner;

    public ShowStateRunnable(MiniAppWebClient owner)
    {
        this.owner = owner;
    }

    @Override
    public final void run()
    {
        // The state goes out first, whether or not a session view exists.
        owner.sendInteractionState(true);

        MiniAppInstance instance = owner.instanceId;
        // Looks up the owner's MiniAppInstance in the monitor's entries map; no entry gives null
        // and skips the rest of run.
        SessionView view = (SessionView) owner.sessionMonitor.entries.get(instance);
        Optional opt = Optional.ofNullable(view);
        view = (SessionView) opt.orElse(null);

        if (view != null) {
            view.dispatchSessionEvent(false);
            MiniAppConfig config = owner.config;
            // Bit 2 marks showCommand_ as set; a null field falls back to Command.defaultInstance.
            if ((config.bitField0_ & 2) != 0) {
                CommandHandlerDispatcher sink = owner.messageSender;
                Command showCommand = config.showCommand_;
                if (showCommand == null) {
                    showCommand = Command.defaultInstance;
                }
                sink.dispatch(showCommand);
            }
        }
    }
}
