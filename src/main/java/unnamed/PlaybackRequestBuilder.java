/*
 * Abstract builder whose build() yields a PlaybackRequest2. PlaybackSession casts it to
 * PlaybackRequestBuilderImpl to set fields.
 */
package unnamed;

public abstract class PlaybackRequestBuilder {
  public PlaybackRequestBuilder() {
  }

  public abstract PlaybackRequest2 build();

  public PlaybackRequestBuilder(int i) {
  }
}
