/*
 * Value object for one parsed network response: the proto, its response context, the parse time,
 * the byte size and an optional server event id. Equality, hashing and text form all cover these
 * five fields.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;

public final class ParseNetworkResponseProtoResult {
    public final MessageLite proto;
    public final ResponseContext responseContext;
    public final long protoParsingTimeMillis;
    public final int byteSize;
    /**
     * May be null. equals and hashCode both handle that, whereas proto and responseContext are
     * dereferenced and must not be null.
     */
    public final ByteString serverEventId;

    public ParseNetworkResponseProtoResult(MessageLite proto, ResponseContext context, long parsingTimeMillis, int byteSize, ByteString eventId) {
        this.proto = proto;
        this.responseContext = context;
        this.protoParsingTimeMillis = parsingTimeMillis;
        this.byteSize = byteSize;
        this.serverEventId = eventId;
    }

    public boolean equals(Object obj) {
        Object raw;
        if (this != obj) {
            if (obj instanceof ParseNetworkResponseProtoResult) {
                ParseNetworkResponseProtoResult s = (ParseNetworkResponseProtoResult) obj;
                // Fields are compared in declaration order. Two null event ids count as equal,
                // while a null and a non-null id differ.
                if (this.proto.equals(s.proto) && this.responseContext.equals(s.responseContext) && this.protoParsingTimeMillis == s.protoParsingTimeMillis && this.byteSize == s.byteSize && ((raw = this.serverEventId) != null ? raw.equals(s.serverEventId) : s.serverEventId == null)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        ByteString byteString = this.serverEventId;
        int hash = 0;
        if (byteString != null) {
            hash = byteString.hashCode();
        }
        long h = this.protoParsingTimeMillis;
        // Each field is folded in with a multiplier of 31 in declaration order. The long is folded
        // by XOR of its two halves, and a null event id adds 0.
        return (((((((this.proto.hashCode() * 31) + this.responseContext.hashCode()) * 31) + ((int) (h ^ (h >>> 32)))) * 31) + this.byteSize) * 31) + hash;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("ParseNetworkResponseProtoResult(proto=");
        sb.append(this.proto);
        sb.append(", responseContext=");
        sb.append(this.responseContext);
        sb.append(", protoParsingTimeMillis=");
        sb.append(this.protoParsingTimeMillis);
        sb.append(", byteSize=");
        sb.append(this.byteSize);
        sb.append(", serverEventId=");
        sb.append(this.serverEventId);
        sb.append(")");
        return sb.toString();
    }
}
