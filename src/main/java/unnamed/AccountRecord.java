package unnamed;

import com.google.apps.tiktok.account.AccountId;

/**
 * One account of the lists AccountListStore loads: its id and the info that IdentityAccountFunction
 * and DirectAccountFunction match on.
 */
public interface AccountRecord {
    AccountRecordInfo getInfo();

    AccountId getAccountId();
}
