package unnamed;

/**
 * Maps the account's gaia delegation type number on the wire to the account type AccountIdentity
 * keeps: 1 UNKNOWN, 2 NONE, 3 EARLY, 4 LATE (the order AccountDatabaseImpl names them), which are
 * the wire numbers 0 to 3 plus one. An unknown wire number maps to 0.
 */
public final class AccountTypeMapper {
    private AccountTypeMapper() {
    }

    public static int fromValue(int number) {
        return number >= 0 && number <= 3 ? number + 1 : 0;
    }
}
