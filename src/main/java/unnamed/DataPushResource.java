/*
 * Wraps one DataPush resource spec together with the file source that holds its bytes, and turns
 * it into a loader ResourceEntry. toResourceEntry maps the spec's numeric type to a loader
 * ResourceType, copies its attributes and reads the file named by getFileName. When hash checking
 * was enabled at construction, it also caches a digest of JavaScript-module bytes in cachedHash.
 * DataPushResourceVerifier reads and fills the same cachedHash, so whichever runs first computes
 * it.
 */
package unnamed;

import com.google.android.libraries.elements.interfaces.ResourceEntry;
import com.google.android.libraries.elements.interfaces.ResourceMetadata;
import com.google.android.libraries.elements.interfaces.ResourceSource;
import com.google.android.libraries.elements.interfaces.ResourceType;

import java.io.IOException;
import java.util.ArrayList;

public final class DataPushResource {
    /**
     * Digest of the stored file bytes, null until first computed; volatile so a value written on
     * one thread is seen on others.
     */
    public volatile ContentHash cachedHash;
    public final DelegatingFileSource owner;
    private final DataPushResourceSpec resource;
    /**
     * Fixed at construction from the hash-verification flag; only gates caching in
     * toResourceEntry.
     */
    private final boolean verifyHash;

    public DataPushResource(DelegatingFileSource delegatingFileSource, DataPushResourceSpec resourceSpec, boolean z) {
        this.owner = delegatingFileSource;
        this.resource = resourceSpec;
        this.verifyHash = z;
    }

    public final ResourceEntry toResourceEntry() throws IOException {
        ResourceType resourceType;
        DataPushResourceSpec resourceSpec = this.resource;
        String str = resourceSpec.identifier;
        // A result of 0 is folded into 1, so both end in the unsupported-type error below.
        int typeNumber = ResourceTypes.forNumber(resourceSpec.type);
        if (typeNumber == 0) {
            typeNumber = 1;
        }
        // Worked mapping: type number 2 gives index 1 and EKO_TEMPLATE, 3 gives JAVASCRIPT_MODULE,
        // 4 gives CERTIFICATE and 5 gives BLOCKS_CONTAINER_MANIFEST; any other number throws.
        int typeIndex = typeNumber - 1;
        if (typeIndex != 1) {
            if (typeIndex != 2) {
                if (typeIndex != 3) {
                    if (typeIndex != 4) {
                        // Builds the label for the error message; for example, type 0 or 1 reports
                        // "Unsupported resource type: RESOURCE_TYPE_UNKNOWN".
                        String valueOf = String.valueOf(typeNumber != 1 ? typeNumber != 2 ? typeNumber != 3 ? typeNumber != 4 ? "RESOURCE_TYPE_BLOCKS_CONTAINER_MANIFEST" : "RESOURCE_TYPE_CERTIFICATE" : "RESOURCE_TYPE_JAVASCRIPT_MODULE" : "RESOURCE_TYPE_EML_TEMPLATE" : "RESOURCE_TYPE_UNKNOWN");
                        throw new IllegalArgumentException("Unsupported resource type: ".concat(valueOf));
                    }
                    resourceType = ResourceType.BLOCKS_CONTAINER_MANIFEST;
                } else {
                    resourceType = ResourceType.CERTIFICATE;
                }
            } else {
                resourceType = ResourceType.JAVASCRIPT_MODULE;
            }
        } else {
            resourceType = ResourceType.EKO_TEMPLATE;
        }
        RepeatedValues attributes = this.resource.attributes;
        // The metadata gets its own list, separate from the spec's attributes.
        ArrayList arrayList = new ArrayList(attributes);
        int typeNumber2 = ResourceTypes.forNumber(this.resource.type);
        if (typeNumber2 == 0) {
            typeNumber2 = 1;
        }
        // Only JavaScript modules (type number 3) carry the "datapush" key, the same name the
        // verifier is registered under.
        String str2 = typeNumber2 != 3 ? null : "datapush";
        ResourceSource resourceSource = ResourceSource.DATAPUSH;
        ResourceMetadata metadata = new ResourceMetadata(str, resourceType, null, arrayList, str2, false, resourceSource);
        String fileName = getFileName();
        // readFile may return null; the entry is then built with null bytes and no digest is
        // cached.
        byte[] readFile = this.owner.delegate.readFile(fileName);
        if (this.verifyHash && readFile != null) {
            int typeNumber3 = ResourceTypes.forNumber(this.resource.type);
            // Only type 3 bytes are hashed, and only while cachedHash is still null.
            if (typeNumber3 != 0 && typeNumber3 == 3 && this.cachedHash == null) {
                // Caches the hash of the file contents for later verification.
                int seed = HashingSupport.seed;
                int length = readFile.length;
                ContentHasher hasher = ((DigestHashFunction) HashFunctions.DEFAULT).createHasher();
                DigestHasher digestHasher = (DigestHasher) hasher;
                if (digestHasher.done) {
                    throw new IllegalStateException("Cannot re-use a Hasher after calling hash() on it");
                }
                digestHasher.digest.update(readFile, 0, length);
                this.cachedHash = hasher.hash();
            }
        }
        return new ResourceEntry(metadata, readFile);
    }

    public final String getFileName() {
        DataPushResourceSpec resourceSpec = this.resource;
        // Falls back to the identifier with '|' replaced by '_' when the spec has no file name;
        // for example, "a|b" reads the file "a_b".
        return resourceSpec.fileName.isEmpty() ? resourceSpec.identifier.replace('|', '_') : resourceSpec.fileName;
    }
}
