package unnamed;

/** Listener for a selected position. */
public interface PositionListener2 {
  /**
   * Called with the selected position.
   *
   * @param position the selected position
   */
  void onIndexSelected(int position);
}
