/*
 * Applies a reply carried as a ReplyProto extension on a command to each session registered under
 * the reply's responseId. For each session it indexes the reply's renderers, signals a change,
 * records their keys and, when bit 4 is set, stores the reply's session command as that session's
 * pending command. After the loop, a forwarded command is sent once to the message sink when bit 2
 * is set.
 */
package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ExtensionRegistryLite;

import j$.util.Collection$_EL;
import j$.util.Optional;
import j$.util.stream.Collectors;

import java.util.Collection;
import java.util.List;
import java.util.Map;

public final class ReplyResponseHandler implements CommandHandler {
    private final ListenerRegistry registry;
    private final MessageSink messageSink;

    public ReplyResponseHandler(ListenerRegistry registry, MessageSink messageSink) {
        this.registry = registry;
        this.messageSink = messageSink;
    }

    /**
     * Has no effect; all work happens in handleWith.
     */
    @Override
    public final void handle(Command command) {}

    @Override
    public final void handleWith(Command command, Map syncContext) {
        // Reads the ReplyProto extension from the command.
        LiteExtension extension = LiteMessageBase.checkIsLite(ReplyProto.extension);
        if (extension.containingTypeDefaultInstance != command.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        ExtensionFieldSet extensions = command.extensions;
        ExtensionDescriptor descriptor = extension.descriptor;
        SortedFieldMap fields = extensions.fields;
        if (!fields.frozen && !fields.sorted) {
            fields.compact();
        }
        int index = fields.indexOf(descriptor);
        Object value;
        if (index >= 0) {
            value = ((SortedFieldEntry) fields.entries[index]).value;
        } else {
            value = null;
        }
        // A lazily held value is resolved to its parsed value; a parse failure uses the stored
        // fallback.
        if (value instanceof LazyFieldValue) {
            LazyFieldValue lazyValue = (LazyFieldValue) value;
            value = lazyValue;
            try {
                if (false) {
                    throw (InvalidProtocolBufferException) null;
                }
                value = lazyValue.value;
            } catch (InvalidProtocolBufferException parseException) {
                byte header = lazyValue.encoded.header;
                value = lazyValue.fallback;
            }
        }
        Object extensionValue = value == null ? extension.defaultValue : extension.fromFieldSetType(value);
        ListenerRegistry listenerRegistry = this.registry;
        ReplyProto recvReply = (ReplyProto) extensionValue;
        String responseId = recvReply.responseId;
        // No presence bit is checked; with no registered sessions the lookup gives null and
        // nothing happens, not even forwarding.
        List commandSessions = (List) listenerRegistry.sessionsByKey.get(responseId);
        if (commandSessions != null) {
            for (CommandSession cmdSession : (List<CommandSession>) commandSessions) {
                // A reply without renderers leaves the session's index, change stream and keys
                // untouched.
                if (recvReply.renderers.size() > 0) {
                    List rendererList = CommandSession.toRenderers(recvReply.renderers);
                    CommandSession.indexByKey(cmdSession.rendererIndex, rendererList);
                    // The change is emitted after indexing but before the keys are added.
                    cmdSession.changes.emit(new Object());
                    cmdSession.rendererKeys.addAll((Collection) Collection$_EL.stream(rendererList).map(new RendererKeyMapper())
                            .collect(Collectors.toCollection(new RendererKeyListFactory())));
                }
                if ((recvReply.bitField0 & 4) != 0) {
                    Command sessionCommand = recvReply.sessionCommand;
                    if (sessionCommand == null) {
                        sessionCommand = Command.defaultInstance;
                    }
                    // Replaces any pending command the session already had.
                    cmdSession.pendingCommand = Optional.of(sessionCommand);
                }
            }
            // Forwarding happens once per reply, not once per session, and it still happens when
            // the session list is empty but present.
            if ((recvReply.bitField0 & 2) != 0) {
                MessageSink sink = this.messageSink;
                Command forwardedCommand = recvReply.forwardedCommand;
                // A null forwarded command is sent as Command.defaultInstance.
                sink.accept(forwardedCommand == null ? Command.defaultInstance : forwardedCommand);
            }
        }
    }
}
