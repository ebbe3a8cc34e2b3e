/*
 * Callback that receives a quality index when it changes.
 */
package unnamed;

public interface QualityIndexListener {
    void onQualityIndexChanged(int index);
}
