/*
 * Implements ElementsCallback without declaring any members of its own.
 */
package unnamed;

public final class NoOpElementsHandler implements ElementsCallback {
}
