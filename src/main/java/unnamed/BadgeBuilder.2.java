package unnamed;

/**
 * Created by Badge.dynamicMethod; starts from Badge's registered default instance.
 */
public final class BadgeBuilder
        extends bdhk
        implements bdiw {
    public BadgeBuilder() {
        super(Badge.DEFAULT_INSTANCE);
    }
}
