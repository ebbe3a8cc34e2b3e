/*
 * Value pair of an arbitrary result object and a required AccountData message, with value-style
 * equality, hashing and text form; equality accepts any ResultAndAccountDataBase and compares both
 * parts.
 */
package unnamed;

import com.google.common.collect.ImmutableMap;

import java.util.Map;

final class ResultAndAccountData extends ResultAndAccountDataBase {
    public final Object result;
    public final AccountData accountData;

    public ResultAndAccountData(Object result, AccountData accountData) {
        this.result = result;
        // A null result is accepted here, but equals, hashCode and toString then throw
        // NullPointerException.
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
            if (obj instanceof ResultAndAccountDataBase) {
                ResultAndAccountDataBase that = (ResultAndAccountDataBase) obj;
                // result is compared as a Map.
                if (!(((Map) result).equals(that.getResult()) && accountData.equals(that.getAccountData()))) {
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
        // hashCode requires result to be an ImmutableMap, or the cast throws ClassCastException.
        int resultHash = ((ImmutableMap) result).hashCode();
        // Each part is XORed in after multiplying by 1000003 in wrapping int arithmetic, so pairs
        // that are equal under equals hash the same.
        return (resultHash ^ 1000003) * 1000003 ^ accountData.hashCode();
    }

    @Override
    public final String toString() {
        return "ResultAndAccountData{result=" + ((Map) result).toString() + ", accountData=" + accountData.toString() + "}";
    }
}
