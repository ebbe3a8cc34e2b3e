/*
 * Abstract PostureCallback base that adds no members of its own.
 */
package unnamed;

public abstract class PostureCallbackBase implements PostureCallback {
}
