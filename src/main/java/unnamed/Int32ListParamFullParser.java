/*
 * Kotlin function reference to IntListMessage.parseFrom(ByteString, ExtensionRegistryLite). invoke
 * null-checks both arguments, parses with the message's parser and rethrows any parse failure
 * unchecked. Int32ListParamLiteParser delegates to this INSTANCE.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ByteString;
import kotlin.jvm.functions.Function2;

public final class Int32ListParamFullParser extends FunctionReferenceImpl implements Function2 {
    public static final Int32ListParamFullParser INSTANCE = new Int32ListParamFullParser();

    public Int32ListParamFullParser() {
        // Arity 2, owner class, name and JVM signature describe the referenced function for
        // reflection and toString; the final 0 is the flags argument.
        super(2, IntListMessage.class, "parseFrom", "parseFrom(Lcom/google/protobuf/ByteString;Lcom/google/protobuf/ExtensionRegistryLite;)Lcom/google/protos/experiments/proto/TypedFeatures$Int32ListParam;", 0);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ByteString byteString = (ByteString) obj;
        ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) obj2;
        // getClass() throws NullPointerException for a null ByteString or registry before parsing
        // starts.
        byteString.getClass();
        extensionRegistryLite.getClass();
        try {
            return (IntListMessage) IntListMessage.defaultInstance.getParserForType().parseFrom(byteString, extensionRegistryLite);
        } catch (InvalidProtocolBufferException e) {
            // The checked InvalidProtocolBufferException leaves unchanged through sneakyThrow; the
            // throw keyword only satisfies the compiler, since sneakyThrow never returns.
            throw sneakyThrow(e);
        }
    }

    /**
     * Throws {@code thrown} without declaring it: Kotlin callers and {@link Parser#parse} declare no
     * checked exceptions, so a parse error reaches the caller unchanged. Also used by
     * IntListParser.
     */
    @SuppressWarnings("unchecked")
    static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast a no-op, so the original exception object is thrown.
        throw (T) thrown;
    }
}
