// Stand-in for the account-linking library's client options builder: the linking modes and the
// linking id, as plain fields.
package unnamed;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

public final class AccountLinkingClientOptionsBuilder {
    public ImmutableSet linkingModes;
    public String linkingId;
    /** The linking modes under the name and type AuthAccountHandler writes them by; read by nothing here. */
    public ImmutableList modes;
}
