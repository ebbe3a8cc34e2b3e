package unnamed;

import static org.junit.Assert.assertSame;

import java.util.Collections;
import org.junit.Test;

/**
 * J34, EngagementPanelMapper: a non-engagement panel gets the empty stream; any other panel type
 * (null included) gets the stored stream.
 */
public class EngagementPanelMapperTest {
    @Test
    public void onlyANonEngagementPanelGetsTheEmptyStream() {
        Observable2 updates = new SetWrapper(Collections.singletonList("panel"));
        EngagementPanelMapper mapper = new EngagementPanelMapper(updates);

        assertSame(Observables.EMPTY, mapper.apply(PanelType.NON_ENGAGEMENT_PANEL));
        assertSame(updates, mapper.apply(PanelType.ENGAGEMENT_PANEL));
    }
}
