package unnamed;

/**
 * Created by Result.dynamicMethod; starts from Result's registered default instance.
 */
public final class ResultBuilder
        extends bdhk
        implements bdiw {
    public ResultBuilder() {
        super(Result.DEFAULT_INSTANCE);
    }
}
