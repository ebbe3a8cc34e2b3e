/*
 * Returns the text of the injected caption pair. It substitutes the default text when the pair has
 * no text and returns null when there is no pair at all.
 */
package unnamed;

public final class CaptionTextProvider implements Provider2 {
    private final InjectProvider pairFactory;

    public CaptionTextProvider(InjectProvider factory) {
        this.pairFactory = factory;
    }

    @Override
    public final Object get() {
        CaptionPair captionPair = (CaptionPair) ((OptionalHolder2) this.pairFactory).value;
        if (captionPair != null) {
            CaptionText captionText = captionPair.text;
            if (captionText == null) {
                captionText = CaptionText.defaultInstance;
            }
            return captionText;
        }
        return null;
    }
}
