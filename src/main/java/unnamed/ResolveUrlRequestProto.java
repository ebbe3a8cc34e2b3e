package unnamed;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;

/**
 * The request message sent on the "navigation/resolve_url" path (see ResolveUrlRequest, which sends
 * its builder as the body). Its field numbers appear nowhere in the tree, so its message info lists no
 * fields: nothing is read from or written to the wire.
 * Not on the wire (numbers unknown): context, a plain Java field that stays null until set, uri and
 * fileEntries, and bits, their presence bits (1: context, 4: uri).
 */
public final class ResolveUrlRequestProto extends FieldlessMessage {
    public static final ResolveUrlRequestProto defaultInstance;

    /** Not on the wire: number unknown. */
    public InnertubeContext$InnerTubeContext context;

    /** Not on the wire: number unknown. */
    public String uri = "";

    /** Not on the wire: number unknown. */
    public ProtobufList fileEntries = emptyProtobufList();

    /** Not on the wire: number unknown. Presence bits (1: context, 4: uri). */
    public int bits;

    static {
        final ResolveUrlRequestProto instance = new ResolveUrlRequestProto();
        registerDefaultInstance(ResolveUrlRequestProto.class, defaultInstance = instance);
    }

    private ResolveUrlRequestProto() {
    }

    void addAllFileEntries(Iterable values) {
        ProtobufList protoList = this.fileEntries;
        // Copies the list before adding entries when the current list can't be modified.
        if (!protoList.isModifiable()) {
            this.fileEntries = GeneratedMessageLite.mutableCopy(protoList);
        }
        AbstractMessageLite.addAll(values, this.fileEntries);
    }

    @Override
    protected ResolveUrlRequestProto defaultInstance() {
        return defaultInstance;
    }

    @Override
    protected ResolveUrlRequestProto newInstance() {
        return new ResolveUrlRequestProto();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new ResolveUrlRequestProtoBuilder();
    }
}
