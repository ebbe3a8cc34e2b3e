/*
 * Tells protobuf parsing which enum numbers are known, accepting exactly those that KindHelper
 * maps to nonzero.
 */
package unnamed;

import com.google.protobuf.Internal.EnumVerifier;

final class KindVerifier implements EnumVerifier {
    static final EnumVerifier instance = new KindVerifier();

    @Override
    public final boolean isInRange(int number) {
        return KindHelper.forNumber(number) != 0;
    }

    public KindVerifier() {}
}
