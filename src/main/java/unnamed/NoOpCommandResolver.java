/*
 * Ignores every command, through both handle and handleWith.
 */
package unnamed;

import java.util.Map;

public final class NoOpCommandResolver implements CommandHandler {
    @Override
    public final void handle(Command command) {
    }

    @Override
    public final void handleWith(Command command, Map spec) {
    }
}
