/*
 * Immutable value key that pairs a file group name with an access type, exposed through the
 * Descriptor accessors.
 */
package unnamed;

final class FileGroupKey extends Descriptor {
    private final String fileGroupName;
    private final int accessType;

    /**
     * A null name is rejected here, so the other methods can use fileGroupName without checking
     * it.
     */
    public FileGroupKey(String str, int i) {
        if (str != null) {
            this.fileGroupName = str;
            this.accessType = i;
            return;
        }
        throw new NullPointerException("Null fileGroupName");
    }

    @Override
    public final String getName() {
        return this.fileGroupName;
    }

    @Override
    public final int getPriority() {
        return this.accessType;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        if (obj != this) {
            // Equality holds against any Descriptor, compared through getName and getPriority, not
            // only against other FileGroupKey objects.
            if (obj instanceof Descriptor) {
                Descriptor descriptor = (Descriptor) obj;
                if (this.fileGroupName.equals(descriptor.getName()) && this.accessType == descriptor.getPriority()) {
                    return z;
                }
            }
            z = false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        return ((this.fileGroupName.hashCode() ^ 1000003) * 1000003) ^ this.accessType;
    }

    @Override
    public final String toString() {
        // The printed access type is one less than the stored value: a stored 3 prints
        // accessType=2.
        String num = Integer.toString(this.accessType - 1);
        return "Key{fileGroupName=" + this.fileGroupName + ", accessType=" + num + "}";
    }
}
