/*
 * Second Command wrapper, which lets one map hold two commands at once.
 */
package unnamed;

public final class CommandValueB extends Value {
    public CommandValueB(Command command) {
        super(command);
    }
}
