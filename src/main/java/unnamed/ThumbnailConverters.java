/*
 * Holds one shared ThumbnailListConverterProvider, created when the class is initialised.
 */
package unnamed;

public final class ThumbnailConverters {

  public static final ThumbnailListConverterProvider thumbnailListConverterProvider
      = new ThumbnailListConverterProvider();
}
