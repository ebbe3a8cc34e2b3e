/*
 * Shared merge rule that combines this edit with a later one into a new ImmutableOrderedEdit. A
 * SizedValue of size 1, which ResultBase labels EMPTY, means the later edit leaves that part
 * unchanged.
 */
package unnamed;

public abstract class OrderedEditBase extends OrderedEdit {

    @Override
    public final OrderedEdit merge(OrderedEdit edit) {
        SizedValue metaWrite = getWrite();
        final SizedValue write = edit.getWrite();
        // The later write wins unless its size is 1.
        if (write.size() != 1) {
            metaWrite = write;
        }

        final ImmutableOrderedEdit merged;
        // A later update value replaces this edit's update and drops both transforms; otherwise
        // this update value is kept and the transforms are combined.
        if (edit.getUpdate().size() != 1) {
            final SizedValue endRecord = edit.getUpdate();
            merged = new ImmutableOrderedEdit(endRecord, null, metaWrite);
        } else {
            ByteTransform metaUpdate = getMetadata();
            final SizedValue metaUpdate2 = getUpdate();

            if (metaUpdate == null) {
                metaUpdate = edit.getMetadata();
            } else {
                final ByteTransform metaUpdate3 = edit.getMetadata();
                if (metaUpdate3 != null) {
                    // When both transforms are present, they are chained with this edit's
                    // transform passed first.
                    metaUpdate = new ChainedByteTransform(metaUpdate, metaUpdate3);
                }
            }

            merged = new ImmutableOrderedEdit(metaUpdate2, metaUpdate, metaWrite);
        }

        return merged;
    }

    @Override
    public abstract SizedValue getWrite();

    @Override
    public abstract SizedValue getUpdate();

    @Override
    public abstract ByteTransform getMetadata();
}
