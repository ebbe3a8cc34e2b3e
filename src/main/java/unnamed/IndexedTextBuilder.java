package unnamed;

/**
 * Created by IndexedText.dynamicMethod for ordinal 4; starts from IndexedText's default instance.
 */
public final class IndexedTextBuilder extends bdhk
        implements bdiw {
    public IndexedTextBuilder() {
        super(IndexedText.DEFAULT_INSTANCE);
    }
}
