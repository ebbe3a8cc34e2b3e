/*
 * Builds an AudioRendererInfoBuilderImpl around a format stream that carries only a mime type,
 * sets a decoder backend, and checks the exo Format and renderer index that
 * buildRendererInformation returns. The mime type's codecs parameter gives both the codecs string
 * and the sample mime type. The part before the semicolon becomes the container type.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import androidx.media3.common.Format;
import androidx.media3.common.Label;
import com.google.android.libraries.youtube.innertube.model.media.FormatStreamModel;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * J20, audio playback: the chosen audio stream's mime type gives the renderer's exo format (container,
 * codecs, sample type, track id and "drc" labels) and the Opus decoders get their own renderer index.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AudioRendererInfoBuilderTest {
    private static AudioRendererInfoBuilderImpl builder(DecoderBackend backend, String mimeType) {
        // An empty FormatInfo from the proto's builder, with its mime type then set directly on
        // the field.
        FormatInfo info = (FormatInfo) FormatInfo.DEFAULT_INSTANCE.newBuilderForType().build();
        info.mimeType = mimeType;
        AudioRendererInfoBuilderImpl builder = new AudioRendererInfoBuilderImpl();
        // The stream model pairs that format with the video id vid, and no other stream data is
        // set.
        builder.formatStream = new FormatStreamModel(info, "vid", false, null);
        builder.trackRendererType = backend;
        return builder;
    }

    /**
     * Collects the label values in the order the format lists them.
     */
    private static List<String> labels(Format format) {
        List<String> values = new ArrayList<>();
        for (Label label : format.labels) {
            values.add(label.value);
        }
        return values;
    }

    @Test
    public void theMimeTypeGivesTheExoFormatAndTheBackendTheRendererIndex() {
        AudioRendererInfoBuilderImpl opus = builder(DecoderBackend.LIBOPUS, "audio/webm; codecs=\"opus\"");
        opus.trackId = "en.4";
        opus.drcEnabled = true;
        // Every builder here sets bit 1 of initBits before building.
        opus.initBits |= 2;
        AudioRendererInfoBuilderOutput out = opus.buildRendererInformation();
        assertEquals(3, out.getRendererIndexWithoutAudioOffload());
        assertEquals("audio/webm", out.getExoFormat().containerMimeType);
        assertEquals("audio/opus", out.getExoFormat().sampleMimeType);
        assertEquals("opus", out.getExoFormat().codecs);
        // The track id label comes before drc.
        assertEquals(List.of("en.4", "drc"), labels(out.getExoFormat()));

        AudioRendererInfoBuilderImpl aac = builder(DecoderBackend.MEDIA_CODEC, "audio/mp4; codecs=\"mp4a.40.2\"");
        aac.initBits |= 2;
        out = aac.buildRendererInformation();
        assertEquals(0, out.getRendererIndexWithoutAudioOffload());
        // mp4a.40.2 maps to the AAC sample type audio/mp4a-latm. With no track id and drc off
        // there are no labels.
        assertEquals("audio/mp4a-latm", out.getExoFormat().sampleMimeType);
        assertEquals(List.of(), labels(out.getExoFormat()));
        // A mime type without a codecs parameter is enough for the index check.
        AudioRendererInfoBuilderImpl ambisonic = builder(DecoderBackend.LIBOPUS_AMBISONICS, "audio/webm");
        ambisonic.initBits |= 2;
        assertEquals(4, ambisonic.buildRendererInformation().getRendererIndexWithoutAudioOffload());
    }
}
