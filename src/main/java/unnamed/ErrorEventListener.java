/*
 * Reports errors to the session's fallback handler. Each throwable is wrapped in a
 * PlayerParseException carrying code 4, the throwable and ErrorDetails.NONE, and passed on with
 * the session's player state. The Object overload casts first, so a non-Throwable argument throws
 * ClassCastException.
 */
package unnamed;

public final class ErrorEventListener implements ErrorAwareConsumer {
    public final SabrPlaybackDelegate session;

    public ErrorEventListener(SabrPlaybackDelegate session) {
        this.session = session;
    }

    @Override
    public final void accept(Object throwable) {
        Throwable throwable2 = (Throwable) throwable;
        PlayerParseException playerException = new PlayerParseException(4, throwable2, ErrorDetails.NONE);

        SabrPlaybackDelegate session = this.session;
        session.fallbackHandler.onError(playerException, session.playerState);
    }

    @Override
    public final void accept(Throwable throwable) {
        PlayerParseException playerException = new PlayerParseException(4, throwable, ErrorDetails.NONE);

        SabrPlaybackDelegate session = this.session;
        session.fallbackHandler.onError(playerException, session.playerState);
    }
}
