package unnamed;

import java.util.List;
import com.google.common.base.Function;

public final class DirectAccountFunction implements Function {
    public final String accountName;

    public DirectAccountFunction(String str) {
        this.accountName = str;
    }

    /**
     * Returns the id of the first record whose type is "youtube-direct" and whose name matches
     * exactly. If there is none, it throws AccountNotFoundException, which fails the transformed
     * future.
     */
    @Override
    public final Object apply(Object obj) {
        List list = (List) obj;
        String accountName = this.accountName;
        for (AccountRecord record : (List<AccountRecord>) list) {
            if (record.getInfo().accountType.equals("youtube-direct") && record.getInfo().accountName.equals(accountName)) {
                return record.getAccountId();
            }
        }
        throw new AccountNotFoundException("Could not find direct account with account name.");
    }
}
