/*
 * Turns a String into a token via EntityRequestUtil.encodeToken, using the constant 110 and the
 * string's UTF-8 bytes.
 */
package unnamed;

import com.google.protobuf.ByteString;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class StringToCode implements Function {
    public final Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    @Override
    public final Object apply(Object obj) {
        String str = (String) obj;
        int defaultValue = StartupConstants.VALUE;
        // Calling getClass() makes a null string throw NullPointerException here, before any
        // encoding starts.
        str.getClass();
        return EntityRequestUtil.encodeToken(110, ByteString.copyFromUtf8(str));
    }

    public final Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}
