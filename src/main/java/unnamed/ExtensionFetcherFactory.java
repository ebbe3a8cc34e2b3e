/*
 * Per-extension fetcher factory that ElementsFetcherProvider creates for each descriptor source
 * and calls on a cache miss. create parses the config bytes as FetcherConfig and, if that
 * succeeds, returns the descriptor source's fetcher. A parse failure is logged through the owner's
 * logger and returned as an error status, which the owner does not cache.
 */
package unnamed;

import com.google.android.libraries.elements.interfaces.FetcherFactory;
import com.google.protobuf.ExtensionRegistryLite;
import com.youtube.android.libraries.elements.StatusOr;

import io.grpc.Status;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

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
            // Uses an empty registry, unlike the owner's registry for DataSourceConfig.
            final ExtensionRegistryLite generatedRegistry = ExtensionRegistryLite.getEmptyRegistry();

            final FetcherConfig fetcherConfig = FetcherConfig.PARSER.getParserForType().parseFrom(array, generatedRegistry);
            fetcherConfig.getExtension(this.descriptorSource.descriptor());
            // The returned fetcher is the descriptor source's own; the parsed config is not passed
            // to it.
            return StatusOr.fromValue(this.descriptorSource.fetcher());
        } catch (final InvalidProtocolBufferException ex) {
            this.owner.logger.logErrorWithCause(LogType.LOG_TYPE_CONFIGURATION_ERROR, ConversionContext.CONFIGURATION, ex, "Error parsing Fetcher configuration");
            return StatusOr.fromStatus(Status.fromThrowable(ex));
        }
    }
}
