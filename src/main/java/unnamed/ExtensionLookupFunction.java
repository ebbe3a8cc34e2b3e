package unnamed;

import com.google.android.libraries.youtube.ads.model.MediaAd;
import com.google.protobuf.ExtensionRegistryLite;

import j$.util.function.Function$_CC;

import java.util.function.Function;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyField;

/**
 * Reads one proto extension from a message. A null message, or one without the extension set,
 * gives null rather than a default.
 */
public final class ExtensionLookupFunction implements Function {
    public final FunctionBindingOwner extension;

    public ExtensionLookupFunction(FunctionBindingOwner extension) {
        this.extension = extension;
    }

    @Override
    public final Object apply(Object input) {
        ExtendableProto messageLite = (ExtendableProto) input;
        int i = MediaAd.h;
        Object obj = null;
        if (messageLite != null) {
            FunctionBindingOwner extensionLite = this.extension;
            ExtensionDescriptor2 checkIsLite = GeneratedMessageLite.checkIsLite(extensionLite);
            // The extension has to belong to this message's own type. A mismatch throws instead of
            // reading an unrelated field.
            if (checkIsLite.containingTypeDefaultInstance != messageLite.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            if (messageLite.extensions.hasField(checkIsLite.descriptor)) {
                ExtensionDescriptor2 checkIsLite2 = GeneratedMessageLite.checkIsLite(extensionLite);
                if (checkIsLite2.containingTypeDefaultInstance != messageLite.getDefaultInstanceForType()) {
                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                }
                ExtensionSet extensionSet = messageLite.extensions;
                ExtensionDescriptor fieldDescriptor = checkIsLite2.descriptor;
                FieldSet fieldSet = extensionSet.fields;
                // Lookup needs a prepared field set. A frozen set is searched as it is.
                if (!(fieldSet.ready || fieldSet.frozen)) {
                    fieldSet.prepare();
                }
                // A negative index means no entry exists, so obj stays null.
                int index = fieldSet.indexOf(fieldDescriptor);
                if (index >= 0) {
                    Object[] entries = fieldSet.entries;
                    FieldEntry fieldEntry = (FieldEntry) entries[index];
                    obj = fieldEntry.value;
                }
                // Lazily stored extension values are unwrapped before conversion.
                if (obj instanceof LazyField) {
                    LazyField lazyField = (LazyField) obj;
                    obj = lazyField;
                    try {
                        if (false) {
                            throw (InvalidProtocolBufferException) null;
                        }
                        obj = lazyField.value;
                    } catch (InvalidProtocolBufferException e) {
                        byte state = lazyField.delayedData.state;
                        obj = lazyField.fallback;
                    }
                }
                // A stored null falls back to the extension's default value. Anything else goes
                // through the descriptor's conversion.
                if (obj == null) {
                    obj = checkIsLite2.defaultValue;
                } else {
                    obj = checkIsLite2.convertValue(obj);
                }
            }
        }
        return obj;
    }

    @Override
    public final Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    @Override
    public final Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}
