package unnamed;

import com.google.protobuf.ExtensionRegistryLite;

import java.util.Map;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyField;

/**
 * Resolves a command that carries the token extension. Bit 0 of kind sends its status to the
 * dispatcher with a listener. Otherwise the primary token's command is routed directly.
 */
public final class ExtensionEndpointResolver implements CommandHandler {
    private final ExtensionHandler dispatcher;
    public final CommandRouter endpointResolver;

    public ExtensionEndpointResolver(CommandRouter endpointResolver, ExtensionHandler dispatcher) {
        this.endpointResolver = endpointResolver;
        this.dispatcher = dispatcher;
    }

    @Override // unnamed.CommandHandler
    public final void handle(Command command) {
    }

    @Override // unnamed.CommandHandler
    public final void handleWith(Command command, Map map) {
        ExtensionDescriptor2 tokenExtension = TokenMessage.tokenExtension;
        ExtensionDescriptor2 checkIsLite = GeneratedMessageLite.checkIsLite(tokenExtension);
        // The extension must belong to this command's message type. A mismatch throws before
        // anything is read.
        if (checkIsLite.containingType != command.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        // The extension must be present. An absent extension throws a bare
        // IllegalArgumentException instead of falling back to the default instance.
        if (!command.extensions.has(checkIsLite.descriptor)) {
            throw new IllegalArgumentException();
        }
        ExtensionDescriptor2 checkIsLite2 = GeneratedMessageLite.checkIsLite(tokenExtension);
        if (checkIsLite2.containingType != command.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        // Look up the stored extension value, resolving a lazily parsed field if needed.
        ExtensionFields extensions = command.extensions;
        ExtensionFieldDescriptor descriptor = checkIsLite2.descriptor;
        EntryTable entries = extensions.entries;
        // A writable table is compacted once before the lookup. Read-only or already compacted
        // tables are searched as they are.
        if (!entries.readOnly && !entries.compacted) {
            entries.compact();
        }
        int index = entries.indexOf(descriptor);
        Object value;
        // A negative index means no stored value. This leaves value null, so the descriptor's
        // default instance is used below.
        if (index >= 0) {
            value = ((TableEntry) entries.slots[index]).value;
        } else {
            value = null;
        }
        if (value instanceof LazyField) {
            LazyField lazyValue = (LazyField) value;
            value = lazyValue;
            try {
                if (false) {
                    throw (InvalidProtocolBufferException) null;
                }
                value = lazyValue.parsed;
            } catch (InvalidProtocolBufferException parseException) {
                byte firstByte = lazyValue.encoded.firstByte;
                value = lazyValue.fallback;
            }
        }
        TokenMessage tokenMessage = (TokenMessage) (value == null ? checkIsLite2.defaultInstance : checkIsLite2.fromValue(value));
        // When bit 0 of kind is clear, the primary token's command runs instead. An unset token
        // uses the default container's command.
        if ((tokenMessage.kind & 1) != 0) {
            ExtensionHandler extensionHandler = this.dispatcher;
            StatusMessage3 statusMessage3 = tokenMessage.status;
            // An unset status is replaced by the default instance, so the dispatcher never
            // receives null.
            if (statusMessage3 == null) {
                statusMessage3 = StatusMessage3.DEFAULT_INSTANCE;
            }
            extensionHandler.handle(statusMessage3, new AvailabilityListener(this, tokenMessage, map));
            return;
        }
        this.endpointResolver.executeWith((tokenMessage.primaryToken == null ? CommandEntityContainer.defaultInstance : tokenMessage.primaryToken).command, map);
    }
}
