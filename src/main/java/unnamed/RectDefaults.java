/*
 * Eagerly creates one RectMessage when the class initializes and shares it as a static field.
 */
package unnamed;

public final class RectDefaults {

  public static final RectMessage defaultInstance = new RectMessage();
}
