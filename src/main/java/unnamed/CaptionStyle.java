package unnamed;

/**
 * The caption style a caption view draws with: edge style, background colour, outline colour,
 * corner radius, text colour and font code. CaptionView builds its default one and reads these
 * fields for each caption line; CaptioningObserver hands new ones to its listeners.
 */
public final class CaptionStyle {
    public final int edgeStyle;
    public final int backgroundColor;
    public final int outlineColor;
    public final int cornerRadius;
    public final int textColor;
    public final int fontCode;

    public CaptionStyle(int edgeStyle, int backgroundColor, int outlineColor, int cornerRadius, int textColor, int fontCode) {
        this.edgeStyle = edgeStyle;
        this.backgroundColor = backgroundColor;
        this.outlineColor = outlineColor;
        this.cornerRadius = cornerRadius;
        this.textColor = textColor;
        this.fontCode = fontCode;
    }
}
