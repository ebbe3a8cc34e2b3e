package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** J26, AudioTrackProtoConverter: the audio-track message keeps the track's id, display name and auto-dub mark. */
public class AudioTrackProtoConverterTest {
    @Test
    public void theMessageKeepsTheIdTheNameAndTheAutoDubMark() {
        AudioTrackProto proto = (AudioTrackProto) new AudioTrackProtoConverter()
                .apply(new AudioTrackInfo("en.4", "English", true, false));

        assertEquals("en.4", proto.id);
        assertEquals("English", proto.displayName);
        assertTrue(proto.isAutoDubbed);
    }
}
