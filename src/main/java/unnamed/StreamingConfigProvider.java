package unnamed;

/**
 * Provider binding whose typed get() yields the streaming-config message. Callers cast their
 * provider references to this type to read the StreamingConfig without a further cast.
 */
public interface StreamingConfigProvider extends Provider2<StreamingConfig> {
    @Override
    StreamingConfig get();
}
