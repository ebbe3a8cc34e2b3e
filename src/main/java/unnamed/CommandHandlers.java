/*
 * Holds one shared ScrollHandlerProvider, created when this class is first initialized.
 */
package unnamed;

public final class CommandHandlers {
    public static final ScrollHandlerProvider scrollHandlerProvider;

    static {
        scrollHandlerProvider = new ScrollHandlerProvider();
    }
}
