/*
 * Service listener for URL resolution on behalf of the main activity peer. Errors show a long
 * toast unless they were caused by cancellation, and are logged as warnings. A success whose
 * command bit is clear is logged and dropped. Otherwise the command is rebuilt with a default
 * elements logging extension and sent through the peer's command router, along with a
 * tracking-params entry.
 */
package unnamed;

import android.widget.Toast;

import com.google.android.libraries.youtube.net.service.ServiceListener;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CancellationException;
import com.google.protobuf.GeneratedMessageLite;

public final class UriResolutionListener implements ServiceListener {
    final MainActivityPeer peer;

    public UriResolutionListener(MainActivityPeer mainActivityPeer) {
        this.peer = mainActivityPeer;
    }

    @Override
    public final void onErrorResponse(TrafficException serviceError) {
        // A null error is ignored entirely, with no toast and no log.
        if (serviceError != null) {
            // A cancellation cause suppresses only the toast; the warning below is still logged.
            // Duration 1 is Toast.LENGTH_LONG.
            if (!(serviceError.getCause() instanceof CancellationException) || serviceError.getCause() == null) {
                Toast.makeText(this.peer.activity2, 2132018755, 1).show();
            }
            ((basz) ((basz) MainActivityPeer.logger.atWarning())
                    .withInjectedLogSite("com/google/android/apps/youtube/unplugged/features/main/MainActivityPeer$1", "onErrorResponse", 703, "MainActivityPeer.java"))
                    .log("Uri resolution failed: %s", serviceError.getMessage());
        }
    }

    @Override
    public final void onResponse(Object obj) {
        handleUriResponse((ResolveUrlResponseProto) obj);
    }

    @Override
    public final void onResponseParsingStarted() {
    }

    public final void handleUriResponse(ResolveUrlResponseProto uriResponse) {
        // Bit 2 marks the command as present; when it is clear, nothing is dispatched.
        if ((uriResponse.bits & 2) == 0) {
            ((basz) ((basz) MainActivityPeer.logger.atWarning())
                    .withInjectedLogSite("com/google/android/apps/youtube/unplugged/features/main/MainActivityPeer$1", "onResponse", 709, "MainActivityPeer.java"))
                    .log("Uri resolution succeeded but endpoint was null");
            return;
        }
        GeneratedMessageLite endpoint = uriResponse.command;
        CommandBuilder commandBuilder = (CommandBuilder) (endpoint == null ? Command.defaultInstance : endpoint).toBuilder();
        // Replaces any elements logging on the command with the default instance before dispatch.
        commandBuilder.setExtension(ElementsLoggingExtensions.elementsLogging, ElementsLogging.DEFAULT_INSTANCE);
        Map map = new HashMap<>();
        map.put(TrackingParams.KEY, 1);
        this.peer.commandRouter.handleCommand((Command) commandBuilder.build(), map);
    }
}
