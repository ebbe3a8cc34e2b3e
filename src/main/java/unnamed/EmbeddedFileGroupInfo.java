package unnamed;

/**
 * What an embedded file group's asset holds about the group: the version of the files shipped in
 * the app's assets (see EmbeddedFileGroup$$ExternalSyntheticLambda0).
 * Not on the wire: number unknown. version is a plain Java field, not in the message info; nothing
 * is read from or written to the wire for it, so a parsed value reports version 0.
 */
public final class EmbeddedFileGroupInfo extends FieldlessMessage {
    public static final EmbeddedFileGroupInfo defaultInstance;

    /** Not on the wire: number unknown. */
    public long version;

    static {
        final EmbeddedFileGroupInfo instance = new EmbeddedFileGroupInfo();
        registerDefaultInstance(EmbeddedFileGroupInfo.class, defaultInstance = instance);
    }

    private EmbeddedFileGroupInfo() {
    }

    @Override
    protected EmbeddedFileGroupInfo defaultInstance() {
        return defaultInstance;
    }

    @Override
    protected EmbeddedFileGroupInfo newInstance() {
        return new EmbeddedFileGroupInfo();
    }
}
