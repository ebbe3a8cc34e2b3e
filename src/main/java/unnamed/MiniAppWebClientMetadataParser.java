/*
 * Turns raw bytes into an Optional holding a parsed MiniAppMetadata, for use wherever a Function
 * is expected. A parse failure is not thrown to the caller: it is reported as a warning through
 * the owner's client error logger, and the call returns Optional.empty().
 */
package unnamed;

import com.google.android.libraries.youtube.net.error.ClientErrorLoggable;
import com.google.android.libraries.youtube.net.error.ClientErrorLoggable$Builder;
import com.google.android.libraries.youtube.net.error.ClientErrorLogger;
import com.google.protobuf.ExtensionRegistryLite;

import j$.util.Optional;

import java.util.function.Function;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.GeneratedMessageLite;

public final class MiniAppWebClientMetadataParser implements Function
{
    public final MiniAppWebClient owner;

    public MiniAppWebClientMetadataParser(MiniAppWebClient owner)
    {
        this.owner = owner;
    }

    @Override
    public final Object apply(Object input)
    {
        // Any input that is not a byte array fails here with ClassCastException, before any
        // parsing starts.
        byte[] bytes = (byte[]) input;
        MiniAppMetadata metadata;
        try {
            // An empty registry resolves no extensions, so any extension fields in the bytes are
            // kept as unknown fields.
            ExtensionRegistryLite registry = ExtensionRegistryLite.getEmptyRegistry();
            MiniAppMetadata defaultInstance = MiniAppMetadata.DEFAULT_INSTANCE;
            metadata = (MiniAppMetadata) defaultInstance.getParserForType().parseFrom(bytes, registry);
        } catch (InvalidProtocolBufferException e) {
            ClientErrorLoggable$Builder builder = ClientErrorLoggable.builder();
            builder.setLevel(ErrorLevel.ERROR_LEVEL_WARNING);
            builder.setCategory(ExceptionCategory.EXCEPTION_CATEGORY_MINI_APP);
            // A null exception message becomes a fixed placeholder, so the logged text never ends
            // in the word null.
            String message = e.getMessage() == null ? "no error message" : e.getMessage();
            ClientErrorLogger errorLogger = owner.errorLogger;
            builder.setMessage("InvalidProtocolBufferException while decoding MiniAppMetadata for parseMiniAppWebToNativeParams: " + String.valueOf(message));
            builder.setClientSampleWeight(0.01d);
            errorLogger.captureClientErrorLoggable(builder.build());
            return Optional.empty();
        }

        return Optional.of(metadata);
    }

    /**
     * Both composition methods only forward to the java.util.function.Function defaults.
     */
    @Override
    public final Function andThen(Function after)
    {
        return Function.super.andThen(after);
    }

    @Override
    public final Function compose(Function before)
    {
        return Function.super.compose(before);
    }
}
