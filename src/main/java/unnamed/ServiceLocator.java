package unnamed;

/**
 * Looks up an object by its class; callers cast the result.
 */
public interface ServiceLocator {
    Object get(Class clazz);
}
