/*
 * Cache key pairing an account type with a user id, with value equality over both strings.
 */
package unnamed;

final class TypeAndUserId extends TypeAndUserIdBase {
    private final String type;
    private final String userId;

    public TypeAndUserId(String type, String userId) {
        this.type = type;
        this.userId = userId;
    }

    @Override
    public final String type() {
        return type;
    }

    @Override
    public final String userId() {
        return userId;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality accepts any TypeAndUserIdBase, so keys match across subclasses whenever type()
        // and userId() are equal.
        if (obj != this) {
            if (obj instanceof TypeAndUserIdBase) {
                TypeAndUserIdBase that = (TypeAndUserIdBase) obj;
                if (!type.equals(that.type()) || !userId.equals(that.userId())) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = 1000003;
        hash ^= type.hashCode();
        // The type hash is XORed into 1000003, multiplied by 1000003 and XORed with the userId
        // hash; a null field throws here.
        return userId.hashCode() ^ (hash * 1000003);
    }

    @Override
    public final String toString() {
        return "TypeAndUserId{type=" + type + ", userId=" + userId + "}";
    }
}
