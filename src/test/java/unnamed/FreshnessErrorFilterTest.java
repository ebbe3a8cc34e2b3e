package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** J5, FreshnessErrorFilter: of the sequencer stages only NEW and VIDEO_PLAYBACK_ERROR pass. */
public class FreshnessErrorFilterTest {
    @Test
    public void onlyNewAndPlaybackErrorPass() {
        FreshnessErrorFilter filter = new FreshnessErrorFilter();
        for (SequencerStage stage : SequencerStage.values()) {
            boolean expected = stage == SequencerStage.NEW || stage == SequencerStage.VIDEO_PLAYBACK_ERROR;
            assertEquals(stage.name(), expected, filter.test(stage));
        }
    }
}
