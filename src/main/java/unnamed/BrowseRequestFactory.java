/*
 * Builds protobuf-lite Command messages for a browse request through their builders. lookupSetting
 * fills a BrowseEndpoint message, attaches it to the command as an extension and sets the
 * command's bytes field. It then builds an ElementsLogging message and attaches that as a second
 * extension. Each direct field write follows a copyOnWrite call, and each extension is checked
 * against the Command type before it is set. New instances come from BrowseRequestProvider.
 */
package unnamed;

import android.text.TextUtils;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ByteString;
import com.google.protos.youtube.api.innertube.BrowseEndpointOuterClass;

/**
 * Builds a browse Command: browse id FEunplugged_browse, empty bytes, and elements logging with
 * the optional query and the index.
 */
final class BrowseRequestFactory implements ConfigLookup {
    @Override
    public final Command lookupSetting(String str, int i) {
        CommandBuilder commandBuilder = (CommandBuilder) Command.defaultInstance.createBuilder();
        FieldlessMessage.FieldlessBuilder flowInfoBuilder = (FieldlessMessage.FieldlessBuilder) BrowseEndpoint.DEFAULT_INSTANCE.createBuilder();
        // copyOnWrite makes the builder hold its own mutable instance before its fields are
        // written directly.
        flowInfoBuilder.copyOnWrite();
        BrowseEndpoint flowInfo = (BrowseEndpoint) flowInfoBuilder.instance;
        // Bit 1 marks browseId as set. The bit and the field must change together.
        flowInfo.bitField0 |= 1;
        flowInfo.browseId = "FEunplugged_browse";
        BrowseEndpoint flowInfo2 = (BrowseEndpoint) flowInfoBuilder.build();
        ExtensionDescriptor2 checkIsLite = GeneratedMessageLite.checkIsLite(BrowseEndpointOuterClass.browseEndpoint);
        // A mismatch throws IllegalArgumentException before any extension is set on the command.
        if (checkIsLite.containingType != commandBuilder.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        commandBuilder.copyOnWrite();
        commandBuilder.getExtensions().setField(checkIsLite.field, checkIsLite.toFieldValue(flowInfo2));
        ByteString byteString = ByteString.EMPTY;
        commandBuilder.copyOnWrite();
        Command command = (Command) commandBuilder.instance;
        byteString.getClass();
        command.bitField0 |= 1;
        command.bytes = byteString;
        ElementsLoggingBuilder elementsLoggingBuilder = (ElementsLoggingBuilder) ElementsLogging.defaultInstance.createBuilder();
        // A null or empty query leaves query unset with bit 1 clear, while index is always set.
        // For example, lookupSetting(null, 3) gives bitField0 2 and index 3, and
        // lookupSetting("news", 3) gives bitField0 3.
        if (!TextUtils.isEmpty(str)) {
            elementsLoggingBuilder.copyOnWrite();
            ElementsLogging elementsLogging = (ElementsLogging) elementsLoggingBuilder.instance;
            // getClass() serves as a null check here and cannot throw, because TextUtils.isEmpty
            // has already ruled out null.
            str.getClass();
            elementsLogging.bitField0 |= 1;
            elementsLogging.query = str;
        }
        elementsLoggingBuilder.copyOnWrite();
        ElementsLogging elementsLogging2 = (ElementsLogging) elementsLoggingBuilder.instance;
        // Bit 2 marks index as set, the same way bit 1 marks query.
        elementsLogging2.bitField0 |= 2;
        elementsLogging2.index = i;
        ExtensionDescriptor2 extensionDescriptor22 = ElementsLoggingExtensions.elementsLogging;
        ElementsLogging elementsLogging3 = (ElementsLogging) elementsLoggingBuilder.build();
        ExtensionDescriptor2 checkIsLite2 = GeneratedMessageLite.checkIsLite(extensionDescriptor22);
        if (checkIsLite2.containingType != commandBuilder.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        commandBuilder.copyOnWrite();
        commandBuilder.getExtensions().setField(checkIsLite2.field, checkIsLite2.toFieldValue(elementsLogging3));
        // The final build returns the Command carrying both extensions and the empty bytes.
        return (Command) commandBuilder.build();
    }

    public BrowseRequestFactory() {
    }
}
