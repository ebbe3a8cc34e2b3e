/*
 * Value object pairing a fragment with an integer index, which LoadResult exposes as the request
 * code. Equality, hashing and the text form use both fields.
 */
package unnamed;

import androidx.fragment.app.Fragment;

final class IndexedFragmentWrapper extends LoadResult {
    private final Fragment fragment;
    private final int index;

    public IndexedFragmentWrapper(Fragment fragment2, int index2) {
        this.fragment = fragment2;
        this.index = index2;
    }

    @Override
    public final int getRequestCode() {
        return this.index;
    }

    @Override
    public final Fragment getFragment() {
        return this.fragment;
    }

    @Override
    public final boolean equals(Object o) {
        // Equal to any LoadResult, not only this class, whose fragment equals this one and whose
        // request code matches this index.
        boolean z = true;
        if (o != this) {
            if (o instanceof LoadResult) {
                LoadResult that = (LoadResult) o;
                if (this.fragment.equals(that.getFragment()) && this.index == that.getRequestCode()) {
                    return z;
                }
            }
            z = false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // The hash combines the fragment's hash and the index with the 1000003 multiplier; the
        // trailing or with zero does not change the value.
        return (((this.fragment.hashCode() ^ 1000003) * 1000003) ^ this.index) | 0;
    }

    @Override
    public final String toString() {
        String fragment2 = this.fragment.toString();
        int i = this.index;
        // Capacity is the fragment text's length plus 64, leaving room for the fixed labels and
        // the index.
        StringBuilder sb = new StringBuilder(fragment2.length() + 64);
        sb.append("IndexedFragmentWrapper{fragment=");
        sb.append(fragment2);
        sb.append(", index=");
        sb.append(i);
        sb.append("}");
        return sb.toString();
    }
}
