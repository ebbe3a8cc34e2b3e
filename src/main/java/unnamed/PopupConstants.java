package unnamed;

public final class PopupConstants {
    public static final int DEFAULT_FLAGS = 0;

    static {
        // Runs once, when the class is first initialized.
        bajy.i(4, PopupKind.BOTTOM_SHEET, PopupKind.CONTEXTUAL_SHEET, PopupKind.DIALOG, PopupKind.ENGAGEMENT_PANEL);
    }

    public PopupConstants() {}

    /**
     * The int argument is ignored.
     */
    public PopupConstants(int ignored) {}
}
