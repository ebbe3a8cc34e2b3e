/*
 * Function from an AudioFormatKey to the result of MedialibConfig.canBeSpatialized for its channel
 * count and sample rate on the held spatializer; andThen and compose defer to the default Function
 * composition.
 */
package unnamed;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class SpatializationCheck implements Function {
    public final SpatializerInfo spatializerInfo;

    public SpatializationCheck(SpatializerInfo spatializerInfo) {
        this.spatializerInfo = spatializerInfo;
    }

    public final Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    @Override
    public final Object apply(Object obj) {
        // Any input that is not an AudioFormatKey throws ClassCastException.
        AudioFormatKey key = (AudioFormatKey) obj;
        int channelCount = key.channelCount;
        int sampleRate = key.sampleRate;
        return MedialibConfig.canBeSpatialized(this.spatializerInfo.spatializer, channelCount, sampleRate);
    }

    public final Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}
