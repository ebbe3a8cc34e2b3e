package com.google.android.libraries.youtube.net.identity;

import android.accounts.Account;

import java.io.IOException;

/**
 * Finds the device account behind an identity, and tells what kind of account it is.
 */
public interface AccountProvider {
  Account getAccount(Identity identity);

  Account getAccountByObfuscatedGaiaId(String obfuscatedGaiaId);

  Account getAccountIgnoringErrors(Identity identity);

  boolean isUnicornAccount(Identity identity);

  boolean isEdUniAccount(Identity identity) throws IOException;

  boolean isDeclaredMinorAccount(Identity identity) throws IOException;

  boolean isGriffinAccount(Identity identity);
}
