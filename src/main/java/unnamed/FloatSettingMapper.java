/*
 * Maps a FloatHolder to a three-level setting message. The setting holds a range, and the range
 * holds the holder's value plus a nested float message for the optional value. The range and
 * setting presence bits are set on every call, whatever the input.
 */
package unnamed;

public final class FloatSettingMapper implements Scheduler3 {
    @Override
    public final Object apply(Object input) {
        FloatHolder holder = (FloatHolder) input;
        FloatBuilder valBuilder = (FloatBuilder) FloatProto.DEFAULT_INSTANCE.createBuilder();
        Float val = holder.optionalValue;
        // A null optional value leaves the nested message empty, but the range below still
        // attaches it and sets bit 2.
        if (val != null) {
            float valFloat = val.floatValue();
            valBuilder.copyOnWrite();
            valBuilder.instance.optionalValue = valFloat;
            valBuilder.instance.presenceBits |= 2;
        }

        FloatSettingBuilder settingBuilder = (FloatSettingBuilder) FloatSettingProto.DEFAULT_INSTANCE.createBuilder();
        FloatRangeBuilder rangeBuilder = (FloatRangeBuilder) FloatRangeProto.DEFAULT_INSTANCE.createBuilder();

        float rangeVal = holder.value;
        rangeBuilder.copyOnWrite();
        rangeBuilder.instance.value = rangeVal;
        rangeBuilder.instance.presenceBits |= 1;

        rangeBuilder.copyOnWrite();
        FloatProto floatProto = (FloatProto) valBuilder.build();
        // getClass() throws NullPointerException if build returned null, so no null is stored in
        // the range.
        floatProto.getClass();
        rangeBuilder.instance.optionalValue = floatProto;
        rangeBuilder.instance.presenceBits |= 2;

        settingBuilder.copyOnWrite();
        FloatRangeProto rangeProto = (FloatRangeProto) rangeBuilder.build();
        rangeProto.getClass();
        settingBuilder.instance.range = rangeProto;
        settingBuilder.instance.presenceBits |= 1;

        return (FloatSettingProto) settingBuilder.build();
    }
}
