/*
 * Exposes one shared provider that creates banner converters on demand.
 */
package unnamed;

public final class BannerConverterModule {
    public static final BannerConverterProvider bannerConverterProvider = new BannerConverterProvider();
}
