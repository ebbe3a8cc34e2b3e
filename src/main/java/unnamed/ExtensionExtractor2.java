/*
 * Function mapping a protobuf extension to its value on the fixed template Command; andThen and
 * compose delegate to the desugared default methods.
 */
package unnamed;

import j$.util.function.Function$_CC;

import java.util.function.Function;
import com.google.protobuf.GeneratedMessageLite;

public final class ExtensionExtractor2 implements Function {
    public final Command template;

    public ExtensionExtractor2(Command template) {
        this.template = template;
    }

    @Override
    public final Object apply(Object extension) {
        // An unset extension yields its default value; a value that is not a message fails the
        // cast.
        return (GeneratedMessageLite) template.getExtension((GeneratedMessageLite.GeneratedExtension) extension);
    }

    public final Function andThen(Function after) {
        return Function$_CC.$default$andThen(this, after);
    }

    public final Function compose(Function before) {
        return Function$_CC.$default$compose(this, before);
    }
}
