package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * One group of a caption track list: the indices of its caption tracks and its initial caption
 * state. Bit 64 of presenceBits marks initialStateValue as set; the two state values are the
 * numbers of CaptionsInitialStateValue and CaptionsDefaultState.
 */
public final class CaptionTrackGroup {
    public int presenceBits;
    public List captionTrackIndices = new ArrayList();
    public int initialStateValue;
    public int defaultStateValue;
}
