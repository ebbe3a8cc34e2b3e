package unnamed;

import j$.util.function.Function$_CC;

import java.util.function.Function;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.LazyField;

/**
 * Maps a ConfigEntry to the value stored for the extension. When nothing is stored, the
 * extension's b field is returned instead.
 */
public final class ExtensionValueFunction implements Function {
    public final bdhp extension;

    public ExtensionValueFunction(bdhp extension) {
        this.extension = extension;
    }

    @Override // java.util.function.Function
    public Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    @Override // java.util.function.Function
    public Object apply(Object obj) {
        bdhp extension = this.extension;
        ConfigEntry entry = (ConfigEntry) obj;
        bdhp checkedExtension = GeneratedMessageLite.checkIsLite(extension);
        // This is the same check as in the predicates: a foreign extension throws rather than
        // yielding null or the default.
        if (checkedExtension.a != entry.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        bdhe extensions = entry.p;
        bdho descriptor = checkedExtension.d;
        bdjq fields = extensions.b;
        if (!fields.c && !fields.e) {
            fields.a();
        }
        // Looks up the stored field value, unwrapping a lazily parsed one.
        int index = fields.b(descriptor);
        Object value;
        // A negative index means no value is stored for this descriptor.
        if (index >= 0) {
            value = ((bdjn) fields.a[index]).a;
        } else {
            value = null;
        }
        if (value instanceof LazyField) {
            value = ((LazyField) value).d;
        }
        // Only a stored value goes through b(value). An absent one returns the field b as it is,
        // with no conversion.
        return value == null ? checkedExtension.b : checkedExtension.b(value);
    }

    @Override // java.util.function.Function
    public Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}
