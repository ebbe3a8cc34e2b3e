/*
 * Immutable string key and value pair that implements KeyValuePair2 and compares equal to any
 * KeyValuePair2 with the same key and value.
 */
package unnamed;

public final class CtmpKeyValue extends KeyValuePair2 {
    public final String key;
    public final String value;

    /**
     * Both strings must be non-null, because equals, hashCode and toString dereference them.
     */
    public CtmpKeyValue(String key, String value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final String getKey() {
        return this.key;
    }

    @Override
    public final String getValue() {
        return this.value;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // Any KeyValuePair2 subtype is accepted and read through its getters, so another
        // implementation holding the same strings compares equal.
        if (!(other instanceof KeyValuePair2)) {
            return false;
        }
        KeyValuePair2 keyValuePair2 = (KeyValuePair2) other;
        return this.key.equals(keyValuePair2.getKey()) && this.value.equals(keyValuePair2.getValue());
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The key hash is XORed with 1000003, multiplied by 1000003 with int wraparound, then
        // XORed with the value hash.
        return ((this.key.hashCode() ^ 1000003) * 1000003) ^ this.value.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        String str = this.key;
        String str2 = this.value;
        // The fixed text appended below is 26 characters, so a capacity of both lengths plus 46
        // lets the builder finish without growing.
        StringBuilder sb = new StringBuilder(str.length() + 46 + str2.length());
        sb.append("CtmpKeyValue{key=");
        sb.append(str);
        sb.append(", value=");
        sb.append(str2);
        sb.append("}");
        return sb.toString();
    }
}
