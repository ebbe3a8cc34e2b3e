package unnamed;

import j$.util.function.Function$_CC;

import java.util.function.Function;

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
        RendererMessage val = (RendererMessage) o;
        // The extension must belong to RendererMessage; any other message type throws
        // IllegalArgumentException. An absent extension yields its default value.
        return (PlayerOverlayLayerRenderer) val.getExtension(PlayerOverlayLayerRendererExtension.RENDERER);
    }

    public final Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}
