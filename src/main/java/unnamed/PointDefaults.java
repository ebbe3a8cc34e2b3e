/*
 * Builds one PointMessage eagerly at class load and shares it statically.
 */
package unnamed;

public final class PointDefaults {

  public static final PointMessage defaultInstance = new PointMessage();
}
