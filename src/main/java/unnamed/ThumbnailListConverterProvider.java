/*
 * Provider2 that returns a new ThumbnailListConverter on every get() call.
 */
package unnamed;

public final class ThumbnailListConverterProvider implements Provider2 {

  @Override
  public final Object get() {
    return new ThumbnailListConverter();
  }
}
