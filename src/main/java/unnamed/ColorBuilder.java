package unnamed;

/**
 * Created by Color2.dynamicMethod; starts from Color2's registered default instance.
 */
public final class ColorBuilder
        extends bdhk
        implements bdiw {
    public ColorBuilder() {
        super(Color2.DEFAULT_INSTANCE);
    }
}
