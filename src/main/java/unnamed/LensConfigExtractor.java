package unnamed;

public final class LensConfigExtractor implements ClientExtractor {
    @Override
    public final Object extract(Object obj) {
        // A missing config yields the default instance, never null.
        ConfigState configState = ((LensStateProto) obj).config;
        return configState == null ? ConfigState.DEFAULT_INSTANCE : configState;
    }
}
