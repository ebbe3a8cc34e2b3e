/*
 * Maps a FloatHolder to a FloatValueProto that carries only the holder's primitive value, marked
 * present with bit 1.
 */
package unnamed;

public final class FloatValueMapper implements Scheduler3 {
    @Override
    public final Object apply(Object input) {
        FloatHolder holder = (FloatHolder) input;
        FloatValueBuilder builder = (FloatValueBuilder) FloatValueProto.DEFAULT_INSTANCE.createBuilder();
        float value = holder.value;
        builder.copyOnWrite();
        builder.instance.presenceBits |= 1;
        builder.instance.value = value;
        return builder.build();
    }
}
