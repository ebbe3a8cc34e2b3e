/*
 * Holds one shared ChildMessage, built with the no-argument constructor when this class
 * initializes.
 */
package unnamed;

public final class ChildHolder {
    public static final ChildMessage defaultInstance = new ChildMessage();
}
