/*
 * Supplies the TimingInfo, the timing state of the playing video.
 */
package unnamed;

public interface TimingControllerSource {
    TimingInfo getController();
}
