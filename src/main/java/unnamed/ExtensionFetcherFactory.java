package unnamed;

import com.google.android.libraries.elements.interfaces.FetcherFactory;
import com.google.protobuf.ExtensionRegistryLite;
import com.youtube.android.libraries.elements.StatusOr;

import io.grpc.Status;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyField;

/**
 * Fetcher factory bound to one descriptor source; it checks the config bytes and hands back that
 * source's fetcher.
 */
final class ExtensionFetcherFactory extends FetcherFactory {
    final DescriptorSource descriptorSource;
    final ElementsFetcherProvider owner;

    public ExtensionFetcherFactory(final ElementsFetcherProvider owner, final DescriptorSource descriptorSource) {
        super();
        this.descriptorSource = descriptorSource;
        this.owner = owner;
    }

    @Override
    public final StatusOr create(final int n, final byte[] array) {
        try {
            final ExtensionRegistryLite generatedRegistry = ExtensionRegistryLite.getGeneratedRegistry();

            final FetcherConfig fetcherConfig = GeneratedMessageLite.parseFrom(FetcherConfig.PARSER, array, generatedRegistry);
            final ExtensionDescriptor2 checkIsLite = GeneratedMessageLite.checkIsLite(this.descriptorSource.descriptor());
            // The extension must extend FetcherConfig. This IllegalArgumentException is not caught
            // below, so it reaches the caller.
            if (checkIsLite.containingType != fetcherConfig.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            final ExtensionSet extensionSet = fetcherConfig.extensionSet;
            final ExtensionDescriptor fieldDescriptor = checkIsLite.fieldDescriptor;
            final FieldSet fields = extensionSet.fields;
            // The field set must be prepared before indexOf unless it is immutable or already
            // prepared.
            if (!(fields.immutable) && !fields.prepared) {
                fields.prepare();
            }
            final int index = fields.indexOf(fieldDescriptor);
            Object value;
            if (index >= 0) {
                value = fields.entries[index].value;
            }
            else {
                value = null;
            }
            Object o;
            if (value instanceof LazyField) {
                o = value;
                try {
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    value = ((LazyField)value).value;
                    o = value;
                }
                catch (InvalidProtocolBufferException ex5) {
                    final byte flags = ((LazyField)o).parser.flags;
                    value = ((LazyField)o).defaultValue;
                    o = value;
                }
            }
            else {
                o = value;
            }
            // An absent extension resolves to the descriptor's default value.
            if (o == null) {
                o = checkIsLite.defaultValue;
            }
            else {
                o = checkIsLite.parseValue(o);
            }
            // The fetcher always comes from the descriptor source, not from the parsed config.
            return StatusOr.fromValue(this.descriptorSource.fetcher());
        } catch (final InvalidProtocolBufferException ex) {
            this.owner.logger.logErrorWithCause(LogType.LOG_TYPE_CONFIGURATION_ERROR, ConversionContext.CONFIGURATION, ex, "Error parsing Fetcher configuration");
            return StatusOr.fromStatus(Status.fromThrowable(ex));
        }
    }
}
