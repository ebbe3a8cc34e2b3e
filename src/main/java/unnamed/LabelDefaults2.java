/*
 * Builds one LabelMessage4 eagerly at class initialization and publishes it statically.
 */
package unnamed;

public final class LabelDefaults2 {

  public static final LabelMessage4 defaultInstance = new LabelMessage4();
}
