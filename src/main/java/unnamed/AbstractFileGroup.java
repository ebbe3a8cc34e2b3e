/*
 * Wraps a container manifest as a FileSource, deriving the file group config and a list of
 * extendable entries through memoized suppliers set up in the constructor. findMatches and accepts
 * both stream that list: one keeps the extension's value from each entry that has it, the other
 * stops at the first such entry. Identity rests only on group name and size, so equals accepts any
 * FileSource with the same getId and getSize, and hashCode hashes those same two values.
 */
package unnamed;
import com.google.common.base.Suppliers;

import com.google.android.libraries.youtube.innertube.datapush.FileGroupReaderBase$$ExternalSyntheticLambda4;
import com.google.android.libraries.youtube.innertube.datapush.FileGroupReaderBase$$ExternalSyntheticLambda5;
import com.google.android.libraries.youtube.innertube.datapush.FileGroupReaderBase$$ExternalSyntheticLambda6;
import com.google.common.base.Supplier;

import j$.util.Collection$_EL;
import j$.util.Objects;

import java.util.List;

import javax.inject.Provider;
import com.google.common.collect.ImmutableList;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;

public abstract class AbstractFileGroup implements FileSource {
    public final DataFileGroup containerManifest;
    public final Supplier fileGroupSupplier;
    public final Supplier manifestSupplier;
    private final Supplier fileGroupsSupplier;

    protected AbstractFileGroup(DataFileGroup containerManifest, Provider provider) {
        this.containerManifest = containerManifest;
        // Each lambda runs on the first get of its supplier and the result is reused after that.
        // The list supplier is given this, but its lambda does not run until a later get.
        this.manifestSupplier = Suppliers.memoize(new FileGroupReaderBase$$ExternalSyntheticLambda4(containerManifest));
        this.fileGroupSupplier = Suppliers.memoize(new FileGroupReaderBase$$ExternalSyntheticLambda5(containerManifest, provider));
        this.fileGroupsSupplier = Suppliers.memoize(new FileGroupReaderBase$$ExternalSyntheticLambda6(this));
    }

    @Override // unnamed.FileSource
    public final FileGroupManifest getConfig() {
        return (FileGroupManifest) this.fileGroupSupplier.get();
    }

    @Override // unnamed.FileSource
    public final String getId() {
        return this.containerManifest.groupName;
    }

    @Override // unnamed.FileSource
    public final List findMatches(GeneratedExtension extension) {
        // Entries without the extension are dropped before the map step, so the result holds one
        // value per matching entry, in list order; an empty list gives an empty ImmutableList.
        return (List) Collection$_EL.stream((ImmutableList) this.fileGroupsSupplier.get()).filter(new ExtensionMatchPredicate(extension)).map(new ExtensionValueFunction(extension)).collect(ImmutableList.toImmutableList());
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // For example, two groups named "x" with size 10 are equal even when their manifests
        // differ in other fields. getSize is not final, so a subclass changes equals and hashCode
        // together.
        return (obj instanceof FileSource) && getSize() == ((FileSource) obj).getSize() && Objects.equals(this.containerManifest.groupName, ((FileSource) obj).getId());
    }

    @Override // unnamed.FileSource
    public final boolean accepts(GeneratedExtension extension) {
        // Stops at the first entry carrying the extension and returns false for an empty list.
        return Collection$_EL.stream((ImmutableList) this.fileGroupsSupplier.get()).anyMatch(new ExtensionPresencePredicate(extension));
    }

    @Override // unnamed.FileSource
    public long getSize() {
        return this.containerManifest.sizeBytes;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Objects.hash(this.containerManifest.groupName, Long.valueOf(getSize()));
    }
}
