package unnamed;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class StringToCode implements Function {
    public final Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    @Override
    public final Object apply(Object obj) {
        String str = (String) obj;
        int defaultValue = TokenEncoder.DEFAULT_VALUE;
        // Forces a NullPointerException on null input before any encoding happens.
        str.getClass();
        return TokenEncoder.encodeToken(110, Utf8Bytes.fromString(str));
    }

    public final Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}
