/*
 * Turns a chosen audio format stream into renderer information. The template method
 * buildRendererInformation reads the stream's mime type and derives the container and codec types.
 * It then picks a renderer index from the decoder backend, stores the index and a Media3 Format
 * through the abstract setters, and finally calls build. Subclasses supply the storage. The
 * renderer type, format stream and DRC flag must be set beforehand, because their getters are read
 * along the way.
 */
package unnamed;

import androidx.media3.common.Format;
import androidx.media3.common.Label;
import androidx.media3.common.MimeTypes;
import com.google.android.libraries.youtube.innertube.model.media.FormatStreamModel;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import com.google.common.collect.ImmutableList;

public abstract class AudioRendererInfoBuilder {

    public final AudioRendererInfoBuilderOutput buildRendererInformation() {
        String codecNameFromMime;
        // 1. Get the mime type without its parameters
        String mimeType = getCompatibleFormatStream().proto.mimeType;
        // Both branches keep only the text before the first ';', or the whole string when there is
        // none; for "audio/mp4; codecs=\"mp4a.40.2\"" the container part is "audio/mp4".
        FlagBuffer flags = TraceFlagsHolder.flags;
        if (flags != null) {
            int startupValue = StartupConstants.VALUE;
            if (flags.has(1073830508)) {
                int i = mimeType.indexOf(';');
                if (i >= 0) {
                    mimeType = mimeType.substring(0, i);
                }
                codecNameFromMime = mimeType;
            } else {
                codecNameFromMime = mimeType.split(";", 2)[0];
            }
        } else {
            codecNameFromMime = mimeType.split(";", 2)[0];
        }
        // 2. Get the codecs string
        String codecs = null;
        // Reads the same mime string a second time for its codecs parameter. In the pattern
        // branch, codecs stays null when find() has no match, and that null is what setCodecs
        // receives.
        String codecsString = getCompatibleFormatStream().proto.mimeType;
        FlagBuffer codecFlags = TraceFlagsHolder.flags;
        boolean useParser = false;
        if (codecFlags != null) {
            int startupValue = StartupConstants.VALUE;
            useParser = codecFlags.has(1073830508);
        }
        if (useParser) {
            codecs = MimeTypeUtils.getCodecs(codecsString);
        } else {
            Matcher codecsMatcher = ((Pattern) MimeTypeUtils.firstLazy.get()).matcher(codecsString);
            if (codecsMatcher.find()) {
                codecs = codecsMatcher.group(1);
            }
        }
        int value;
        // The mapping depends on enum declaration order: ordinal 4 maps to 3, ordinal 5 maps to 4,
        // and all others map to 0. Reordering DecoderBackend changes the index.
        switch (getTrackRendererType().ordinal()) {
            case 4:
                value = 3;
                break;
            case 5:
                value = 4;
                break;
            default:
                value = 0;
                break;
        }
        // Must run before build, because AudioRendererInfoBuilderImpl.build rejects an index that
        // was never set.
        setRendererIndex(value);
        String trackId = getTrackId();
        boolean drcEnabled = isDrcEnabled();
        // Label order is track id first, then "drc"; with neither, the Format gets an empty label
        // list.
        ArrayList<Label> itemList = new ArrayList<>();
        if (trackId != null) {
            itemList.add(new Label(null, trackId));
        }
        if (drcEnabled) {
            itemList.add(new Label(null, "drc"));
        }
        Format.Builder format = new Format.Builder();
        format.setId("audio");
        format.setLabels(ImmutableList.copyOf(itemList));
        // The container type comes from the stripped mime string and the sample type from the
        // codecs string, both normalized by Media3's MimeTypes.
        format.setContainerMimeType(MimeTypes.normalizeMimeType(codecNameFromMime));
        format.setSampleMimeType(MimeTypes.normalizeMimeType(MimeTypes.getMediaMimeType(codecs)));
        format.setCodecs(codecs);
        // setExoFormat has to precede build, which rejects a missing Format.
        setExoFormat(format.build());
        return build();
    }

    public abstract void setRendererIndex(int rendererIndex);

    public abstract void setExoFormat(Format exoFormat);

    public abstract String getTrackId();

    public abstract boolean isDrcEnabled();

    public abstract DecoderBackend getTrackRendererType();

    public abstract FormatStreamModel getCompatibleFormatStream();

    public abstract AudioRendererInfoBuilderOutput build();

}
