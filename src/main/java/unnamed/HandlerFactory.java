/*
 * Builds a SyncRequestHandler for one dialog command and its command context.
 */
package unnamed;

public interface HandlerFactory {
    SyncRequestHandler create(DialogCommand request, CommandContext identity);
}
