package unnamed;

/**
 * Type of the stream plugins' subscribe hook fields: a function of two values. The app reads
 * these fields before a subscribe but never sets or applies a hook.
 */
public interface SubscribeHook extends RxBiFunction {
    Object compute(Object first, Object second);
}
