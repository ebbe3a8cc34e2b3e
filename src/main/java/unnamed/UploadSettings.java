package unnamed;

/**
 * Written from its one caller, UploadBatch's settings field, which reads no member of it, so it
 * declares none.
 */
public final class UploadSettings {
}
