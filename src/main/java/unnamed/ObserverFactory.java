/*
 * Contract for factories that name an extension field and build an intersection observer from a
 * source message and a command context.
 */
package unnamed;

public interface ObserverFactory {
    ExtensionField getField();

    IntersectionObserverBase create(ExtensionMessage7 source, CommandContext2 context);
}
