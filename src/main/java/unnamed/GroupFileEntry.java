package unnamed;

/**
 * One file of a file group (DataFileGroup.files): the name the group's readers look a file up by,
 * and where the file lies - a URI for downloaded groups (UriFileLoader), an asset path for groups
 * shipped in the app (AssetFileLoader).
 * Not on the wire: numbers unknown. name and location are plain Java fields, not in the message
 * info.
 */
public final class GroupFileEntry extends FieldlessMessage {
    public static final GroupFileEntry DEFAULT_INSTANCE;

    /** Not on the wire: number unknown. */
    public String name = "";
    /** Not on the wire: number unknown. */
    public String location = "";

    static {
        final GroupFileEntry instance = new GroupFileEntry();
        registerDefaultInstance(GroupFileEntry.class, DEFAULT_INSTANCE = instance);
    }

    private GroupFileEntry() {
    }

    @Override
    protected GroupFileEntry defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected GroupFileEntry newInstance() {
        return new GroupFileEntry();
    }
}
