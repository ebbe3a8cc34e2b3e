/*
 * First step of the getItems stream: casts each item to RefMessage and picks its payload by case.
 */
package unnamed;

import j$.util.function.Function$_CC;

import java.util.function.Function;

// Returns the wrapped item when its case is 162642067, else the default instance.
public final class RendererUnwrapper implements Function {
    @Override
    public final Object apply(Object refMessage) {
        RefMessage message = (RefMessage) refMessage;
        // A mismatched case yields the default instance rather than null, so OptionalTitleMapper
        // always has a message to read.
        return message.b == 162642067 ? (OfflineDownloadProto) message.c : OfflineDownloadProto.DEFAULT_INSTANCE;
    }

    public final Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    public final Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}
