package unnamed;

import j$.util.Objects;

// All instances are equal: the key is identified by its type alone.
public final class TypeKey implements ClientSettings {
    public TypeKey() {}

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        return obj instanceof TypeKey;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The class is final, so getClass() is the same for every instance. This keeps hashCode
        // consistent with equals.
        return Objects.hash(getClass());
    }

    public TypeKey(int i) {}
}
