package unnamed;


/**
 * The manifest message of a data-push file group (FileSource.getConfig), parsed from the group's manifest bytes.
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 * content is a plain Java field, not in the message info.
 */
public final class FileGroupManifest extends FieldlessMessage {
    public static final FileGroupManifest DEFAULT_INSTANCE;
    /** The same default instance, under the name some callers use. */
    public static final FileGroupManifest defaultInstance;

    /** The manifest's entries; unset (null) in a parsed manifest. Not on the wire: number unknown. */
    public ManifestContent content;

    static {
        final FileGroupManifest instance = new FileGroupManifest();
        registerDefaultInstance(FileGroupManifest.class, DEFAULT_INSTANCE = instance);
        defaultInstance = instance;
    }

    private FileGroupManifest() {
    }

    public static FileGroupManifest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected FileGroupManifest defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected FileGroupManifest newInstance() {
        return new FileGroupManifest();
    }
}
