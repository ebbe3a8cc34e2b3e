// Stand-in for com.google.apps.tiktok.account.AutoValue_AccountId of the internal app framework (served
// by no registry): the value implementation of AccountId. Real work: equal when the ids are equal.
package com.google.apps.tiktok.account;

public final class AutoValue_AccountId extends AccountId {
  public final int id;

  public AutoValue_AccountId(int id) {
    this.id = id;
  }

  @Override
  public int a() {
    return id;
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof AccountId && ((AccountId) other).a() == id;
  }

  @Override
  public int hashCode() {
    return id ^ 1000003;
  }

  @Override
  public String toString() {
    return "AccountId{id=" + id + "}";
  }
}
