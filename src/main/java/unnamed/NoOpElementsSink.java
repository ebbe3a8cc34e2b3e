/*
 * Another ElementsCallback implementation that declares no members of its own.
 */
package unnamed;

public final class NoOpElementsSink implements ElementsCallback {
}
