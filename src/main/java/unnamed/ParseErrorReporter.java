/*
 * Runnable that forwards a parse-error message and its QoeError, captured at construction, to the
 * delegate's playback controller, and drops them when no controller is set; it takes no lock.
 */
package unnamed;

import com.google.android.libraries.youtube.media.interfaces.QoeError;

public final class ParseErrorReporter implements Runnable {
    public final SabrPlaybackDelegate delegate;
    public final String message;
    public final QoeError qoeError;

    public ParseErrorReporter(SabrPlaybackDelegate delegate, String message, QoeError qoeError) {
        this.delegate = delegate;
        this.message = message;
        this.qoeError = qoeError;
    }

    @Override // java.lang.Runnable
    public final void run() {
        if (this.delegate.playbackController != null) {
            this.delegate.playbackController.reportParseError(this.message, this.qoeError);
        }
    }
}
