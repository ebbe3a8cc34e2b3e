/*
 * Value holder that pairs an immutable map of response entries with a response factory, exposed
 * through the two OfflineRequestSpec accessors. Equality, hashing and toString all come from those
 * two fields, so two configs built from equal maps and equal factories are interchangeable as map
 * keys or set members.
 */
package unnamed;

import com.google.common.collect.ImmutableMap;

public final class OfflineResponseConfig extends OfflineRequestSpec {
    private final ImmutableMap protos;
    private final ResponseFactory2 factory;

    public OfflineResponseConfig(ImmutableMap protosToResponses, ResponseFactory2 factory) {
        this.protos = protosToResponses;
        this.factory = factory;
    }

    @Override
    protected final ResponseFactory2 createSchema() {
        return this.factory;
    }

    @Override
    public final ImmutableMap getSpec() {
        return this.protos;
    }

    /**
     * Equal to any OfflineRequestSpec, not only this class, whose getSpec and createSchema results
     * equal these fields; the same instance returns true at once.
     */
    @Override
    public final boolean equals(Object obj) {
        boolean result = true;
        if (obj != this) {
            if (obj instanceof OfflineRequestSpec) {
                OfflineRequestSpec spec = (OfflineRequestSpec) obj;
                if (this.protos.equals(spec.getSpec()) && this.factory.equals(spec.createSchema())) {
                    return result;
                }
            }
            result = false;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        ImmutableMap protos = this.protos;
        // Combines the map hash (the hash of its entry set) with the factory hash, the same fields
        // equals compares, so equal configs hash alike. The int multiply wraps on overflow.
        return (protos.hashCode() ^ 1000003) * 1000003 ^ this.factory.hashCode();
    }

    @Override
    public final String toString() {
        String protosFormat = this.protos.toString();
        String valueOfFactory = String.valueOf(this.factory.toString());

        // The capacity is only a starting size for the buffer; the builder grows when the estimate
        // is short, so the text does not depend on it.
        return new StringBuilder(39 + protosFormat.length() + valueOfFactory.length() +
                String.valueOf("OfflineResponseConfig").length())
                .append("OfflineResponseConfig{protosToResponses=")
                .append(protosFormat)
                .append(", factory=")
                .append(valueOfFactory)
                .append("}")
                .toString();
    }
}
