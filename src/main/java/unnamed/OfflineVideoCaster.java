/*
 * Casts an EntityKeyHolder to the captured target class with Class.cast and returns it as an
 * OfflineVideoEntity, so a mismatched class throws ClassCastException. andThen and compose use the
 * j$ default helpers.
 */
package unnamed;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class OfflineVideoCaster implements Function {
    public final Class targetClass;

    public OfflineVideoCaster(Class targetClass) {
        this.targetClass = targetClass;
    }

    public final Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    @Override
    public final Object apply(Object obj) {
        return (OfflineVideoEntity) targetClass.cast((EntityKeyHolder) obj);
    }

    public final Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}
