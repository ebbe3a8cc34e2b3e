/*
 * Wraps a Command, and CommandValueB holds the same type under another key.
 */
package unnamed;

public final class CommandValue extends Value {
    public CommandValue(Command command) {
        super(command);
    }
}
