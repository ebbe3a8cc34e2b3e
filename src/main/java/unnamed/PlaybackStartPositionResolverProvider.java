/*
 * Supplies a new PlaybackStartPositionResolver on each get(), built with ClientLoggerImpl.INSTANCE
 * and the AppComponents from networkConfigProvider. recordProvider is passed on unresolved, so the
 * resolver asks it for a record bundle only when a resolution needs one.
 */
package unnamed;

public final class PlaybackStartPositionResolverProvider implements Provider2 {
  public final InjectProvider networkConfigProvider;
  public final InjectProvider recordProvider;

  public PlaybackStartPositionResolverProvider(InjectProvider networkConfigProvider, InjectProvider recordProvider) {
    this.networkConfigProvider = networkConfigProvider;
    this.recordProvider = recordProvider;
  }

  @Override
  public final Object get() {
    InjectProvider configProvider = networkConfigProvider;
    ClientLoggerImpl clientLogger = ClientLoggerImpl.INSTANCE;
    AppComponents appComponents = (AppComponents) configProvider.get();
    return new PlaybackStartPositionResolver(clientLogger, appComponents, recordProvider);
  }
}
