/*
 * Creates a new RefreshHandler on each get call around the LensPlayerControls that the injected
 * provider yields. Any other object fails the cast.
 */
package unnamed;

public final class RefreshHandlerFactory implements Provider2 {
  private final InjectProvider lensPlayerControlsProvider;

  public RefreshHandlerFactory(InjectProvider lensPlayerControlsProvider) {
    this.lensPlayerControlsProvider = lensPlayerControlsProvider;
  }

  @Override
  public final Object get() {
    final RefreshHandler result =
        new RefreshHandler(
            (LensPlayerControls) this.lensPlayerControlsProvider.get());
    return result;
  }
}
