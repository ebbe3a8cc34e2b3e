/*
 * Handles a command carrying an assistant signal endpoint by passing its actions, together with
 * the caller's endpoint tag, to an AssistantSignalHandler. handleWith first checks that the
 * extension is present and that a is not empty. If either check fails it logs a warning and
 * returns. Only after both checks does it resolve the handler lazily through the injected
 * DelegatingProvider.
 */
package unnamed;

import java.util.Map;

import javax.inject.Provider;

import com.google.protos.youtube.api.innertube.AssistantSignalServiceEndpointOuterClass$AssistantSignalServiceEndpoint;

public final class AssistantSignalCommandHandler implements CommandHandler {
    /**
     * Shared by all instances and used only for the two early-return warnings.
     */
    private static final batd logger = batd.create();
    private final Provider provider;

    public AssistantSignalCommandHandler(Provider provider) {
        this.provider = provider;
    }

    /**
     * The single-argument form does nothing; all handling happens in handleWith.
     */
    @Override
    public final void handle(Command command) {
    }

    @Override
    public final void handleWith(Command command, Map map) {
        // A null map is allowed and gives a null tag, which is forwarded as it is, whatever its
        // type.
        Object obj = map == null ? null : map.get("com.google.android.libraries.youtube.innertube.endpoint.tag");
        if (!command.hasExtension(AssistantSignalServiceEndpointOuterClass$AssistantSignalServiceEndpoint.assistantSignalServiceEndpoint)) {
        logger.atWarning().withSource("com/google/android/apps/youtube/unplugged/innertube/command/AssistantSignalServiceEndpointCommandResolver", "resolve", 45, "AssistantSignalServiceEndpointCommandResolver.java")
                    .log("Null assistant signal service endpoint received.");
            return;
        }
        AssistantSignalServiceEndpointOuterClass$AssistantSignalServiceEndpoint assistantSignalCommand = (AssistantSignalServiceEndpointOuterClass$AssistantSignalServiceEndpoint) command.getExtension(AssistantSignalServiceEndpointOuterClass$AssistantSignalServiceEndpoint.assistantSignalServiceEndpoint);
        if (assistantSignalCommand.a.size() == 0) {
        logger.atWarning().withSource("com/google/android/apps/youtube/unplugged/innertube/command/AssistantSignalServiceEndpointCommandResolver", "resolve", 51, "AssistantSignalServiceEndpointCommandResolver.java")
                    .log("Null assistant signal service endpoint actions received.");
            return;
        }
        // The provider must be a DelegatingProvider whose delegate is already set; otherwise this
        // cast fails or the next check throws IllegalStateException.
        InjectProvider delegate = ((DelegatingProvider) this.provider).delegate;
        if (delegate == null) {
            throw new IllegalStateException();
        }
        ((AssistantSignalHandler) delegate.get()).handleActions(assistantSignalCommand.a, obj);
    }
}
