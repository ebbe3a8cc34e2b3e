/*
 * Immutable header name/value pair with value equality.
 */
package unnamed;

import android.text.TextUtils;

public final class Header {
    public final String name;
    public final String value;

    public Header(String str, String str2) {
        this.name = str;
        this.value = str2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || Header.class != obj.getClass()) {
            return false;
        }
        Header header = (Header) obj;
        return TextUtils.equals(this.name, header.name) && TextUtils.equals(this.value, header.value);
    }

    /**
     * equals accepts null fields through TextUtils.equals, but this dereferences both, so hashing
     * needs a non-null name and value; for a and b it gives 97*31+98 = 3105.
     */
    public final int hashCode() {
        return (this.name.hashCode() * 31) + this.value.hashCode();
    }

    public final String toString() {
        return "Header[name=" + this.name + ",value=" + this.value + "]";
    }
}
