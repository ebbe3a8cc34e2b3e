/*
 * Maps an incoming MultiVideoItem to a new ItemState built from the default instance, with
 * finished set to false and bit 4 of bitField0 set. andThen and compose delegate to the j$
 * Function$_CC default helpers.
 */
package unnamed;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class DefaultItemStateFunction implements Function {
    public final Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    @Override
    public final Object apply(Object obj) {
        MultiVideoItem taste;
        taste = (MultiVideoItem) obj;
        ItemStateBuilder m = (ItemStateBuilder) ItemState.defaultInstance.createBuilder();
        // copyOnWrite comes before each field write so the builder changes its own instance, not
        // the shared default.
        m.copyOnWrite();
        ((ItemState) m.instance).finished = false;
        m.copyOnWrite();
        ((ItemState) m.instance).bitField0 |= 4;
        ItemState m2 = (ItemState) m.build();
        return m2;
    }

    public final Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}
