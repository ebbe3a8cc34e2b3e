package unnamed;

/** Test helper: a config loader that hands each new subscriber its current value, or throws its failure. */
public final class SettableConfigStream extends bvkf {
    public Object value;
    public RuntimeException failure;

    @Override
    public void e(Object observer) {
        if (failure != null) {
            throw failure;
        }
        new bwan(value).e(observer);
    }
}
