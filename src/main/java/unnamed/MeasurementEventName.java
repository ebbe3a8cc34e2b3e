package unnamed;

/**
 * The name of a measured or traced event, as a plain string. Two names holding equal strings are
 * equal, so keys built from them again for the same event find the same entry.
 */
public final class MeasurementEventName {
    public final String name;

    public MeasurementEventName(String name) {
        this.name = name;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof MeasurementEventName && java.util.Objects.equals(this.name, ((MeasurementEventName) obj).name);
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hashCode(this.name);
    }
}
