/*
 * Protobuf enum range check that accepts a number only when PageStatusHelper maps it to a nonzero
 * value.
 */
package unnamed;

import com.google.protobuf.Internal.EnumVerifier;

final class PageStatusVerifier implements EnumVerifier {
    static final EnumVerifier instance = new PageStatusVerifier();

    @Override
    public final boolean isInRange(int number) {
        return PageStatusHelper.forNumber(number) != 0;
    }

    public PageStatusVerifier() {}
}
