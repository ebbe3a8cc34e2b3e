/*
 * Update function for the account store proto. It copies the message into a builder, sets the flag
 * named by key to true, and returns the rebuilt message, leaving the input message unchanged.
 */
package unnamed;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class AddFlagFunction implements Function {
    public final String key;

    public AddFlagFunction(String str) {
        this.key = str;
    }

    @Override
    public final Function andThen(Function function) {
        // andThen and compose use the desugared default implementations, so these functions chain
        // like java.util.function.Function.
        return Function$_CC.$default$andThen(this, function);
    }

    @Override
    public final Object apply(Object obj) {
        AccountStoreProto accountStoreProto = (AccountStoreProto) obj;
        AccountStoreProtoBuilder builder = (AccountStoreProtoBuilder) accountStoreProto.toBuilder();
        String str = this.key;
        // An existing entry for the same key is overwritten, so applying the function twice gives
        // the same result.
        builder.putFlags(str, Boolean.TRUE);
        return (AccountStoreProto) builder.build();
    }

    @Override
    public final Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}
