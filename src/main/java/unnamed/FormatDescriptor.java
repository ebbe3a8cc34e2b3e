package unnamed;

/** Identifies one stream format: its itag, its xtags suffix and when it was last modified. */
public interface FormatDescriptor {
    int getItag();

    String getSuffix();

    long getLastModified();
}
