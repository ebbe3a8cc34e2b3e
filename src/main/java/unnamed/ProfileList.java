package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MapFieldLite;

/**
 * The message kept in the web view data store of an account session: the web view profile name
 * stored under each key.
 * Not on the wire: numbers unknown. {@code profiles} is a plain Java field, not in the message
 * info; nothing is read from or written to the wire for it, and it starts empty.
 */
public final class ProfileList extends FieldlessMessage {
    public static final ProfileList DEFAULT_INSTANCE;

    static {
        ProfileList message = new ProfileList();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(ProfileList.class, message);
    }

    /** Profile names by key. Not on the wire: number unknown. */
    public MapFieldLite profiles = MapFieldLite.emptyMapField();

    private ProfileList() {
    }

    @Override
    protected ProfileList defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected ProfileList newInstance() {
        return new ProfileList();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new ProfileListBuilder();
    }
}
