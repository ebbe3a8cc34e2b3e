/*
 * Returns whatever SpoilerModeController provider yields, with no caching of its own.
 */
package unnamed;

public final class SpoilerModeControllerFactory implements Provider2 {
    private final InjectProvider provider;

    public SpoilerModeControllerFactory(InjectProvider provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        SpoilerModeController controller = (SpoilerModeController) provider.get();
        // getClass() turns a null controller into a NullPointerException here.
        controller.getClass();
        return controller;
    }
}
