package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ExtensionRegistryLite;

import j$.util.function.Function$_CC;

import java.util.function.Function;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Function that extracts the PlayerOverlayLayerRenderer
 * extension from a config message.
 */
public final class PlayerOverlayLayerExtractor
        implements Function {
    public final Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    @Override
    public final Object apply(Object o) {
        SlotConfigMessage val = (SlotConfigMessage) o;
        ExtensionHandle extension =
                GeneratedMessageLite.checkIsLite(PlayerOverlayLayerRendererExtension.RENDERER);
        // The extension must belong to SlotConfigMessage; any other message type throws
        // IllegalArgumentException.
        if (extension.containingType != val.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        MessageExtensions extensionSet = val.extensions;
        ExtensionFieldInfo descriptor = extension.descriptor;
        SortedEntryMap fields = extensionSet.fields;
        // The field map is prepared once before lookup; a frozen or already prepared map is used
        // as it is.
        if (!fields.frozen && !fields.prepared) {
            fields.prepare();
        }
        int index = fields.indexOf(descriptor);
        Object value;
        // A negative index means the extension is absent, which leads to extension.defaultValue
        // being returned.
        if (index >= 0) {
            value = ((SortedEntry) fields.entries[index]).value;
        } else {
            value = null;
        }
        // A lazily stored value resolves to its parsed value. If parsing fails, its
        // defaultInstance is used instead.
        if (value instanceof LazyValue) {
            LazyValue lazyValue = (LazyValue) value;
            value = lazyValue;
            try {
                if (false) {
                    throw (InvalidProtocolBufferException) null;
                }
                value = lazyValue.value;
            } catch (InvalidProtocolBufferException e) {
                byte tag = lazyValue.encoded.tag;
                value = lazyValue.defaultInstance;
            }
        }
        // A present value goes through fromStoredValue before the cast.
        return (PlayerOverlayLayerRenderer) (value == null
                ? extension.defaultValue
                : extension.fromStoredValue(value));
    }

    public final Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}
