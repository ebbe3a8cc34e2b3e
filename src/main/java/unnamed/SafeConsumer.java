/*
 * Runs a consumer callback and, if it throws, flushes the StreamingResponseConsumer's buffer,
 * reports a StreamScanException to it, logs the failure and cancels the request.
 */
package unnamed;

import android.util.Log;

import org.chromium.net.UrlRequest;
import org.chromium.net.UrlResponseInfo;
import kotlin.jvm.functions.Function0;

public final class SafeConsumer {
    public final ResponseConsumer scanner;

    public SafeConsumer(ResponseConsumer scanner) {
        this.scanner = scanner;
    }

    public final void runSafely(UrlRequest request, UrlResponseInfo info, Function0 input) {
        try {
            input.invoke();
        } catch (Throwable e) {
            // The recovery steps are themselves guarded, including the cast to
            // StreamingResponseConsumer, so a second throw is only logged and never escapes
            // runSafely.
            try {
                ResponseConsumer scanner = this.scanner;
                StreamScanException error = new StreamScanException("UrlRequestScanner consumer threw", e);
                ((StreamingResponseConsumer) scanner).buffer.flush();
                ((StreamingResponseConsumer) scanner).reportError(info, error);
                Log.e(LogTags.defaultTag, "UrlRequestScanner threw", e);
                request.cancel();
            } catch (Throwable e1) {
                Log.e(LogTags.defaultTag, "SafeConsumer onFailed threw after original consumer call threw", e1);
            }
        }
    }
}
