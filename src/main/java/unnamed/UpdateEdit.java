/*
 * Edit of kind 2 that carries a ByteTransform; PendingEditsImpl.putUpdate creates it around a
 * StepUpdate. getWrite is inherited from EditBase and throws UnsupportedOperationException with
 * message UPDATE.
 */
package unnamed;

public final class UpdateEdit extends EditBase {
    private final ByteTransform update;

    public UpdateEdit(ByteTransform update) {
        super();
        this.update = update;
    }

    @Override
    public final ByteTransform getUpdate() {
        return this.update;
    }

    @Override
    public int getKind() {
        return 2;
    }

    @Override
    public boolean equals(Object other) {
        boolean result;
        label34: {
            if (other instanceof Edit) {
                Edit edit = (Edit)other;
                // Matches any Edit of kind 2 whose transform is equal. The transform must be
                // non-null, because equals, hashCode and toString call it.
                if (edit.getKind() == 2 && this.update.equals(edit.getUpdate())) {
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
        return this.update.hashCode();
    }

    @Override
    public String toString() {
        String text = this.update.toString();
        return (new StringBuilder(12 + String.valueOf(text).length())).append("Edit{update=").append(text).append("}").toString();
    }
}
