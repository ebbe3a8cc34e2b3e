/*
 * Function that casts its input to a renderer message and returns the feature player overlay
 * renderer stored in that message's extension. andThen and compose delegate to the desugared
 * default helpers, so the extractor can be chained with other functions.
 */
package unnamed;

import com.google.protobuf.ExtensionRegistryLite;

import j$.util.function.Function$_CC;

import java.util.function.Function;

/**
 * Function that extracts the FeaturePlayerOverlayRenderer
 * extension from a config message.
 */
public final class FeaturePlayerOverlayExtractor
        implements Function {
    public final Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    @Override
    public final Object apply(Object o) {
        // An input that is not a RendererMessage fails here with ClassCastException before the
        // extension is read.
        RendererMessage val = (RendererMessage) o;
        return (FeaturePlayerOverlayRenderer) val.getExtension(FeaturePlayerOverlayExtension.RENDERER);
    }

    public final Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}
