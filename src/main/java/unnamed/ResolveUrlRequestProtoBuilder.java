/*
 * Fills a ResolveUrlRequestProto through chained setters; each runs copyOnWrite first, then writes
 * its field and, for context and uri, the presence bit in bits.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;

/**
 * Builder of the request message ResolveUrlRequestProto.
 */
public final class ResolveUrlRequestProtoBuilder extends FieldlessMessage.FieldlessBuilder
        implements MessageLiteOrBuilder {
    public ResolveUrlRequestProtoBuilder() {
        super(ResolveUrlRequestProto.defaultInstance);
    }

    public ResolveUrlRequestProtoBuilder setContext(InnertubeContext$InnerTubeContext context) {
        // copyOnWrite comes first, so the builder changes its own message.
        copyOnWrite();
        ResolveUrlRequestProto instance = (ResolveUrlRequestProto) this.instance;
        // A null context throws NullPointerException here, after copyOnWrite but before any field
        // or bit is set.
        context.getClass();
        instance.context = context;
        instance.bits |= 1;
        return this;
    }

    public ResolveUrlRequestProtoBuilder setUri(String uri) {
        copyOnWrite();
        ResolveUrlRequestProto resolveUrlRequestProto = (ResolveUrlRequestProto) this.instance;
        uri.getClass();
        // Bit 4 marks uri as set; after setContext and setUri, bits is 1 | 4 = 5.
        resolveUrlRequestProto.bits = 4 | resolveUrlRequestProto.bits;
        resolveUrlRequestProto.uri = uri;
        return this;
    }

    public ResolveUrlRequestProtoBuilder addAllFileEntries(Iterable values) {
        copyOnWrite();
        ((ResolveUrlRequestProto) instance).addAllFileEntries(values);
        return this;
    }
}
