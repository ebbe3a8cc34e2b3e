package unnamed;

import java.util.Map;

import javax.inject.Provider;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.LazyField;

public final class AssistantSignalCommandHandler implements CommandHandler {
    private static final batd logger = batd.create();
    private final Provider provider;

    public AssistantSignalCommandHandler(Provider provider) {
        this.provider = provider;
    }

    @Override
    public final void handle(Command command) {
    }

    @Override
    public final void handleWith(Command command, Map map) {
        // The tag is passed to handleActions as is. It is null when the map or the entry is
        // missing.
        Object obj = map == null ? null : map.get("com.google.android.libraries.youtube.innertube.endpoint.tag");
        ExtensionDescriptor checkIsLite = GeneratedMessageLite.checkIsLite(AssistantSignalCommand.assistantSignalCommand);
        if (checkIsLite.defaultInstance != command.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        // Unlike most handlers here, a missing extension is logged as a warning and ignored, not
        // thrown.
        if (!command.extensions.hasField(checkIsLite.fieldDescriptor)) {
        ((LogRecord2)((LogRecord2) logger.atWarning()).withSource("com/google/android/apps/youtube/unplugged/innertube/command/AssistantSignalServiceEndpointCommandResolver", "resolve", 45, "AssistantSignalServiceEndpointCommandResolver.java"))
                    .log("Null assistant signal service endpoint received.");
            return;
        }
        ExtensionDescriptor checkIsLite2 = GeneratedMessageLite.checkIsLite(AssistantSignalCommand.assistantSignalCommand);
        if (checkIsLite2.defaultInstance != command.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        SortedFieldMap fields = command.extensions.fields;
        if (!fields.isSorted && !fields.isImmutable) {
            fields.sortEntries();
        }
        int index = fields.binarySearch(checkIsLite2.fieldDescriptor);
        Object value = index >= 0 ? ((SortedEntry) fields.entries[index]).value : null;
        // Lazily parsed extensions hold their parsed value.
        if (value instanceof LazyField) {
            value = ((LazyField) value).value;
        }
        AssistantSignalCommand assistantSignalCommand = (AssistantSignalCommand) (value == null ? checkIsLite2.defaultValue : checkIsLite2.fromStoredValue(value));
        // An empty action list is also logged and dropped before the delegate is touched, so an
        // unset delegate throws only when there are actions.
        if (assistantSignalCommand.actions.size() == 0) {
        ((LogRecord2)((LogRecord2) logger.atWarning()).withSource("com/google/android/apps/youtube/unplugged/innertube/command/AssistantSignalServiceEndpointCommandResolver", "resolve", 51, "AssistantSignalServiceEndpointCommandResolver.java"))
                    .log("Null assistant signal service endpoint actions received.");
            return;
        }
        InjectProvider delegate = ((DelegatingProvider) this.provider).delegate;
        if (delegate == null) {
            throw new IllegalStateException();
        }
        ((AssistantSignalHandler) delegate.get()).handleActions(assistantSignalCommand.actions, obj);
    }
}
