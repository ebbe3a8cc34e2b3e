/*
 * A Function that reads one fixed protobuf extension from an extendable message, yielding null
 * when the message is null or does not carry that extension. The extension is set once at
 * construction. andThen and compose delegate to the desugared default Function helpers, so
 * instances chain like any standard Function.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.android.libraries.youtube.ads.model.MediaAd;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class ExtensionLookupFunction implements Function {
    public final GeneratedExtension extension;

    public ExtensionLookupFunction(GeneratedExtension extension) {
        this.extension = extension;
    }

    /**
     * Returns null rather than a default value when the extension is absent, so callers can tell
     * absence apart; an input that is not an ExtendableMessage fails the cast.
     */
    @Override
    public final Object apply(Object input) {
        GeneratedMessageLite.ExtendableMessage messageLite = (GeneratedMessageLite.ExtendableMessage) input;
        int i = MediaAd.DEFAULT_INT;
        Object obj = null;
        if (messageLite != null) {
            GeneratedExtension extensionLite = this.extension;
            if (messageLite.hasExtension(extensionLite)) {
                obj = messageLite.getExtension(extensionLite);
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
