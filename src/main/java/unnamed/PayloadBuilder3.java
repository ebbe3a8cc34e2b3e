package unnamed;

/**
 * Builder for Payload3 messages, seeded from Payload3's shared default instance.
 */
public final class PayloadBuilder3 extends bdhk implements bdiw {
    public PayloadBuilder3() {
        super(Payload3.DEFAULT_INSTANCE);
    }
}
