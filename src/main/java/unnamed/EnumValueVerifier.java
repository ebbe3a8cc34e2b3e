/*
 * Supplies one shared protobuf enum verifier, INSTANCE, which OfflineMetadataProto's message info
 * passes for field h so the runtime can reject out-of-range numbers when parsing.
 */
package unnamed;

import com.google.protobuf.Internal.EnumVerifier;

final class EnumValueVerifier implements EnumVerifier
{
    static final EnumVerifier INSTANCE;
    
    // Accepts only the enum values 0, 1 and 2.
    @Override
    public final boolean isInRange(final int n) {
        switch (n) {
            case 0: {
                return true;
            }
            case 1: {
                return true;
            }
            case 2: {
                return true;
            }
            default: {
                return false;
            }
        }
    }
    
    static {
        // Created once when the class is initialized, so every message info that uses it shares
        // the same verifier.
        INSTANCE = new EnumValueVerifier();
    }
    
    public EnumValueVerifier() {
    }
}
