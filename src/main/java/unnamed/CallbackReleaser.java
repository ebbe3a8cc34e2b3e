package unnamed;

public final class CallbackReleaser implements SubscriptionReleaseAction {
    public final FutureResultHandler handler;

    public CallbackReleaser(FutureResultHandler handler) {
        this.handler = handler;
    }

    /**
     * Clears the emitter, so later JS results get Status.UNAVAILABLE back and are not emitted.
     */
    @Override
    public final void a() {
        this.handler.callback = null;
    }
}
