/*
 * Runnable that reports a fixed loading progress of 0.2 through the owner.
 */
package unnamed;

public final class SetFractionRunnable implements Runnable
{
    public final MiniAppWebClient owner;

    public SetFractionRunnable(MiniAppWebClient owner)
    {
        this.owner = owner;
    }

    @Override
    public final void run()
    {
        owner.sendLoadingProgress(0.2F);
    }
}
