package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The stored offline video's entity key: the video-id column reads back the id that VideoIdEncoder put in. */
public class OfflineVideoKeyTest {
    @Test
    public void theVideoIdColumnReadsTheIdBackFromTheEntityKey() {
        UnpluggedOfflineVideoEntityBuilder entity = new UnpluggedOfflineVideoEntityBuilder();
        entity.setC((String) new VideoIdEncoder().apply("a1B2_c3-D4e"));
        EntityKeyHolder video = new UnpluggedEntityFactory(entity).build(null);
        assertEquals("a1B2_c3-D4e", new VideoIdProperty().read(video, null));
    }
}
