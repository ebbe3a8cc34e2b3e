/*
 * Predicate over Command objects that accepts those carrying the FlagListMessage extension. Other
 * argument types throw ClassCastException.
 */
package unnamed;

import java.util.function.Predicate;

public final class HasExtensionPredicate2 implements Predicate {
    public HasExtensionPredicate2() {
    }

    @Override
    public final boolean test(Object o) {
        Command command = (Command) o;
        return command.hasExtension(FlagListMessage.extension);
    }
}
