package unnamed;

/**
 * The probe part of the player config (PlayerConfigProto.E): StateListener takes delayMs from it as
 * the retry delay of the stream load session it starts. Its field numbers appear nowhere in the
 * tree, so its message info lists no fields: nothing is read from or written to the wire.
 */
public final class ProbeConfig extends FieldlessMessage {
    public static final ProbeConfig DEFAULT_INSTANCE;

    /** Not on the wire: number unknown. The retry delay in milliseconds; 0 when unset. */
    public int delayMs;

    static {
        final ProbeConfig instance = new ProbeConfig();
        registerDefaultInstance(ProbeConfig.class, DEFAULT_INSTANCE = instance);
    }

    private ProbeConfig() {
    }

    @Override
    protected ProbeConfig defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected ProbeConfig newInstance() {
        return new ProbeConfig();
    }
}
