/*
 * Turns any failure it receives into an IllegalStateException that carries the switch-account
 * error message and keeps the original failure as its cause.
 */
package unnamed;

public final class SwitchAccountErrorHandler implements ErrorAwareConsumer {
    @Override
    public final void accept(Object obj) {
        Throwable throwable = (Throwable) obj;
        throw new IllegalStateException("DefaultTikTokBridge: switch account error", throwable);
    }

    @Override
    public final void accept(Throwable throwable) {
        throw new IllegalStateException("DefaultTikTokBridge: switch account error", throwable);
    }
}
