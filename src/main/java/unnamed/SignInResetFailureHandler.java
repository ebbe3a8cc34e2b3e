/*
 * Failure callback for the heartbeat scheduled on sign-in. It logs the error through the
 * listener's HeartbeatClient and takes no further action.
 */
package unnamed;

public final class SignInResetFailureHandler implements ErrorAwareConsumer
{
    public final SignInEventListener owner;

    public SignInResetFailureHandler(SignInEventListener listener)
    {
        this.owner = listener;
    }

    @Override
    public void accept(final Object object)
    {
        // The Object overload casts its argument to Throwable before logging.
        final Throwable error =  (Throwable) object;
        SignInEventListener owner = this.owner;
        owner.manager.logError("Failed to reset heartbeat.", error);
    }

    @Override
    public void accept(final Throwable error)
    {
        SignInEventListener owner = this.owner;
        owner.manager.logError("Failed to reset heartbeat.", error);
    }
}
