/*
 * Created by every PendingEditsImpl write, putBytes, clear and remove call. Its payload is a
 * ValueResult wrapping an EntityWrite or BytesWrite, Results.EMPTY for clear, or Absent.ABSENT for
 * remove.
 */
package unnamed;

/**
 * Edit of kind 1 carrying a write SizedValue. The inherited getUpdate throws
 * UnsupportedOperationException.
 */
public final class WriteEdit extends EditBase {
    private final SizedValue write;

    public WriteEdit(SizedValue write) {
        super();
        this.write = write;
    }

    @Override
    public int getKind() {
        return 1;
    }

    @Override
    public SizedValue getWrite() {
        return this.write;
    }

    @Override
    public boolean equals(Object other) {
        boolean result;
        label34: {
            if (other instanceof Edit) {
                Edit edit = (Edit)other;
                // Equal to any Edit of kind 1 whose write is equal, so equality follows the
                // payload's own equals. write must be non-null, because equals, hashCode and
                // toString call it.
                if (edit.getKind() == 1 && this.write.equals(edit.getWrite())) {
                    result = true;
                    break label34;
                }
            }

            result = false;
        }

        return result;
    }

    @Override
    public int hashCode() {
        return this.write.hashCode();
    }

    @Override
    public String toString() {
        String text = this.write.toString();
        return (new StringBuilder(12 + String.valueOf(text).length())).append("Edit{write=").append(text).append("}").toString();
    }
}
