/*
 * Suspend-lambda transform that takes a ProtoAuthData and returns a copy with its encrypted
 * cookies reset to the default and its update time removed, keeping every other field.
 * SyncPreauthCookiesContinuation passes it to the owner's data store updateData, which feeds in
 * the stored message. The input arrives through create or invoke and is kept in result until the
 * body runs.
 */
package unnamed;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import com.google.protobuf.GeneratedMessageLite;

final class ClearPreauthCookiesContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * ProtoAuthData to transform; create and invoke set it before any body runs.
     */
    Object result;

    public ClearPreauthCookiesContinuation(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Object invoke(Object state, Object completion) {
        // invoke builds the cleared copy straight from its argument, with the same steps
        // invokeSuspend applies to result.
        GeneratedMessageLite protoAuthData = (ProtoAuthData) state;
        Continuation continuation = (Continuation) completion;
        ClearPreauthCookiesContinuation clearPreauthCookiesContinuation = new ClearPreauthCookiesContinuation(continuation);
        clearPreauthCookiesContinuation.result = protoAuthData;
        ProtoAuthData protoAuthData2 = (ProtoAuthData) protoAuthData;
        ProtoAuthDataBuilder builder = (ProtoAuthDataBuilder) protoAuthData.toBuilder();
        builder.copyOnWrite();
        ProtoAuthData protoAuthData3 = (ProtoAuthData) builder.instance;
        // Mask -3 keeps every bit except the one with value 2, and that bit is cleared together
        // with resetting the cookie bytes.
        protoAuthData3.bitField0 &= -3;
        protoAuthData3.encryptedCookies = ProtoAuthData.defaultInstance.encryptedCookies;
        // Called again before the second edit so changes keep going to the builder's private
        // instance.
        builder.copyOnWrite();
        ProtoAuthData protoAuthData4 = (ProtoAuthData) builder.instance;
        protoAuthData4.updateTime = null;
        // Mask -2 clears the value-1 bit, the one EncryptCookiesContinuation sets along with
        // updateTime.
        protoAuthData4.bitField0 &= -2;
        GeneratedMessageLite messageLite = builder.build();
        messageLite.getClass();
        return messageLite;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        try {
            // A failed resume value is rethrown and no copy is built.
            if (outcome instanceof Result.Failure) {
                throw ((Result.Failure) outcome).exception;
            } else {
                ProtoAuthDataBuilder builder = (ProtoAuthDataBuilder) ((ProtoAuthData) this.result).toBuilder();
                builder.copyOnWrite();
                ProtoAuthData protoAuthData = (ProtoAuthData) builder.instance;
                protoAuthData.bitField0 &= -3;
                protoAuthData.encryptedCookies = ProtoAuthData.defaultInstance.encryptedCookies;
                builder.copyOnWrite();
                ProtoAuthData protoAuthData2 = (ProtoAuthData) builder.instance;
                protoAuthData2.updateTime = null;
                protoAuthData2.bitField0 &= -2;
                GeneratedMessageLite messageLite = builder.build();
                messageLite.getClass();
                return messageLite;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ClearPreauthCookiesContinuation clearPreauthCookiesContinuation = new ClearPreauthCookiesContinuation(continuation);
        clearPreauthCookiesContinuation.result = value;
        return clearPreauthCookiesContinuation;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
