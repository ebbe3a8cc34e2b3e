/*
 * Maps a Runnable to its TaskWrapper form, keeping Comparable ones comparable. andThen and compose
 * forward to the desugared default methods of Function.
 */
package unnamed;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class RunnableWrapFunction implements Function {
    public final Function andThen(Function after) {
        return Function$_CC.$default$andThen(this, after);
    }

    @Override
    public final Object apply(Object input) {
        Runnable runnable = (Runnable) input;
        // A Comparable runnable goes into ComparableRunnable so the result still compares by the
        // original's ordering; a plain wrap would lose it.
        if (runnable instanceof Comparable) {
            return new ComparableRunnable(runnable);
        }
        return TaskWrapper.wrap(runnable);
    }

    public final Function compose(Function before) {
        return Function$_CC.$default$compose(this, before);
    }
}
