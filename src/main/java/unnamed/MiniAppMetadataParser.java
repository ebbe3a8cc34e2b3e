/*
 * Function that decodes raw bytes into a MiniAppMetadata protocol buffer, returning Optional.of
 * the message on success and Optional.empty when the bytes are not a valid encoding. Parse
 * failures are reported as warning-level mini-app client errors through the owning
 * WebViewController's errorLogger rather than thrown. andThen and compose delegate to the j$
 * Function$_CC default helpers so the parser can be chained like any java.util.function.Function.
 */
package unnamed;

import com.google.android.libraries.youtube.net.error.ClientErrorLoggable;
import com.google.android.libraries.youtube.net.error.ClientErrorLoggable$Builder;
import com.google.android.libraries.youtube.net.error.ClientErrorLogger;
import com.google.protobuf.ExtensionRegistryLite;

import j$.util.Optional;
import j$.util.function.Function$_CC;

import java.util.function.Function;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class MiniAppMetadataParser implements Function {

    public final WebViewController owner;

    public MiniAppMetadataParser(WebViewController owner) {
        this.owner = owner;
    }

    @Override
    public final Function andThen(final Function after) {
        return Function$_CC.$default$andThen(this, after);
    }

    @Override
    public final Object apply(final Object bytes) {
        
        // The input must be a byte[]; any other type throws ClassCastException before parsing
        // starts.
        final byte[] rawBytes = (byte[]) bytes;

        Optional result;
        try {
            // With an empty registry, extension fields in the payload are not parsed as extensions
            // and stay as unknown fields.
            final ExtensionRegistryLite registry = ExtensionRegistryLite.getEmptyRegistry();
            final MiniAppMetadata metadata = (MiniAppMetadata) MiniAppMetadata.defaultInstance.getParserForType().parseFrom(rawBytes, registry);

            result = Optional.of(metadata);
        } catch (final InvalidProtocolBufferException e) {

            final WebViewController controller = owner;

            final ClientErrorLoggable$Builder builder = ClientErrorLoggable.builder();
            builder.setLevel(ErrorLevel.ERROR_LEVEL_WARNING);
            builder.setCategory(ExceptionCategory.EXCEPTION_CATEGORY_MINI_APP);

            String message = e.getMessage();
            // Example: an exception with a null message produces log text ending in
            // "parseMiniAppWebToNativeParams: no error message".
            if (message == null) {
                message = "no error message";
            }

            ClientErrorLogger logger = controller.errorLogger;
            builder.setMessage("InvalidProtocolBufferException while decoding MiniAppMetadata for parseMiniAppWebToNativeParams: ".concat(String.valueOf(message)));
            logger.captureClientErrorLoggable(builder.build());

            // Only InvalidProtocolBufferException becomes an empty Optional; any other exception
            // from the parser reaches the caller.
            result = Optional.empty();
        }
        return result;
    }

    @Override
    public final Function compose(final Function before) {
        return Function$_CC.$default$compose(this, before);
    }
}
