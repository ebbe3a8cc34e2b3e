package unnamed;

/**
 * A screen reached through a remote device (MdxRemoteScreen); SchemaUtils.classifyScreen tells it
 * apart by type.
 */
public interface RemoteScreen {
}
