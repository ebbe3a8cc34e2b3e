/*
 * Builds a VisualElementProto from the stored type and index each time apply runs. Apart from the
 * cast to ElementIdentifier, the argument's contents are ignored.
 */
package unnamed;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class VisualElementFactory implements Function {
    public final int veType;
    public final int index;

    public VisualElementFactory(int veType, int index) {
        this.veType = veType;
        this.index = index;
    }

    public final Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    @Override
    public final Object apply(Object obj) {
        ElementIdentifier elementIdentifier = (ElementIdentifier) obj;
        LoggingEventBuilder loggingEventBuilder = (LoggingEventBuilder) VisualElementProto.DEFAULT_INSTANCE
                .newBuilderForType();
        loggingEventBuilder.setElementId(veType);
        // The counter is always 0, whatever the argument.
        loggingEventBuilder.setVeCounter(0);
        // A negative index is stored as its absolute value, so -3 becomes 3; Integer.MIN_VALUE
        // stays negative because Math.abs cannot represent its positive.
        int abs = Math.abs(index);
        loggingEventBuilder.setVeIndex(abs);
        return (VisualElementProto) loggingEventBuilder.build();
    }

    public final Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}
