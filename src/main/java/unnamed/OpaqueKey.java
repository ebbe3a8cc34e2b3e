package unnamed;

public final class OpaqueKey {
    static {
        // Reading the field makes sure TimeUnits is initialized first.
        int unused = TimeUnits.value;
    }

    @Override
    public final boolean equals(Object o) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
