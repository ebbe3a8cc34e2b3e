package unnamed;

/**
 * The manifest of a blocks container, read from an app asset and handed to the native runtime as
 * bytes. Not on the wire: numbers unknown, so its message info lists no fields (a parsed manifest
 * keeps its bytes as unknown fields, and toByteArray writes them back).
 */
public final class ContainerManifest extends FieldlessMessage {
    public static final ContainerManifest defaultInstance;

    static {
        final ContainerManifest instance = new ContainerManifest();
        registerDefaultInstance(ContainerManifest.class, defaultInstance = instance);
    }

    private ContainerManifest() {
    }

    @Override
    protected ContainerManifest defaultInstance() {
        return defaultInstance;
    }

    @Override
    protected ContainerManifest newInstance() {
        return new ContainerManifest();
    }
}
