/*
 * Tells protobuf parsing whether an enum number is accepted by checking that the mapper gives a
 * nonzero value, so only 0 through 4 pass.
 */
package unnamed;

import com.google.protobuf.Internal.EnumVerifier;

final class EnumRangeValidator
        implements EnumVerifier {
    static final EnumVerifier instance;

    public EnumRangeValidator() {
    }

    static {
        var created = new EnumRangeValidator();
        instance = created;
    }

    @Override
    public final boolean isInRange(int i) {
        var mapped = EnumValueMapper2.mapToEnumValue(i);
        return mapped != 0;
    }
}
