/*
 * Forwards every error it receives to the handler's onRequestFailed. The Object overload casts
 * first, so a non-Throwable argument throws ClassCastException.
 */
package unnamed;

public final class RequestErrorConsumer implements ErrorAwareConsumer {
    public final ExternalMessageControllerImpl handler;

    public RequestErrorConsumer(ExternalMessageControllerImpl handler) {
        this.handler = handler;
    }

    @Override
    public final void accept(Object obj) {
        this.handler.onRequestFailed((Throwable) obj);
    }

    @Override
    public final void accept(Throwable error) {
        this.handler.onRequestFailed(error);
    }
}
