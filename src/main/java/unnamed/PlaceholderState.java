/*
 * A state type with no fields; both constructors ignore any input.
 */
package unnamed;

public final class PlaceholderState {
    public PlaceholderState(int value) {}
    public PlaceholderState() {}
}
