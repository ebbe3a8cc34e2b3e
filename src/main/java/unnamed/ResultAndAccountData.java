package unnamed;

import java.util.Map;

final class ResultAndAccountData extends ResultAndAccountDataBase {
    public final Object result;
    public final AccountData accountData;

    public ResultAndAccountData(Object result, AccountData accountData) {
        this.result = result;
        // accountData is required. result is not checked here.
        if (accountData == null) {
            throw new NullPointerException("Null accountData");
        }
        this.accountData = accountData;
    }

    @Override
    public final AccountData getAccountData() {
        return accountData;
    }

    @Override
    public final Object getResult() {
        return result;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != this) {
            // Equal to any ResultAndAccountDataBase with matching fields, not just this class.
            if (obj instanceof ResultAndAccountDataBase) {
                ResultAndAccountDataBase that = (ResultAndAccountDataBase) obj;
                // result is compared as a Map through banv.c.
                if (!(banv.c((Map) result, that.getResult()) && accountData.equals(that.getAccountData()))) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // hashCode requires result to be both a bajb and a bapn, or the cast throws
        // ClassCastException.
        int resultHash = baqh.a(new bapk((bajb) result, ((bapn) result).d, 0, ((bapn) result).e));
        // Combines the two hashes with the multiplier 1000003.
        return (resultHash ^ 1000003) * 1000003 ^ accountData.hashCode();
    }

    @Override
    public final String toString() {
        return "ResultAndAccountData{result=" + banv.b((Map) result) + ", accountData=" + accountData.toString() + "}";
    }
}
