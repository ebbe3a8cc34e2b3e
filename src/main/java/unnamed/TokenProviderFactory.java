package unnamed;

/**
 * A provider whose typed get() gives the TokenProvider (PlaybackDataTaskFactory calls it directly).
 */
public interface TokenProviderFactory extends InjectProvider {
  @Override
  TokenProvider get();
}
