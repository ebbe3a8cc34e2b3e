package unnamed;

/**
 * A result together with the account data it was read for.
 */
abstract class ResultAndAccountDataBase {
    public abstract Object getResult();

    public abstract AccountData getAccountData();
}
