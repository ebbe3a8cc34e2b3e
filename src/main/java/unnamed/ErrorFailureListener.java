package unnamed;

final class ErrorFailureListener implements bbhd {
    final RequestSession2 session;

    public ErrorFailureListener(RequestSession2 session) {
        this.session = session;
    }

    /**
     * Every failure reaches the session wrapped in a NetworkException. Success is ignored.
     */
    @Override
    public final void eo(Throwable e) {
        var error = new NetworkException(e);
        this.session.deliverError(error);
    }

    @Override
    public final void ep(Object obj) {}
}
