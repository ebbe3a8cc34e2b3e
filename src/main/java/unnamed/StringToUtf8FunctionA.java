package unnamed;

import j$.util.function.Function$_CC;

import java.util.function.Function;
import com.google.protobuf.ByteString;

/**
 * Maps a String to its entity key: encodeToken with tag 110 over its UTF-8 bytes. Any non-String input throws
 * ClassCastException.
 */
public final class StringToUtf8FunctionA implements Function {

    @Override
    public final Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    @Override
    public final Object apply(Object obj) {
        String str = (String) obj;
        return EntityRequestUtil.encodeToken(110, ByteString.copyFromUtf8(str));
    }

    @Override
    public final Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}
