package unnamed;

import com.google.protobuf.Internal.EnumLite;

/**
 * Proto enum of the Gaia services registered for an account (the account's services list, read
 * through ServiceTypeConverter). The wire numbers appear nowhere in the tree, so the constants are
 * numbered from 0 in the order the tree names them (unspecified first, then the flags in the order
 * AccountInfo and AccountIdentity check them).
 */
public enum RegisteredGaiaService implements EnumLite {
    REGISTERED_GAIA_SERVICES_UNSPECIFIED(0),
    REGISTERED_GAIA_SERVICES_IS_MADISON_ACCOUNT(1),
    REGISTERED_GAIA_SERVICES_IS_YOUTUBE_PERSONA(2),
    REGISTERED_GAIA_SERVICES_IS_UNICORN_CHILD_ACCOUNT(3),
    REGISTERED_GAIA_SERVICES_HAS_GRIFFIN_POLICY(4),
    REGISTERED_GAIA_SERVICES_IS_UNICORN_OVER_13_IN_EU(5);

    /** The wire number. */
    public final int number;

    RegisteredGaiaService(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return number;
    }

    /** The constant with the given wire number, or null when none has it. */
    public static RegisteredGaiaService forNumber(int number) {
        for (RegisteredGaiaService service : values()) {
            if (service.number == number) {
                return service;
            }
        }
        return null;
    }
}
