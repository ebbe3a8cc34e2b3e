/*
 * Action5 that dispatches its single Command through the owner's messageSender after passing it
 * through the owner's transformResponse.
 */
package unnamed;

public final class ReportFixedCommandRunnable implements Action5
{
    public final MiniAppWebClient owner;
    public final Command value;

    public ReportFixedCommandRunnable(MiniAppWebClient owner, Command value)
    {
        this.owner = owner;
        this.value = value;
    }

    @Override
    public final void run()
    {
        owner.messageSender.dispatch(owner.transformResponse(value));
    }
}
