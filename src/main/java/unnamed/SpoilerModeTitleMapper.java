/*
 * Used by SpoilerModeHandler.extractSpoilerTitle to map strings from the settings proto. andThen
 * and compose delegate to the default Function implementations.
 */
package unnamed;

import com.google.protobuf.ByteString;
import j$.util.function.Function$_CC;

import java.util.function.Function;

/**
 * Turns a string into an entity key through EntityRequestUtil with the fixed code 143.
 */
public final class SpoilerModeTitleMapper implements Function {

    public final Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    @Override
    public final Object apply(Object o) {
        String input = (String) o;
        int initMarker = EntityRequestUtil.DEFAULT_VALUE;
        // getClass throws NullPointerException for a null input before encoding. It is the
        // string's UTF-8 bytes that get encoded.
        input.getClass();
        return EntityRequestUtil.encodeToken(143, ByteString.copyFromUtf8(input));
    }

    public final Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}
