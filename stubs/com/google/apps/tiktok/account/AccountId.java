// Stand-in for com.google.apps.tiktok.account.AccountId of the internal app framework (served by no
// registry): the numeric id of an account. Real work: a value class.
package com.google.apps.tiktok.account;

public abstract class AccountId {
  AccountId() {}

  /** The numeric id. */
  public abstract int a();

  public final int id() {
    return a();
  }
}
