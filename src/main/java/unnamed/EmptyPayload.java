/*
 * Value type with no fields whose two constructors do nothing, discarding the int argument.
 */
package unnamed;

public final class EmptyPayload {
    public EmptyPayload() {}

    public EmptyPayload(int ignored) {}
}
