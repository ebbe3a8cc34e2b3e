/*
 * Merges three finished loads (device accounts, G1 accounts and owner profiles) into one immutable
 * list of built accounts. Each name gets one builder, kept in a map, while a parallel list keeps
 * first-seen order for the output. When the device list loaded, it alone decides which names
 * appear, and the other two only enrich matching entries. Without it, names from the G1 list and
 * then the owners list are added in the order first seen.
 */
package unnamed;

import android.accounts.Account;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import com.google.common.collect.ImmutableList;

public final class AccountsCallable implements Callable {
  public AccountsCallable(ListenableFuture listenableFuture, ListenableFuture listenableFuture2, ListenableFuture listenableFuture3) {
    deviceAccounts = listenableFuture;
    g1Accounts = listenableFuture2;
    owners = listenableFuture3;
  }

  public final ListenableFuture deviceAccounts;

  public final ListenableFuture g1Accounts;

  public final ListenableFuture owners;

  /**
   * Every input must already be done. A failed load becomes null unless getDoneOrNull rethrows it,
   * and the call throws NoAccountsLoadedException only when all three are null. Example: device
   * [a, b], G1 [b, c], owners [a] gives a with profile fields and b marked G1, while c is dropped.
   * With no device list the same inputs give b, c, a.
   */
  @Override
  public final Object call() throws ExecutionException, NoAccountsLoadedException {
    Account account;
    List list = (List) OneGoogleClient.getDoneOrNull(deviceAccounts, "device accounts");
    List list2 = (List) OneGoogleClient.getDoneOrNull(g1Accounts, "g1 accounts");
    ImmutableList immutableList = (ImmutableList) OneGoogleClient.getDoneOrNull(owners, "owners");
    if (list == null && list2 == null && immutableList == null) {
      throw new NoAccountsLoadedException();
    }
    ArrayList arrayList = new ArrayList();
    HashMap hashMap = new HashMap();
    boolean z = false;
    if (list != null) {
      int size = list.size();
      for (int i = 0; i < size; i++) {
        account = (Account) list.get(i);
        AccountListHelper.addAccount(account.name, arrayList, hashMap);
      }
      z = true;
    }
    if (list2 != null) {
      int size2 = list2.size();
      for (int j = 0; j < size2; j++) {
        account = (Account) list2.get(j);
        // z records that the device list fixed membership, so a later lookup of a name it lacked
        // returns null and that entry is skipped.
        if (!z) {
          AccountListHelper.addAccount(account.name, arrayList, hashMap);
        }
        AccountBuilder accountBuilder =
            (AccountBuilder) hashMap.get(account.name);
        if (accountBuilder != null) {
          accountBuilder.markG1Account();
        }
      }
    }
    if (immutableList != null) {
      int size3 = immutableList.size();
      for (int j = 0; j < size3; j++) {
        OneGoogleOwner oneGoogleOwner = (OneGoogleOwner) immutableList.get(j);
        String str = oneGoogleOwner.accountName();
        if (!z) {
          AccountListHelper.addAccount(str, arrayList, hashMap);
        }
        AccountBuilder accountBuilder =
            (AccountBuilder) hashMap.get(str);
        if (accountBuilder != null) {
          accountBuilder.setDisplayName(oneGoogleOwner.displayName());
          accountBuilder.setFamilyName(oneGoogleOwner.familyName());
          accountBuilder.setGivenName(oneGoogleOwner.givenName());
          accountBuilder.setAvatarUrl(oneGoogleOwner.avatarUrl());
          accountBuilder.setObfuscatedGaiaId(oneGoogleOwner.obfuscatedGaiaId());
          accountBuilder.setDasherState(oneGoogleOwner.dasherState());
        }
      }
    }
    ImmutableList.Builder immutableListBuilder = ImmutableList.builder();
    int size4 = arrayList.size();
    for (int j = 0; j < size4; j++) {
      immutableListBuilder.add(
          ((AccountBuilder)
                  hashMap.get(arrayList.get(j)))
              .build());
    }
    return immutableListBuilder.build();
  }
}
