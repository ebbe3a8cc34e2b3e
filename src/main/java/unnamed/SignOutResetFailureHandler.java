/*
 * Failure callback for the heartbeat scheduled on sign-out. It logs the error through the
 * listener's HeartbeatClient and takes no further action.
 */
package unnamed;

public final class SignOutResetFailureHandler implements ErrorAwareConsumer
{
    public final SignOutEventListener owner;

    public SignOutResetFailureHandler(SignOutEventListener listener)
    {
        this.owner = listener;
    }

    @Override
    public void accept(final Object object)
    {
        // The Object overload casts its argument to Throwable before logging.
        final Throwable error =  (Throwable) object;
        SignOutEventListener owner = this.owner;
        owner.manager.logError("Failed to reset heartbeat.", error);
    }

    @Override
    public void accept(final Throwable error)
    {
        SignOutEventListener owner = this.owner;
        owner.manager.logError("Failed to reset heartbeat.", error);
    }
}
