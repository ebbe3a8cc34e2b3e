package unnamed;

import com.google.protobuf.ExtensionRegistryLite;

import java.util.Map;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyField;

public final class AccountEndpointCommandResolver implements CommandResolver {
    private final BillingFragmentHost manager;

    public AccountEndpointCommandResolver(BillingFragmentHost manager) {
        this.manager = manager;
    }

    @Override
    public final void handle(Command command) {
    }

    @Override
    public final void handleWith(Command command, Map categoryToFilter) {
        ExtensionDescriptor2 accountEndpointProtoExtension = GeneratedMessageLite.checkIsLite(AccountEndpointProto.extension);

        if (accountEndpointProtoExtension.containingType != command.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        // Without the account endpoint the command is ignored and no error is raised.
        if (command.extensions.has(accountEndpointProtoExtension.descriptor)) {

            final BillingFragmentHost manager = this.manager;

            accountEndpointProtoExtension = GeneratedMessageLite.checkIsLite(AccountEndpointProto.extension);

            if (accountEndpointProtoExtension.containingType != command.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            // The extension is looked up again before its value is read. The check above only
            // tests presence.
            final FieldArrayMap fields = command.extensions.fields;
            if (!(fields.isImmutable || fields.hasLazyFields)) {
                fields.makeImmutable();
            }

            final int index = fields.indexOf(accountEndpointProtoExtension.descriptor);
            Object fieldValue;

            fieldValue = index >= 0 ? ((FieldEntry) fields.entries[index]).value : null;

            // A lazy value that fails to parse falls back to its default, so showAccountEndpoint
            // still runs with default content.
            if (fieldValue instanceof LazyField) {
                LazyField lazyField = (LazyField) fieldValue;

                try {
                    // keeps the handler for a failed lazy parse reachable
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    fieldValue = lazyField.value;

                } catch (InvalidProtocolBufferException e) {
                    byte tag = lazyField.parser.tag;

                    fieldValue = lazyField.defaultValue;
                }
            }

            // A null stored value maps to the default instance, so the manager never gets null
            // here.
            final AccountEndpointProto accountEndpointProto = (AccountEndpointProto) (fieldValue == null
                    ? accountEndpointProtoExtension.defaultInstance
                    : accountEndpointProtoExtension.fromValue(fieldValue));

            manager.showAccountEndpoint(accountEndpointProto);
        }
    }
}
