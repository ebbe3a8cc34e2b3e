/*
 * Value wrapper around a GuideProto: equality and hashing go to the proto, so entities holding
 * equal protos are equal, and toString always reports type NEW.
 */
package unnamed;

public final class GuideEntity {
    public final GuideProto proto;

    public GuideEntity(GuideProto proto) {
        this.proto = proto;
    }

    @Override
    public final boolean equals(Object o) {
        boolean equal = false;
        if (o instanceof GuideEntity) {
            GuideEntity other = (GuideEntity) o;
            // A null proto in this entity throws NullPointerException here, as it does in
            // hashCode.
            equal = this.proto.equals(other.proto);
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        return this.proto.hashCode();
    }

    @Override
    public final String toString() {
        return "Guide{ type = " + "NEW" + ", proto = " + this.proto.toString() + " }";
    }
}
