package unnamed;

/**
 * Created by Action4.dynamicMethod; starts from Action4's registered default instance.
 */
public final class ActionBuilder2
        extends bdhk
        implements bdiw {
    public ActionBuilder2() {
        super(Action4.DEFAULT_INSTANCE);
    }
}
