/*
 * Forwards each Boolean picture-in-picture flag it receives to the presenter bound to its
 * callback.
 */
package unnamed;

public final class PipModeConsumer implements ValueConsumer {
    public final bwqh callback;

    public PipModeConsumer(bwqh callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(Object obj) {
        boolean inPictureInPicture = (Boolean) obj;
        // The callback must be a PipModeCallback. Its bound receiver is called directly, bypassing
        // a.
        bwqh modeCallback = this.callback;
        ((PipPresenter2) ((PipModeCallback) modeCallback).getBoundReceiver()).onPictureInPictureModeChanged(inPictureInPicture);
    }
}
