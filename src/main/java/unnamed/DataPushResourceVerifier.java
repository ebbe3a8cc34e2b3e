/*
 * Verifies DataPush resource entries for the resource loader, and one experiment flag read from
 * the current flag snapshot chooses how. With the flag on, verify compares a digest of the entry's
 * bytes with a digest of the stored file, computing the stored digest and caching it in the
 * DataPushResource when it is absent. With the flag off, verify only checks that the identifier is
 * known. verifySignature does the opposite: with the flag on it rejects every call, and with it
 * off it accepts known identifiers.
 */
package unnamed;

import com.google.android.libraries.elements.interfaces.ResourceEntry;
import com.google.android.libraries.elements.interfaces.SecurityVerifier;

import io.grpc.Status;

import java.io.IOException;

public final class DataPushResourceVerifier extends SecurityVerifier {
    private final ExperimentFlags flags;
    private final DataPushResourceStore store;

    public DataPushResourceVerifier(DataPushResourceStore dataPushResourceStore, ExperimentFlags experimentFlags) {
        this.store = dataPushResourceStore;
        this.flags = experimentFlags;
    }

    @Override
    public final Status verify(ResourceEntry resourceEntry) {
        String resourceIdentifier = resourceEntry.getResourceMetadata().getResourceIdentifier();
        ExperimentConfig experimentConfig = this.flags;
        if (experimentConfig.generation + 564 >= 0) {
            boolean enabled = ExperimentDefaults.instance.enabled;
        }
        boolean enabled = ExperimentDefaults.instance.enabled;
        ExperimentSnapshotSource snapshotSource = experimentConfig.snapshotSource;
        boolean hashCheckEnabled = false;
        // With no snapshot source the flag counts as off.
        if (snapshotSource != null) {
            ExperimentConfig flagOverrides = snapshotSource.getSnapshot().flagOverrides;
            // Falls back to the default instance so the flag lookup below never runs on null.
            if (flagOverrides == null) {
                flagOverrides = ExperimentConfig.DEFAULT_INSTANCE;
            }
            // Flag that turns on hash verification of DataPush resources.
            ExperimentFlag flagValue = (ExperimentFlag) flagOverrides.flags.get(45875415L);
            // On only when the entry exists, holds its boolean case (valueCase 1), and that value
            // is true.
            hashCheckEnabled = flagValue != null && flagValue.valueCase == 1 && (Boolean) flagValue.value;
        }
        if (hashCheckEnabled) {
            byte[] resourceBytes = resourceEntry.getResourceBytes();
            // Null bytes, an unknown identifier, a null file read and any IOException all return
            // Status.INVALID_ARGUMENT instead of throwing.
            if (resourceBytes == null) {
                return Status.INVALID_ARGUMENT;
            }
            // Looked up by the identifier in the entry's own metadata, so an entry the store does
            // not hold fails.
            DataPushResource findResource = this.store.findResource(resourceIdentifier);
            if (findResource == null) {
                return Status.INVALID_ARGUMENT;
            }
            try {
                // Reuses a digest toResourceEntry may have cached for JavaScript modules; for
                // other types it is computed here on the first verify.
                ContentHash expectedHash = findResource.cachedHash;
                if (expectedHash == null) {
                    String fileName = findResource.getFileName();
                    byte[] readFile = findResource.owner.delegate.readFile(fileName);
                    if (readFile != null) {
                        int seed = HashingSupport.seed;
                        ContentHashFunction hashFunction = HashFunctions.DEFAULT;
                        int length = readFile.length;
                        ContentHasher fileHasher = ((DigestHashFunction) hashFunction).createHasher();
                        if (((DigestHasher) fileHasher).done) {
                            throw new IllegalStateException("Cannot re-use a Hasher after calling hash() on it");
                        }
                        ((DigestHasher) fileHasher).digest.update(readFile, 0, length);
                        expectedHash = fileHasher.hash();
                        // Cached so later verifies of the same resource skip the file read.
                        findResource.cachedHash = expectedHash;
                    } else {
                        // Sends a missing stored file through the same IOException path as a
                        // failed read.
                        throw new IOException("DataPush file bytes were null for file: ".concat(String.valueOf(fileName)));
                    }
                }
                int seed = HashingSupport.seed;
                int length = resourceBytes.length;
                ContentHasher entryHasher = ((DigestHashFunction) HashFunctions.DEFAULT).createHasher();
                DigestHasher digestHasher = (DigestHasher) entryHasher;
                if (digestHasher.done) {
                    throw new IllegalStateException("Cannot re-use a Hasher after calling hash() on it");
                }
                digestHasher.digest.update(resourceBytes, 0, length);
                // Digests are compared with equals; the cached digest is kept, so entry bytes that
                // differ from the file as it was when first hashed give INVALID_ARGUMENT.
                return expectedHash.equals(entryHasher.hash()) ? Status.OK : Status.INVALID_ARGUMENT;
            } catch (IOException e) {
                return Status.INVALID_ARGUMENT;
            }
        } else {
            // Flag off: membership in the store is the whole check.
            return this.store.hasResource(resourceIdentifier) ? Status.OK : Status.INVALID_ARGUMENT;
        }
    }

    @Override
    public final Status verifySignature(String str, byte[] bArr, byte[] bArr2) {
        ExperimentConfig experimentConfig = this.flags;
        if (experimentConfig.generation + 564 >= 0) {
            boolean enabled = ExperimentDefaults.instance.enabled;
        }
        boolean enabled = ExperimentDefaults.instance.enabled;
        ExperimentSnapshotSource snapshotSource = experimentConfig.snapshotSource;
        if (snapshotSource != null) {
            ExperimentConfig flagOverrides = snapshotSource.getSnapshot().flagOverrides;
            if (flagOverrides == null) {
                flagOverrides = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag flagValue = (ExperimentFlag) flagOverrides.flags.get(45875415L);
            // Same flag test as verify; with the flag on, signature checks always fail.
            if (flagValue != null && flagValue.valueCase == 1 && (Boolean) flagValue.value) {
                return Status.INVALID_ARGUMENT;
            }
        }
        // Flag off: the result depends only on whether the store holds str.
        return this.store.hasResource(str) ? Status.OK : Status.INVALID_ARGUMENT;
    }
}
