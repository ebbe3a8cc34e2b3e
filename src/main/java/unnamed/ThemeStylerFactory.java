/*
 * Creates a new ThemeStyler per get from the appProvider's host and a PlaybackIconMap wrapped
 * around the EnumMapSource from the ProfileComponentProvider inside configProvider, which must be
 * a HolderFactory3.
 */
package unnamed;

public final class ThemeStylerFactory implements Provider2 {
  private final InjectProvider appProvider;
  private final InjectProvider configProvider;

  public ThemeStylerFactory(InjectProvider appProvider, InjectProvider configProvider) {
    this.appProvider = appProvider;
    this.configProvider = configProvider;
  }

  @Override
  public Object get() {
    ToastPresenterHost toastPresenterHost = (ToastPresenterHost) appProvider.get();
    EnumMapSource themeSource = ((ProfileComponentProvider) ((HolderFactory3) configProvider).provider).get();
    PlaybackIconMap themeState = new PlaybackIconMap(themeSource);
    return new ThemeStyler(toastPresenterHost, themeState);
  }
}
