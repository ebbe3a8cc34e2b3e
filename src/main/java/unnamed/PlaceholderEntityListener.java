/*
 * Every EntityListener method here executes throw null, which raises NullPointerException, so an
 * instance can be built but none of its listener calls returns normally.
 */
package unnamed;

public final class PlaceholderEntityListener extends OverlayBase implements EntityListener {
  @Override
  public final void setListener(Listener listener) {
    throw null;
  }

  @Override
  public final void setItems(AudioTrackInfo[] items, int currentIndex) {
    throw null;
  }

  @Override
  public final void setVisible(boolean visible) {
    throw null;
  }

  public PlaceholderEntityListener() {
    // Uses OverlayBase's int constructor, which ignores its argument.
    super(0);
  }
}
