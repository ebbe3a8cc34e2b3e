/*
 * A second Kotlin function reference with the same arity, owner and signature as
 * Int32ListParamFullParser. invoke forwards both arguments to that parser's INSTANCE, so its null
 * checks and error behavior are identical.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class Int32ListParamLiteParser extends FunctionReferenceImpl implements Function2 {
    public static final Int32ListParamLiteParser INSTANCE = new Int32ListParamLiteParser();

    public Int32ListParamLiteParser() {
        super(2, IntListMessage.class, "parseFrom", "parseFrom(Lcom/google/protobuf/ByteString;Lcom/google/protobuf/ExtensionRegistryLite;)Lcom/google/protos/experiments/proto/TypedFeatures$Int32ListParam;", 0);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return Int32ListParamFullParser.INSTANCE.invoke(obj, obj2);
    }
}
