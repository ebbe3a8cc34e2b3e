package unnamed;

/** Holds the provider of {@link PageState} instances. */
public final class PageStateModule {
    /**
     * Static provider instance; each get() returns a new PageState.
     */
    public static final PageStateProvider provider = new PageStateProvider();
}
