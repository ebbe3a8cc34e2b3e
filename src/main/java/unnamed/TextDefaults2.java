/*
 * Creates one TextMessage3 eagerly at class load and exposes it statically.
 */
package unnamed;

public final class TextDefaults2 {

  public static final TextMessage3 defaultInstance = new TextMessage3();
}
