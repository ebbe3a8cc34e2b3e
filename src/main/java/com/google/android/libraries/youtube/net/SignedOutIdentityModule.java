/*
 * Supplies the AccountProvider for signed-out use. Every account lookup returns null and every
 * account-kind check returns false, whatever identity or id is passed, so callers get no Account
 * and must handle null. Each call builds a new stateless anonymous instance.
 */
package com.google.android.libraries.youtube.net;

import android.accounts.Account;

import com.google.android.libraries.youtube.net.identity.AccountProvider;
import com.google.android.libraries.youtube.net.identity.Identity;

public class SignedOutIdentityModule {
  static AccountProvider provideAccountProvider() {
    return new AccountProvider() {
      // A signed-out identity has no backing account.
      @Override
      public Account getAccount(Identity identity) {
        return null;
      }

      @Override
      public Account getAccountByObfuscatedGaiaId(String obfuscatedGaiaId) {
        return null;
      }

      @Override
      public Account getAccountIgnoringErrors(Identity identity) {
        return null;
      }

      @Override
      public boolean isUnicornAccount(Identity identity) {
        return false;
      }

      @Override
      public boolean isEdUniAccount(Identity identity) {
        return false;
      }

      @Override
      public boolean isDeclaredMinorAccount(Identity identity) {
        return false;
      }

      @Override
      public boolean isGriffinAccount(Identity identity) {
        return false;
      }
    };
  }
}
