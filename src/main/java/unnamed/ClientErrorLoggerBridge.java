/*
 * Adapts a ClientErrorLogger to the ClientErrorLoggerAdapter interface by forwarding each logged
 * ClientError unchanged to captureClientError, with no filtering or buffering of its own.
 */
package unnamed;

import com.google.android.libraries.elements.interfaces.ClientErrorLoggerAdapter;
import com.google.android.libraries.youtube.net.error.ClientErrorLogger;
import com.google.protos.youtube.api.innertube.ClientErrorOuterClass$ClientError;

public final class ClientErrorLoggerBridge extends ClientErrorLoggerAdapter {
    private final ClientErrorLogger clientErrorLogger;

    public ClientErrorLoggerBridge(ClientErrorLogger clientErrorLogger) {
        this.clientErrorLogger = clientErrorLogger;
    }

    @Override
    public final void logWithClientError(ClientErrorOuterClass$ClientError clientError) {
        clientErrorLogger.captureClientError(clientError);
    }
}
