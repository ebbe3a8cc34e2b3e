/*
 * Function applied to an ExtensionDataProtoBuilder. It stores a copy of the held
 * FlagExtensionProto, with enabled set to true, as the builder's FlagExtensionProto.EXTENSION
 * value.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;

public final class ExtensionFlagSetter
implements UnaryFunction {
    public final FlagExtensionProto extensionValue;

    public ExtensionFlagSetter(FlagExtensionProto extensionValue) {
        this.extensionValue = extensionValue;
    }

    @Override
    public final Object call(Object object) {
        GeneratedMessageLite message = this.extensionValue;
        ExtensionDataProtoBuilder dataBuilder = (ExtensionDataProtoBuilder)object;
        GeneratedExtension extension = FlagExtensionProto.EXTENSION;
        // The held proto keeps its own state: toBuilder and copyOnWrite work on a separate
        // instance. Setting bit 0 of bitField0 marks enabled as set alongside its true value.
        FlagExtensionProtoBuilder builder = (FlagExtensionProtoBuilder)message.toBuilder();
        builder.copyOnWrite();
        FlagExtensionProto instance = (FlagExtensionProto)builder.instance;
        instance.bitField0 |= 1;
        instance.enabled = true;
        FlagExtensionProto updated = (FlagExtensionProto)builder.build();
        dataBuilder.setExtension(extension, updated);
        // Returns NoResult.INSTANCE because the effect lands on the argument builder rather than
        // in a return value.
        return NoResult.INSTANCE;
    }
}
