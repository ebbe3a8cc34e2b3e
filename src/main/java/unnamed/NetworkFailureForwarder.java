package unnamed;

/**
 * Handles a failure in the network flow by logging it and returning normally, so the failure goes
 * no further than the log.
 */
final class NetworkFailureForwarder extends SuspendBlock implements TriFunction {
    Object failure;
    final NetFetchFactory2 owner;

    public NetworkFailureForwarder(NetFetchFactory2 owner, ResumeHandle continuation) {
        super(3, continuation);
        this.owner = owner;
    }

    @Override
    public final Object runStep(Object obj) {
        if (!(obj instanceof FailedResult)) {
            Object failure = this.failure;
            Throwable cause = (Throwable) failure;
            NetFetchFactory2 owner = this.owner;
            PlayerErrors.reportClientError(owner.logger, cause, "Envoy NetFetch connectivity forwarding failed");
            return VoidResult.VALUE;
        }
        throw sneakyThrow(((FailedResult) obj).cause);
    }

    /**
     * Logs right away in call. runStep repeats the same logging when resumed with a non-failed
     * result.
     */
    @Override
    public final Object call(Object obj, Object obj2, Object obj3) {
        ConnectionScope scope = (ConnectionScope) obj;
        Throwable th = (Throwable) obj2;
        ResumeHandle continuation = (ResumeHandle) obj3;
        NetworkFailureForwarder forwarder = new NetworkFailureForwarder(this.owner, continuation);
        forwarder.failure = th;
        VoidResult result = VoidResult.VALUE;
        Object failure = forwarder.failure;
        Throwable cause = (Throwable) failure;
        NetFetchFactory2 owner = forwarder.owner;
        PlayerErrors.reportClientError(owner.logger, cause, "Envoy NetFetch connectivity forwarding failed");
        return result;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
