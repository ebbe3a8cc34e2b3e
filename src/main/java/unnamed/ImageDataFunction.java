/*
 * Function object that returns the image bytes of a ContentSource2 at the stored index; andThen
 * and compose delegate to the j$ Function default helpers for chaining.
 */
package unnamed;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class ImageDataFunction implements Function {
    public final int index;

    public ImageDataFunction(int i) {
        this.index = i;
    }

    public final Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    @Override
    public final Object apply(Object obj) {
        return ((ContentSource2) obj).getImageData(this.index);
    }

    public final Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}
