package unnamed;

/**
 * One payload's entry in the event logging config's payload policies: the payload number, whether
 * events of that payload are delayed or sampled, and the delayed event tier's number.
 * Not on the wire: numbers unknown. The fields below are plain Java fields the readers use.
 */
public final class PayloadPolicy extends FieldlessMessage {
    public static final PayloadPolicy DEFAULT_INSTANCE;

    /** Not on the wire: number unknown. The payload case's number. */
    public int payloadNumber;
    /** Not on the wire: number unknown. */
    public boolean delayed;
    /** Not on the wire: number unknown. */
    public boolean sampled;
    /** Not on the wire: number unknown. The Tier's number. */
    public int delayedEventTier;

    static {
        final PayloadPolicy defaultInstance = new PayloadPolicy();
        registerDefaultInstance(PayloadPolicy.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private PayloadPolicy() {
    }

    @Override
    protected PayloadPolicy defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected PayloadPolicy newInstance() {
        return new PayloadPolicy();
    }
}
