/*
 * Value key pairing an identity with a service name, with field-wise equality and hashing suited
 * to hash-based lookup.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.Identity;

import j$.util.Objects;

public final class RequestContextKey extends RecordBase {
    public final Identity identity;
    public final String serviceName;

    public RequestContextKey(Identity identity, String serviceName) {
        this.identity = identity;
        this.serviceName = serviceName;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean equal = false;
        if (obj instanceof RequestContextKey) {
            RequestContextKey other = (RequestContextKey) obj;
            // Objects.equals lets either field be null; two keys whose fields are both null are
            // equal.
            if (Objects.equals(this.identity, other.identity) && Objects.equals(this.serviceName, other.serviceName)) {
                equal = true;
            }
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        // Null fields hash to 0, so a key with both fields null hashes to 0; otherwise the result
        // is 31 times the identity hash plus the service name hash.
        return Objects.hashCode(this.identity) * 31 + Objects.hashCode(this.serviceName);
    }

    @Override
    public final String toString() {
        Object[] values = new Object[]{this.identity, this.serviceName};
        String[] names = "identity;serviceName".split(";");
        StringBuilder builder = new StringBuilder("ajhb[");
        // Appends each field name with '=' and its value, with ", " between pairs and ']' closing
        // the text.
        for (int i = 0; i < names.length; i++) {
            builder.append(names[i]);
            builder.append('=');
            builder.append(values[i]);
            if (i != names.length - 1) {
                builder.append(", ");
            }
        }
        return builder.append(']').toString();
    }
}
