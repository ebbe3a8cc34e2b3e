/*
 * Reads the PrimaryExtension value out of an extendable proto message, as a
 * java.util.function.Function. The extension must belong to the message's own type, or the call
 * throws. The value is found by the extension's descriptor in the message's extension field map. A
 * lazily parsed entry is resolved, and the extension's default is used when nothing is stored.
 * andThen and compose use the desugared default-method helpers.
 */
package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ExtensionRegistryLite;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class PrimaryExtensionValueFunction implements java.util.function.Function {
    public final Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    @Override
    public final Object apply(Object obj) {
        Object value;
        ExtendableProto message = (ExtendableProto) obj;
        LiteExtension extension = LiteProto.checkIsLite(PrimaryExtension.extension);
        // Default instances are compared by identity, so an extension declared for another message
        // type fails this check.
        if (extension.containingDefaultInstance == message.getDefaultInstanceForType()) {
            ExtensionFieldSet extensionSet = message.extensions;
            ExtensionDescriptor descriptor = extension.descriptor;
            SortedFieldMap fieldMap = extensionSet.fields;
            if (!fieldMap.sealed && !fieldMap.frozen) {
                fieldMap.prepare();
            }
            int index = fieldMap.indexOf(descriptor);
            // A negative index means the message does not hold the extension, so the value is null
            // and the default applies.
            if (index >= 0) {
                value = ((FieldEntry) fieldMap.entries[index]).value;
            } else {
                value = null;
            }
            if (value instanceof LazyFieldValue) {
                LazyFieldValue lazyValue = (LazyFieldValue) value;
                try {
                    // Keeps the catch clause below valid for the checked parse exception.
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    value = lazyValue.value;
                } catch (InvalidProtocolBufferException unused) {
                    byte tag = lazyValue.source.tag;
                    value = lazyValue.fallback;
                }
            }
            // A stored value goes through fromStoredValue to take the extension's value form.
            if (value == null) {
                value = extension.defaultValue;
            } else {
                value = extension.fromStoredValue(value);
            }
            return (PrimaryExtensionValue) value;
        }
        throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
    }

    public final Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}
