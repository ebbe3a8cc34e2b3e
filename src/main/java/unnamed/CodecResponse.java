/*
 * Carries a raw set of codecs together with one CodecType setting; both fields are final.
 */
package unnamed;

import java.util.Set;

public final class CodecResponse {
    public final Set codecs;
    public final CodecType settings;

    public CodecResponse(Set set, CodecType codecSettings) {
        this.codecs = set;
        this.settings = codecSettings;
    }
}
