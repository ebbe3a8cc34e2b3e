/*
 * Maps one string to an encoded token by passing its UTF-8 bytes with code 110 to
 * EntityRequestUtil.encodeToken. andThen and compose use the default Function composition.
 */
package unnamed;

import j$.util.function.Function$_CC;

import java.util.function.Function;
import com.google.protobuf.ByteString;

public final class StringMapFunction implements Function {
    public final Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    @Override
    public final Object apply(Object item) {
        String value = (String) item;
        int initState = EntityRequestUtil.DEFAULT_VALUE;
        // A null input throws NullPointerException here.
        value.getClass();
        return EntityRequestUtil.encodeToken(110, ByteString.copyFromUtf8(value));
    }

    public final Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}
