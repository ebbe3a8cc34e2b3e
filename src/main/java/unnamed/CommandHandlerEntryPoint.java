/*
 * Lets a component hand out its CommandHandler2.
 */
package unnamed;

public interface CommandHandlerEntryPoint {
    CommandHandler2 getCommandHandler();
}
