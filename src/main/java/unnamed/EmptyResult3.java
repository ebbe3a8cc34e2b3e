/*
 * Declares no members, so every instance carries no state.
 */
package unnamed;

public final class EmptyResult3 {
}
