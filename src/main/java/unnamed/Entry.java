/*
 * Holds the state of one key: readable turns true after a commit, currentEditor is non-null during
 * an edit, and lengths holds one byte count per value.
 */
package unnamed;

import java.io.File;

final class Entry {
    boolean readable;
    EditorImpl currentEditor;
    final DefaultDiskLruCache cache;
    final String key;
    final long[] lengths;

    public Entry(DefaultDiskLruCache cache, String key) {
        this.cache = cache;
        this.key = key;
        this.lengths = new long[cache.valueCount];
    }

    public final File fileForIndex(int i) {
        return new File(this.cache.directory, this.key + "." + i);
    }

    /**
     * Each length gets a leading space, so {1234} becomes " 1234" and can follow the key directly
     * in a CLEAN line.
     */
    public final String lengthsToString() {
        StringBuilder stringBuilder = new StringBuilder();
        for (long length : this.lengths) {
            stringBuilder.append(' ').append(length);
        }
        return stringBuilder.toString();
    }
}
