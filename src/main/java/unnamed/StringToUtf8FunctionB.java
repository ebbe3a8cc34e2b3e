/*
 * Maps a String to encodeToken with tag 109 over its UTF-8 bytes, and any non-String input throws
 * ClassCastException. andThen and compose delegate to the Function$_CC default helpers.
 */
package unnamed;

import j$.util.function.Function$_CC;

import java.util.function.Function;
import com.google.protobuf.ByteString;

public final class StringToUtf8FunctionB implements Function {

    @Override
    public final Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    @Override
    public final Object apply(Object obj) {
        String str = (String) obj;
        return EntityRequestUtil.encodeToken(109, ByteString.copyFromUtf8(str));
    }

    @Override
    public final Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}
