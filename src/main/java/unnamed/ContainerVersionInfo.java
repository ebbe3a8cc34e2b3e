/*
 * Immutable holder for a container manifest, a resource id and a DelegatingFileSource, each
 * required to be non-null by the constructor. equals and hashCode look at the file group through
 * its delegate field rather than the wrapper itself, and toString prints all three fields.
 */
package unnamed;

final class ContainerVersionInfo extends LoadedResource {
    private final CountersMessage containerManifest;
    private final String resourceId;
    private final DelegatingFileSource fileGroup;

    public ContainerVersionInfo(CountersMessage containerManifest, String resourceId, DelegatingFileSource fileGroup) {
        // Arguments are checked in field order, so the first null one decides the
        // NullPointerException message.
        if (containerManifest == null) {
            throw new NullPointerException("Null containerManifest");
        }
        this.containerManifest = containerManifest;
        if (resourceId == null) {
            throw new NullPointerException("Null resourceId");
        }
        this.resourceId = resourceId;
        // A non-null file group is stored and the constructor returns; the throw after this block
        // is reached only on null.
        if (fileGroup != null) {
            this.fileGroup = fileGroup;
            return;
        }
        throw new NullPointerException("Null fileGroup");
    }

    @Override // unnamed.LoadedResource
    public final CountersMessage getContainerManifest() {
        return this.containerManifest;
    }

    @Override // unnamed.LoadedResource
    public final String getResourceId() {
        return this.resourceId;
    }

    @Override // unnamed.LoadedResource
    public final DelegatingFileSource getFileGroup() {
        return this.fileGroup;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof LoadedResource) {
            LoadedResource other = (LoadedResource) obj;
            // Accepts any LoadedResource. The file group side compares this group's delegate
            // with the other's getFileGroup().
            if (this.containerManifest.equals(other.getContainerManifest()) && this.resourceId.equals(other.getResourceId()) && this.fileGroup.delegate.equals(other.getFileGroup())) {
                return true;
            }
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Mixes the three hashes in field order with multiplier 1000003, the same three values
        // equals compares. Arithmetic wraps on int overflow: with all three hashes zero, the first
        // step is already 1000003 * 1000003, which exceeds int range.
        return ((((this.containerManifest.hashCode() ^ 1000003) * 1000003) ^ this.resourceId.hashCode()) * 1000003) ^ this.fileGroup.delegate.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        DelegatingFileSource fileGroup = this.fileGroup;
        // Both nested values are formatted through their own toString before the text is joined.
        String manifestText = this.containerManifest.toString();
        String fileGroupText = fileGroup.toString();
        return "ContainerVersionInfo{containerManifest=" + manifestText + ", resourceId=" + this.resourceId + ", fileGroup=" + fileGroupText + "}";
    }
}
