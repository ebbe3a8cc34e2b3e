/*
 * Reads the overlay extension from a watch-next response's overlay message, returning null for a
 * null model or when the extension is absent. A missing overlay counts as the default message. The
 * extension must belong to the overlay type, or IllegalArgumentException is thrown. When the
 * extension is present, its value is looked up in the extension field set, unwrapped from
 * LazyField and converted to the extension's type.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.WatchNextResponseModel;
import com.google.protobuf.GeneratedMessageLite;

public final class WatchNextExtensionExtractor implements ValueFunction {
    @Override
    public final Object apply(final Object o) {
        final WatchNextResponseModel watchNextResponseModel = (WatchNextResponseModel)o;
        Object result = null;
        if (watchNextResponseModel != null) {
            final WatchNextRequest2 response = watchNextResponseModel.response;
            OverlayMessage overlayMessage;
            if ((overlayMessage = response.overlay) == null) {
                overlayMessage = OverlayMessage.DEFAULT_INSTANCE;
            }
            final ExtensionDescriptor extensionDescriptor;
            if ((extensionDescriptor = GeneratedMessageLite.checkIsLite(OverlayExtensionHolder.EXTENSION)).containingTypeDefaultInstance != overlayMessage.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            // The presence check and the later lookup each re-resolve the overlay and repeat the
            // type check.
            if (overlayMessage.extensions.hasField(extensionDescriptor.descriptor)) {
                OverlayMessage overlayMessage2;
                if ((overlayMessage2 = response.overlay) == null) {
                    overlayMessage2 = OverlayMessage.DEFAULT_INSTANCE;
                }
                final ExtensionDescriptor extensionDescriptor2;
                if ((extensionDescriptor2 = GeneratedMessageLite.checkIsLite(OverlayExtensionHolder.EXTENSION)).containingTypeDefaultInstance != overlayMessage2.getDefaultInstanceForType()) {
                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                }
                final ExtensionSet p2 = overlayMessage2.extensions;
                final FieldDescriptor d = extensionDescriptor2.descriptor;
                final FieldSet b = p2.fields;
                // A field set that is neither sealed nor ready is prepared before indexOf is used
                // on it.
                if (!b.sealed && !b.ready) {
                    b.prepare();
                }
                final int index = b.indexOf(d);
                // A negative index leaves result null, which then maps to the extension's default
                // value.
                if (index >= 0) {
                    result = ((FieldEntry)b.entries[index]).value;
                }
                if (result instanceof LazyField) {
                    final LazyField lazyField = (LazyField)result;
                    result = lazyField.value;
                }
                // A null value becomes defaultValue, and any other value goes through
                // fromFieldSetType before the cast.
                result = (OverlayExtensionMessage) (result == null ? extensionDescriptor2.defaultValue : extensionDescriptor2.fromFieldSetType(result));
            }
        }
        return result;
    }
}
