package unnamed;

import java.util.Set;

/**
 * Holds a codec set together with the settings that apply to it.
 */
public final class CodecRequest {
    public final Set codecs;
    public final CodecSettings settings;

    public CodecRequest(Set set, CodecSettings codecSettings) {
        this.codecs = set;
        this.settings = codecSettings;
    }
}
