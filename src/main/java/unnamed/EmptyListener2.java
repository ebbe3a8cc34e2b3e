/*
 * A PlaybackListener3 whose callback does nothing; the int constructor ignores its argument.
 */
package unnamed;

public final class EmptyListener2 implements PlaybackListener3 {
  public EmptyListener2() {}

  @Override
  public final void onPlayerCreated(BrowseContext cpn) {}

  public EmptyListener2(int i) {}
}
