package unnamed;

import java.util.List;

/**
 * Receives the ad slots that AdSlotLayoutConverter found eligible, with the rendering result they
 * were built for.
 */
public interface AdDispatcher {
    void dispatch(List slots, AdRenderingResult renderingResult);
}
