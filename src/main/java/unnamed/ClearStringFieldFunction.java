/*
 * Returns a copy of a StateRecord whose token is the empty string. The copy comes from toBuilder,
 * and copyOnWrite gives the builder its own instance before the field is written.
 */
package unnamed;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class ClearStringFieldFunction implements Function {
    public final Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        StateRecordBuilder builder = (StateRecordBuilder) ((StateRecord) obj).toBuilder();
        builder.copyOnWrite();
        StateRecord record = (StateRecord) builder.instance;
        // Bit 0 is set as well, so the empty token counts as present rather than unset.
        record.presenceBits |= 1;
        record.token = "";
        return (StateRecord) builder.build();
    }

    public final Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}
