/*
 * Per-chunk callback used by wrapStream: when a chunk's i is true it sets the flag held by the
 * wrapped FlagSetterFunction, and it never clears it, so one such chunk is enough.
 */
package unnamed;

public final class FlagSetterConsumer implements ValueConsumer {
    public final ValueFunction function;

    public FlagSetterConsumer(ValueFunction valueFunction) {
        this.function = valueFunction;
    }

    @Override
    public final void accept(Object obj) {
        DataBlock dataBlock = (DataBlock) obj;
        dataBlock.getClass();
        if (dataBlock.i) {
            ((FlagSetterFunction) this.function).substreamCompleted.set(true);
        }
    }
}
