package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Timestamp;

/**
 * The web-view authentication record kept in the "WebViewAuthentication" data store: the account's
 * encrypted cookies and the time they were last updated.
 * Not on the wire: numbers unknown. encryptedCookies and updateTime are plain Java fields, not in
 * the message info; nothing is read from or written to the wire for them.
 */
public final class ProtoAuthData extends FieldlessMessage {
    public static final ProtoAuthData defaultInstance;

    /** Not on the wire: presence bits (1 = updateTime, 2 = encryptedCookies). */
    public int bitField0;
    /** Not on the wire: number unknown. */
    public ByteString encryptedCookies = ByteString.EMPTY;
    /** Not on the wire: number unknown. */
    public Timestamp updateTime;

    static {
        final ProtoAuthData instance = new ProtoAuthData();
        registerDefaultInstance(ProtoAuthData.class, defaultInstance = instance);
    }

    private ProtoAuthData() {
    }

    @Override
    protected ProtoAuthData defaultInstance() {
        return defaultInstance;
    }

    @Override
    protected ProtoAuthData newInstance() {
        return new ProtoAuthData();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new ProtoAuthDataBuilder();
    }
}
