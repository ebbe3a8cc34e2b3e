package unnamed;

import com.google.apps.tiktok.account.AccountId;
import com.google.apps.tiktok.account.AutoValue_AccountId;

import j$.util.Objects;

public final class SyncAccount {
  public final SyncTagInfoMessage proto;
  public final SyncId accountInfo;
  public final AccountId accountId;

  public SyncAccount(SyncTagInfoMessage protoMessage) {
    proto = protoMessage;
    // A missing id message (c) falls back to the default instance, so accountInfo is never null.
    accountInfo = new SyncId(
            proto.c == null ? SyncIdMessage.DEFAULT_INSTANCE : proto.c);
    // Field is optional (nullable).
    if ((protoMessage.b & 0x00000002) != 0) {
      // accountId stays null when has-bit 0x2 (field d) is clear. Counts below -1 are rejected, and
      // -1 or above are accepted.
      int numericId = protoMessage.d;
      if (numericId < -1) {
        throw new IllegalStateException("Invalid AccountId");
      }
      accountId = new AutoValue_AccountId(numericId);
    } else {
      accountId = null;
    }
  }

  /**
   * Equality and hashCode both use only accountInfo and accountId. The proto is ignored.
   */
  @Override
  public boolean equals(Object object) {
    if (!(object instanceof SyncAccount)) {
      return false;
    }
    SyncAccount other = (SyncAccount)object;
    return accountInfo.equals(other.accountInfo)
        && (accountId == null ? other.accountId == null : accountId.equals(other.accountId));
  }

  @Override
  public int hashCode() {
    return Objects.hash(accountInfo, accountId);
  }
}
