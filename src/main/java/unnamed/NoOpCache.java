/*
 * ExtendedCache that holds nothing. Every write, commit, listener and metadata call is ignored,
 * lookups return null, false or empty collections, and isEmpty is always true.
 */
package unnamed;
import com.google.common.collect.ImmutableSet;

import com.google.android.apps.youtube.proto.FormatInitializationMetadataOuterClass$FormatInitializationMetadata;
import com.google.android.apps.youtube.proto.streaming.FormatIdOuterClass$FormatId;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.NavigableSet;
import java.util.Set;
import java.util.TreeSet;
import com.google.common.collect.ImmutableList;

public final class NoOpCache implements ExtendedCache {
    public NoOpCache() {}

    @Override
    public final void setListener(EventCallback listener) {

    }

    @Override
    public final pax startReadWrite(String key, long position) {
        // null means no span is handed out, here and in the non-blocking variant.
        return null;
    }

    @Override
    public final pax startReadWriteNonBlocking(String key, long position) {
        return null;
    }

    @Override
    public final File startFile(String s, long position, long length) {
        // No file is created, and commitFile and commitFileWithMetadata have nothing to record.
        return null;
    }

    @Override
    public final void commitFile(File file, long length) {

    }

    @Override
    public final void commitFileWithMetadata(File file, long length, RequestInfo requestInfo) {

    }

    @Override
    public final void release() {

    }

    /**
     * Both add and remove return false, because no listener is ever kept.
     */
    @Override
    public final boolean addListener(par listener) {
        return false;
    }

    @Override
    public final boolean removeListener(par listener) {
        return false;
    }

    @Override
    public final NavigableSet getCachedSpans(String key) {
        // A new, empty, mutable TreeSet on each call, unlike the immutable empty set from getKeys.
        return new TreeSet();
    }

    @Override
    public final Set getKeys() {
        return ImmutableSet.of();
    }

    @Override
    public final long getCurrentSize() {
        return 0;
    }

    @Override
    public final long getTotalSize() {
        // Reports unbounded capacity alongside a current size of 0.
        return Long.MAX_VALUE;
    }

    @Override
    public final void addSpan(pax span) {

    }

    @Override
    public final void removeSpan(pax span) {

    }

    @Override
    public final boolean isCached(String key, long position, long length) {
        return false;
    }

    @Override
    public final pbe getContentMetadata(String key) {
        // Returns pbg.a for every key. Mutations are discarded, so this result never changes.
        return pbg.a;
    }

    @Override
    public final void applyContentMetadataMutations(String key, pbf mutations) {

    }

    @Override
    public final boolean isEmpty() {
        return true;
    }

    @Override
    public final FormatInitializationMetadataOuterClass$FormatInitializationMetadata getFormatMetadata(String key, FormatIdOuterClass$FormatId formatId) {
        return null;
    }

    @Override
    public final File createFile(String key, long position, long chunkLength, RequestInfo requestInfo) {
        return null;
    }

    /**
     * No key is ever found, and findSortedKeys gives an empty set for any descriptor.
     */
    @Override
    public final CacheKeyDescriptor findKey(String cache, String key) {
        return null;
    }

    @Override
    public final ImmutableList getResource(String key) {
        return ImmutableList.of();
    }

    @Override
    public final List listKeys(String key) {
        return new ArrayList();
    }

    @Override
    public final NavigableSet findSortedKeys(CacheKeyDescriptor key) {
        return new TreeSet<>();
    }

    @Override
    public final void flush() {

    }

    @Override
    public final void putFormatMetadata(FormatInitializationMetadataOuterClass$FormatInitializationMetadata metadata, QoeLoggers qoeLoggers) {

    }

    /**
     * The int argument is ignored, so this builds the same empty cache as the no-argument
     * constructor.
     */
    public NoOpCache(int i) {}
}
