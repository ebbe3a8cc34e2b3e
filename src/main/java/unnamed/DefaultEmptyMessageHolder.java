/*
 * Holds one shared DefaultEmptyMessage, created once when the class initializes.
 */
package unnamed;

public final class DefaultEmptyMessageHolder {

  public static final DefaultEmptyMessage INSTANCE = new DefaultEmptyMessage();
}
