/*
 * Immutable value that pairs a TraceProto2 with its TraceContext2, and the constructor rejects
 * null for either one. Equality, hashing and the text form are built from exactly these two
 * values, and the other object's values are read through the TraceWrapper getters.
 */
package unnamed;

final class SpanDataImpl extends TraceWrapper {
    private final TraceProto2 span;
    private final TraceContext2 extras;

    public SpanDataImpl(TraceProto2 span, TraceContext2 extras) {
        if (span == null) {
            throw new NullPointerException("Null span");
        }
        this.span = span;
        if (extras == null) {
            throw new NullPointerException("Null extras");
        }
        this.extras = extras;
    }

    @Override
    public final TraceProto2 getProto() {
        return span;
    }

    @Override
    public final TraceContext2 getContext() {
        return extras;
    }

    @Override
    public final boolean equals(Object o) {
        boolean result = true;
        if (o != this) {
            // Any TraceWrapper can compare equal, because the other side is read through getProto
            // and getContext rather than through its fields.
            if (o instanceof TraceWrapper) {
                TraceWrapper spanData = (TraceWrapper) o;
                if (!this.span.equals(spanData.getProto()) || !this.extras.equals(spanData.getContext())) {
                    result = false;
                }
            } else {
                result = false;
            }
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // A multiply-xor with 1000003 mixes span first and then extras, so equal pairs hash alike
        // but swapped values usually do not.
        return (((this.span.hashCode() ^ 1000003) * 1000003) ^ this.extras.hashCode());
    }

    @Override
    public final String toString() {
        String valueOf = String.valueOf(this.span);
        String valueOf2 = String.valueOf(this.extras);
        return new StringBuilder((String.valueOf(valueOf).length() + 32) + String.valueOf(valueOf2).length()).append("SpanData{span=").append(valueOf).append(", extras=").append(valueOf2).append("}").toString();
    }
}
