package unnamed;

/**
 * An application or activity that hands out its injector, which the caller casts to the injector
 * type it needs and asks to inject itself.
 */
public interface HasComponentInjector {
    Object getInjector();

    /** The same injector; some views ask for it under this name. */
    default Object component() {
        return getInjector();
    }
}
