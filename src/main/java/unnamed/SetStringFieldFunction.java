/*
 * Returns a copy of a StateRecord with its label set, through the builder's setLabel, to the
 * string given at construction. Each apply starts from the input via toBuilder, so the input
 * record is left as it was.
 */
package unnamed;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class SetStringFieldFunction implements Function {
    public final String value;

    public SetStringFieldFunction(String str) {
        this.value = str;
    }

    public final Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        StateRecordBuilder builder = (StateRecordBuilder) ((StateRecord) obj).toBuilder();
        String str = this.value;
        builder.setLabel(str);
        return (StateRecord) builder.build();
    }

    public final Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}
