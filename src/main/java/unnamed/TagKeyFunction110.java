/*
 * Function that turns a String key into its UTF-8 bytes and passes them, with tag 110, to
 * EntityRequestUtil.encodeToken. andThen and compose use the desugared default implementations.
 */
package unnamed;

import com.google.protobuf.ByteString;
import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class TagKeyFunction110 implements Function {
    public final Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    @Override
    public final Object apply(Object input) {
        // A non-String input fails this cast with ClassCastException before any encoding happens.
        String key = (String) input;
        int defaultValue = EntityRequestUtil.DEFAULT_VALUE;
        return EntityRequestUtil.encodeToken(110, ByteString.copyFromUtf8(key));
    }

    public final Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}
