package unnamed;

import com.google.common.collect.ImmutableList;

/**
 * An item in a playback sequence; SequencerImpl picks its handler by getType().
 */
public interface SequenceItem {
    public static final SequenceItem DEFAULT = new EmptySequenceItem();

    Class getType();

    ImmutableList getItems();

    String getIdentity();
}
