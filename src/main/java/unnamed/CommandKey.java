/*
 * Value object pairing an MDX method with its parameters, a timestamp and a completer. Equality
 * and hashing use all four fields, so two keys that differ only in time are distinct.
 */
package unnamed;

import j$.time.Duration;
import j$.time.Instant;
import j$.util.Objects;

final class CommandKey extends ValueBase {
    static final Duration TIMEOUT = Duration.ofSeconds(5);
    public final MdxMethod type;
    public final MethodParams payload;
    public final Instant time;
    public final FutureCompleter source;

    public CommandKey(MdxMethod type, MethodParams payload, Instant time, FutureCompleter source) {
        this.type = type;
        this.payload = payload;
        this.time = time;
        this.source = source;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof CommandKey)) {
            return false;
        }
        CommandKey other2 = (CommandKey) other;
        return Objects.equals(this.type, other2.type) && Objects.equals(this.payload, other2.payload) && Objects.equals(this.time, other2.time) && Objects.equals(this.source, other2.source);
    }

    @Override
    public final int hashCode() {
        // Combines the four field hashes with the usual multiply-by-31 chain; null fields
        // contribute 0 through Objects.hashCode.
        return (((((Objects.hashCode(this.type) * 31) + Objects.hashCode(this.payload)) * 31) + Objects.hashCode(this.time)) * 31) + Objects.hashCode(this.source);
    }

    @Override
    public final String toString() {
        // Unlike equals and hashCode, toString needs a non-null payload and type; it renders the
        // wire name followed by the payload in parentheses.
        String payloadText = this.payload.toString();
        return this.type.wireName + "(" + payloadText + ")";
    }
}
