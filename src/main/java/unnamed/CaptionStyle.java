package unnamed;

import android.view.accessibility.CaptioningManager;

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

    /**
     * The style of the user's system caption settings (SubtitlePresenter, SubtitlePresenterEventHandler
     * and SubtitleStateConsumer build it from CaptioningManager.getUserStyle()): edge type, background,
     * edge and text colors come from the system style. The system style has no corner radius or font
     * code: the corner radius takes CaptionView's default, 0, and the font code reads 0 (CaptionView's
     * default font code comes from a CaptionFont enum whose codes appear nowhere in the tree).
     * The global player config is taken by the callers but nothing in the tree shows it changing the
     * style.
     */
    public CaptionStyle(CaptioningManager.CaptionStyle systemStyle, WatchPlayerClientGlobalConfig globalConfig) {
        this(systemStyle.edgeType, systemStyle.backgroundColor, systemStyle.edgeColor, 0,
                systemStyle.foregroundColor, 0);
    }
}
