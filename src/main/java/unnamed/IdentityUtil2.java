/*
 * Static checks on identities; both return false for anything that is not an AccountIdentity.
 */
package unnamed;

import com.google.android.libraries.youtube.account.identity.AccountIdentity;
import com.google.android.libraries.youtube.net.identity.Identity;

/**
 * Checks on account based identities.
 */
public final class IdentityUtil2 {

  public static boolean isChildOrPersona(Identity identity) {
    if (identity instanceof AccountIdentity) {
      AccountIdentity youtubeIdentity = (AccountIdentity) identity;
      return youtubeIdentity.e() || youtubeIdentity.b();
    }
    return false;
  }

  /**
   * True only for an AccountIdentity for which isChildOrPersona holds and getAccountType returns
   * 3; the instanceof test is repeated before the cast.
   */
  public static boolean hasAccountTypeThree(Identity identity) {
    return identity instanceof AccountIdentity
        && IdentityUtil2.isChildOrPersona(identity)
        && ((AccountIdentity) identity).getAccountType() == 3;
  }
}
