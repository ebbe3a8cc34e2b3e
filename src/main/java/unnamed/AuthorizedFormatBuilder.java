/*
 * Builds an InnertubeDrmService$AuthorizedFormat, starting from its DEFAULT_INSTANCE.
 */
package unnamed;

import com.google.protos.youtube.api.innertube.InnertubeDrmService$AuthorizedFormat;
import com.google.protobuf.MessageLiteOrBuilder;

public final class AuthorizedFormatBuilder extends FieldlessMessage.FieldlessBuilder
        implements MessageLiteOrBuilder {
    public AuthorizedFormatBuilder() {
        super(InnertubeDrmService$AuthorizedFormat.DEFAULT_INSTANCE);
    }

    /**
     * Calls copyOnWrite before any write, then stores trackType and ORs bit 1 into bitField to
     * mark it set; returns this so calls can chain.
     */
    public AuthorizedFormatBuilder setTrackType(int value) {
        copyOnWrite();
        InnertubeDrmService$AuthorizedFormat instance = (InnertubeDrmService$AuthorizedFormat) this.instance;
        instance.trackType = value;
        instance.bitField |= 1;
        return this;
    }
}
