package unnamed;

/**
 * The look of an UnpluggedToolbar. UnpluggedToolbar.applyState switches on the ordinal, and a
 * toolbar state read from XML is an index into values(), so the order of the constants matters.
 */
public enum ToolbarStyleInfo {
    /** Logo, avatar, search and cast, with the first-run hints. */
    HOME(false),
    /** Back, search, cast and overflow. */
    BROWSE(false),
    /** Centered title. */
    SETTINGS(false),
    /** Centered title without the overflow button. */
    SETTINGS_NO_OVERFLOW(false),
    /** Back, title, search, cast and overflow, raised. */
    DETAILS(false),
    /** Back arrow only. */
    BACK_ONLY(false),
    /** Overflow button opening the developer settings. */
    DEVELOPER_SETTINGS(false),
    /** Logo and avatar opening the account menu, on the themed background, raised. */
    ACCOUNT_MENU(false),
    /** Its own layout with title and back arrow, raised. */
    TITLE_WITH_BACK(false),
    /** Centered title with a close icon in place of the back arrow. */
    MODAL(false),
    /** Logo and avatar. */
    AVATAR_ONLY(false),
    /** Logo and avatar opening the account switcher. */
    AVATAR_ONLY_WITH_CHANGE_ACCOUNT(false),
    /** Logo only. */
    LOGO_ONLY(false),
    /** Close button only. */
    CLOSE_BUTTON_ONLY(false),
    /** The whole toolbar is gone. */
    HIDDEN(true),
    /** Back, title, search and overflow, without cast. */
    LIBRARY_DOWNLOADS(false);

    /** Callers apply HIDDEN instead of a style with this flag set. */
    public final boolean forceHidden;

    ToolbarStyleInfo(boolean forceHidden) {
        this.forceHidden = forceHidden;
    }
}
