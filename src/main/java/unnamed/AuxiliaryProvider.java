package unnamed;

/**
 * A provider that OverlayPresenterFactoryProvider resolves, discarding the value, when it builds its factory.
 */
public interface AuxiliaryProvider extends InjectProvider {
}
