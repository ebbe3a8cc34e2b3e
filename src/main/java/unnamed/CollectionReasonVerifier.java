/*
 * Tells protobuf-lite whether a parsed number names a CollectionReason by checking that fromNumber
 * finds a constant.
 */
package unnamed;

import com.google.protobuf.Internal.EnumVerifier;

final class CollectionReasonVerifier implements EnumVerifier {

    static final EnumVerifier instance = new CollectionReasonVerifier();

    @Override
    public final boolean isInRange(int number) {
        return CollectionReason.fromNumber(number) != null;
    }

    public CollectionReasonVerifier() {}
}
