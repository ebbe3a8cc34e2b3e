/*
 * Runnable that sends the interaction command from the owner's MiniAppConfig through the owner's
 * messageSender, but only when that command is marked present. A missing interaction config is
 * read as InteractionConfig.DEFAULT_INSTANCE, and that instance's bits then decide whether
 * anything is sent.
 */
package unnamed;

public final class ExtraCommandRunnable implements Runnable
{
    public final MiniAppWebClient owner;

    public ExtraCommandRunnable(MiniAppWebClient owner)
    {
        this.owner = owner;
    }

    @Override
    public final void run()
    {
        MiniAppConfig config = owner.config;
        InteractionConfig interactionConfig = config.interactionConfig_;
        if (interactionConfig == null) {
            interactionConfig = InteractionConfig.DEFAULT_INSTANCE;
        }
        // Bit 1 of bitField0_ marks the command as set; when it is clear, run returns without
        // dispatching.
        if ((interactionConfig.bitField0_ & 1) != 0) {
            CommandHandlerDispatcher sink = owner.messageSender;
            InteractionConfig interactionConfig2 = config.interactionConfig_;
            if (interactionConfig2 == null) {
                interactionConfig2 = InteractionConfig.DEFAULT_INSTANCE;
            }
            // A null command field falls back to Command.defaultInstance before dispatch.
            Command command = interactionConfig2.command_;
            if (command == null) {
                command = Command.defaultInstance;
            }
            sink.dispatch(command);
        }
    }
}
