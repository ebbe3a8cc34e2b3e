package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ByteString;
import kotlin.jvm.functions.Function2;

/**
 * Performs the same parse as Int32ListParamFullParser: an IntListMessage from a ByteString and an
 * extension registry, with both arguments null-checked through getClass() first.
 */
public final class Int32ListParamLiteParser extends FunctionReferenceImpl implements Function2 {
    public static final Int32ListParamLiteParser INSTANCE = new Int32ListParamLiteParser();

    public Int32ListParamLiteParser() {
        super(2, IntListMessage.class, "parseFrom", "parseFrom(Lcom/google/protobuf/ByteString;Lcom/google/protobuf/ExtensionRegistryLite;)Lcom/google/protos/experiments/proto/TypedFeatures$Int32ListParam;", 0);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ByteString byteString = (ByteString) obj;
        ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) obj2;
        byteString.getClass();
        extensionRegistryLite.getClass();
        try {
            return (IntListMessage) IntListMessage.defaultInstance.getParserForType().parseFrom(byteString, extensionRegistryLite);
        } catch (InvalidProtocolBufferException e) {
            throw sneakyThrow(e);
        }
    }

    // Kotlin has no checked exceptions: the parse error reaches the caller unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
