/*
 * Passes each error it receives straight to the controller's reportInlinedError.
 */
package unnamed;

public final class InlineErrorConsumer implements ErrorAwareConsumer {
    public final InlinePlaybackController controller;

    public InlineErrorConsumer(InlinePlaybackController inlinePlaybackController) {
        this.controller = inlinePlaybackController;
    }

    @Override
    public final void accept(Throwable th) {
        this.controller.reportInlinedError(th);
    }

    @Override
    public final void accept(Object obj) {
        // The generic overload casts first, so an argument that is not a Throwable throws
        // ClassCastException.
        this.controller.reportInlinedError((Throwable) obj);
    }
}
