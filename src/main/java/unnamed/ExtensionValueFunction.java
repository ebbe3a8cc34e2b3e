package unnamed;

import j$.util.function.Function$_CC;

import java.util.function.Function;
import com.google.protobuf.GeneratedMessageLite.ExtendableMessage;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;

/**
 * Maps an extendable entry to the value stored for the extension. When nothing is stored, the
 * extension's default value is returned instead.
 */
public final class ExtensionValueFunction implements Function {
    public final GeneratedExtension extension;

    public ExtensionValueFunction(GeneratedExtension extension) {
        this.extension = extension;
    }

    @Override // java.util.function.Function
    public Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    @Override // java.util.function.Function
    public Object apply(Object obj) {
        GeneratedExtension extension = this.extension;
        ExtendableMessage entry = (ExtendableMessage) obj;
        return entry.getExtension(extension);
    }

    @Override // java.util.function.Function
    public Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}
