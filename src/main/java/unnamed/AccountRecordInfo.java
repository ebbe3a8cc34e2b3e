package unnamed;

/**
 * The info of an AccountRecord: its account type and account name (which DirectAccountFunction
 * matches) and its user id (the data sync id it belongs to).
 */
public final class AccountRecordInfo {
    public String accountType;
    public String accountName;
    public String userId;
}
