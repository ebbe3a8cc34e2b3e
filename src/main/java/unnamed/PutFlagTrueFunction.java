/*
 * Returns a copy of a StateRecord with true stored under key in its boolean entries, replacing any
 * earlier value for that key. The copy is made through toBuilder and build, so the input record
 * keeps its prior entries.
 */
package unnamed;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class PutFlagTrueFunction implements Function {
    public final String key;

    public PutFlagTrueFunction(String str) {
        this.key = str;
    }

    public final Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        StateRecordBuilder builder = (StateRecordBuilder) ((StateRecord) obj).toBuilder();
        builder.putBooleanEntries(this.key, true);
        return (StateRecord) builder.build();
    }

    public final Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}
