/*
 * Abstract supplier of a Command; each subclass decides which one.
 */
package unnamed;

public abstract class CommandProvider {
    public abstract Command getCommand();
}
