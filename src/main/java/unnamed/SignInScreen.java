/*
 * Combines four listener interfaces into one screen type with no members of its own.
 */
package unnamed;

public interface SignInScreen extends ModelListener, StringResultListener, Refreshable, ClickListener {
}
