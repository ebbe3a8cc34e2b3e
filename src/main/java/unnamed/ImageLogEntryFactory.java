/*
 * Function that ignores its input and returns a new ImageLogEntry started at the captured time on
 * every apply, so each call yields a distinct entry; andThen and compose use the j$ backport
 * defaults.
 */
package unnamed;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class ImageLogEntryFactory implements Function {
    public final long startTime;

    public ImageLogEntryFactory(long startTime) {
        this.startTime = startTime;
    }

    public final Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    @Override
    public final Object apply(Object ignored) {
        return new ImageLogEntry(startTime);
    }

    public final Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}
