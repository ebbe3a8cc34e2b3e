/*
 * Action5 that runs its stored Command through the owner's transformResponse and dispatches the
 * result with the owner's messageSender. The WebToNativeMessage field is kept, but run reads only
 * the Command.
 */
package unnamed;

public final class ReportCommandRunnable implements Action5
{
    public final MiniAppWebClient owner;
    public final WebToNativeMessage command;
    public final Command value;

    public ReportCommandRunnable(MiniAppWebClient owner, WebToNativeMessage command, Command value)
    {
        this.owner = owner;
        this.command = command;
        this.value = value;
    }

    @Override
    public final void run()
    {
        CommandHandlerDispatcher sink = owner.messageSender;
        Command cmd = value;
        cmd = owner.transformResponse(cmd);
        sink.dispatch(cmd);
    }
}
