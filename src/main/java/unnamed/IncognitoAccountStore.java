package unnamed;

/**
 * Written from its callers (ApplyStateCodeAndPass, LogIncognitoFetchFailure): the incognito account
 * store that IdentityStoreFactory builds. Only the members those two read are written: the state
 * code that setStateCode stores, and the logEnabled flag, whose source appears nowhere, so it reads
 * its type's default until set.
 */
public class IncognitoAccountStore {
    public boolean logEnabled;
    public int stateCode;

    public void setStateCode(int stateCode) {
        this.stateCode = stateCode;
    }
}
