/*
 * Holds a single shared factory that creates GroupKeyHandler instances on demand.
 */
package unnamed;

public final class ExtrasHandlers {

    public static final GroupKeyHandlerFactory FACTORY = new GroupKeyHandlerFactory();
}
