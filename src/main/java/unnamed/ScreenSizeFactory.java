/*
 * Gives the screen tier from ScreenUtils.getScreenTier, boxed as an Integer, on each get(), using
 * the context from the bufy provider's nested field.
 */
package unnamed;

public final class ScreenSizeFactory implements Provider2 {
    public final InjectProvider contextProvider;

    public ScreenSizeFactory(InjectProvider contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        return Integer.valueOf(ScreenUtils.getScreenTier(((bufy) this.contextProvider).a.a));
    }
}
