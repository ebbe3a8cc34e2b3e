/*
 * Looks up an instance of the given class from a ServiceLocator.
 */
package unnamed;

public final class ApiModelHelper {
    public static Object lookup(ServiceLocator locator, Class clazz) {
        return locator.get(clazz);
    }
}
