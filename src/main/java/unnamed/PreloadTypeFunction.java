/*
 * Maps a preload type number to its PlayerPreloadType: 0 to UNKNOWN, 1 to CONFIG, 2 to PREBUFFER,
 * and any other number to null. parseEnum reports that null as an unrecognized value.
 */
package unnamed;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class PreloadTypeFunction implements Function {
    public final Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    @Override
    public final Object apply(Object obj) {
        // Unboxing throws NullPointerException for null input, and the cast throws
        // ClassCastException for input that is not an Integer.
        int intValue = (Integer) obj;
        if (intValue != 0) {
            if (intValue == 1) {
                return PlayerPreloadType.LATENCY_PLAYER_PRELOAD_TYPE_CONFIG;
            } else if (intValue != 2) {
                return null;
            } else {
                return PlayerPreloadType.LATENCY_PLAYER_PRELOAD_TYPE_PREBUFFER;
            }
        } else {
            return PlayerPreloadType.LATENCY_PLAYER_PRELOAD_TYPE_UNKNOWN;
        }
    }

    public final Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}
