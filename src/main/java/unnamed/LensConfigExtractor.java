/*
 * Takes the responseContext out of a LensStateProto and substitutes the default instance when it
 * is unset, so the result is never null.
 */
package unnamed;

public final class LensConfigExtractor implements ClientExtractor {
    @Override
    public final Object extract(Object obj) {
        ResponseContext configState = ((LensStateProto) obj).responseContext;
        return configState == null ? ResponseContext.DEFAULT_INSTANCE : configState;
    }
}
