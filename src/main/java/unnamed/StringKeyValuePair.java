/*
 * Immutable pair of a non-null string key and a nullable string value; equals, hashCode and
 * toString all use both parts, so pairs work as map keys or set members.
 */
package unnamed;

public final class StringKeyValuePair {
    public final String key;
    public final String value;

    public StringKeyValuePair(String str, String str2) {
        // getClass throws NullPointerException on a null key, which equals and hashCode rely on; a
        // null value is allowed.
        str.getClass();
        this.key = str;
        this.value = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StringKeyValuePair)) {
            return false;
        }
        StringKeyValuePair keyValuePair = (StringKeyValuePair) obj;
        return this.key.equals(keyValuePair.key) && (this.value == null ? keyValuePair.value == null : this.value.equals(keyValuePair.value));
    }

    @Override
    public final int hashCode() {
        int hashCode = this.key.hashCode() * 31;
        return hashCode + (this.value == null ? 0 : this.value.hashCode());
    }

    @Override
    public final String toString() {
        return this.key + ": " + this.value;
    }
}
