package unnamed;

/**
 * A source whose value is read with get(). Another name of {@link InjectProvider}: PlaybackSessionCreator
 * reads DelegatingProvider.delegate (declared InjectProvider) into a ProvidedValue and calls get() on it.
 */
public interface ProvidedValue<T> {
    T get();
}
