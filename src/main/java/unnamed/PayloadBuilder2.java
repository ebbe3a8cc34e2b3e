package unnamed;

/**
 * Created by Payload2.dynamicMethod; starts from Payload2's registered default instance.
 */
public final class PayloadBuilder2
        extends bdhk
        implements bdiw {
    public PayloadBuilder2() {
        super(Payload2.DEFAULT_INSTANCE);
    }
}
