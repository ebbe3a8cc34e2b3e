package unnamed;

import com.google.protobuf.MessageLite;

import j$.util.function.Function$_CC;

import java.util.function.Function;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyField;

/**
 * Returns the template's value for an extension, or the extension default when the field is
 * absent.
 */
public final class ExtensionExtractor2 implements Function {
    public final Command template;

    public ExtensionExtractor2(Command template) {
        this.template = template;
    }

    @Override
    public final Object apply(Object extension) {
        // An extension of another message type throws IllegalArgumentException instead of
        // returning a value.
        ExtensionDescriptor2 type = GeneratedMessageLite.checkIsLite((ExtensionDescriptor2) extension);
        MessageLite containingType = type.containingTypeDefaultInstance;
        Command proto = template;
        if (containingType != proto.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        ExtensionFieldSet extensions = proto.extensions;
        ExtensionFieldInfo descriptor = type.descriptor;
        SortedFieldMap fields = extensions.fields;
        // indexOf relies on sorted entries, so a mutable map is sorted before the lookup.
        if (!fields.isImmutable && !fields.isSorted) {
            fields.ensureSorted();
        }
        int index = fields.indexOf(descriptor);
        Object value;
        if (index >= 0) {
            value = ((SortedFieldEntry) fields.entries[index]).value;
        } else {
            value = null;
        }
        // A lazy value that fails to resolve yields its default instance, so the lazy holder
        // itself is never returned.
        if (value instanceof LazyField) {
            LazyField lazy = (LazyField) value;
            try {
                if (false) {
                    throw (InvalidProtocolBufferException) null;
                }
                value = lazy.value;
            } catch (InvalidProtocolBufferException e) {
                value = lazy.defaultInstance;
            }
        }
        return (GeneratedMessageLite) (value == null ? type.defaultValue : type.fromFieldSetType(value));
    }

    public final Function andThen(Function after) {
        return Function$_CC.$default$andThen(this, after);
    }

    public final Function compose(Function before) {
        return Function$_CC.$default$compose(this, before);
    }
}
