/*
 * Function that casts its argument to View through the stored Class, so an object of another type
 * fails with ClassCastException; andThen and compose delegate to the j$ default helpers.
 */
package unnamed;

import android.view.View;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class ViewCaster implements Function {
    public final Class viewClass;

    public ViewCaster(Class viewClass) {
        this.viewClass = viewClass;
    }

    public final Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    /**
     * A null argument returns null, since Class.cast accepts null.
     */
    @Override public final Object apply(Object obj) {
        return (View) viewClass.cast(obj);
    }

    public final Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}
