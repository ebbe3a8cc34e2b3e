/*
 * Holds a shared MediaSourceMessage built by its no-argument constructor on load.
 */
package unnamed;

final class EmptyMediaSourceHolder {
  public static final MediaSourceMessage DEFAULT = new MediaSourceMessage();
}
