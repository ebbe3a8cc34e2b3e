/*
 * Abstract source from which subclasses return a ProgressCounter through getHandler.
 */
package unnamed;

public abstract class ItemHandlerProvider {

    public abstract ProgressCounter getHandler();

}
