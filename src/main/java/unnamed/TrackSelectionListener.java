/*
 * Callback that receives the type of each track reported as selected.
 */
package unnamed;

public interface TrackSelectionListener {

  void onTrackSelected(TrackType trackType);
}
