package unnamed;

public final class MediaRouteCategoryProvider implements Provider2 {
    public final InjectProvider themeProvider;
    /** The same provider seen as the ThemeProvider that get() reads the MDX config through. */
    public final ThemeProvider clientInfoProvider;

    public MediaRouteCategoryProvider(InjectProvider themeProvider) {
        this.themeProvider = themeProvider;
        this.clientInfoProvider = (ThemeProvider) themeProvider;
    }

    @Override
    public final Object get() {
        MdxModuleConfig mdxConfig = (MdxModuleConfig) ((ThemeProvider) this.themeProvider).configProvider.get();
        mdxConfig.getClass();
        // For example, theme "cl" gives "MDX_MEDIA_ROUTE_CONTROL_CATEGORY_cl". A null config
        // throws from getClass.
        return "MDX_MEDIA_ROUTE_CONTROL_CATEGORY_".concat(mdxConfig.theme);
    }
}
