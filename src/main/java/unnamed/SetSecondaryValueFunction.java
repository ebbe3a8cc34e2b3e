/*
 * Update function for the account store proto. It copies the message into a builder, sets the
 * secondary value to the stored string, and returns the rebuilt message.
 */
package unnamed;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class SetSecondaryValueFunction implements Function {
    public final String value;

    public SetSecondaryValueFunction(String str) {
        this.value = str;
    }

    @Override
    public final Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    @Override
    public final Object apply(Object obj) {
        AccountStoreProto accountStoreProto = (AccountStoreProto) obj;
        AccountStoreProtoBuilder builder = (AccountStoreProtoBuilder) accountStoreProto.toBuilder();
        String str = this.value;
        // Any previous secondary value is replaced. The input proto stays as it was, since only
        // the builder copy is changed.
        builder.setSecondaryValue(str);
        return (AccountStoreProto) builder.build();
    }

    @Override
    public final Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}
