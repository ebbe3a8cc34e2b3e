/*
 * Maps a dimension resource id to pixels through the binder's TextView resources;
 * getDimensionPixelOffset truncates, so 10.7 px becomes 10. compose and andThen use the backported
 * defaults.
 */
package unnamed;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class PixelOffsetFunction implements Function {
    public final TextStyleBinder binder;

    public PixelOffsetFunction(TextStyleBinder textStyleBinder) {
        this.binder = textStyleBinder;
    }

    public final Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    @Override
    public final Object apply(Object obj) {
        Integer resId = (Integer) obj;
        return this.binder.textView.getResources().getDimensionPixelOffset(resId);
    }

    public final Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}
