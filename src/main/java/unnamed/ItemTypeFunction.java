/*
 * Function object that returns a ContentSource2's item type at the stored index, boxed as an
 * Integer; andThen and compose delegate to the j$ Function default helpers.
 */
package unnamed;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class ItemTypeFunction implements Function {
    public final int index;

    public ItemTypeFunction(int i) {
        this.index = i;
    }

    public final Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    @Override
    public final Object apply(Object obj) {
        return Integer.valueOf(((ContentSource2) obj).getItemType(this.index));
    }

    public final Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}
