/*
 * Supplies a fixed Boolean.FALSE as a Guava Supplier each time get is called.
 */
package com.google.android.libraries.storage.protostore;

import com.google.common.base.Supplier;

public final class SharedPreferencesKeyMigration$Builder$$ExternalSyntheticLambda0 implements Supplier {
  @Override // com.google.common.base.Supplier
  public final Object get() {
    return Boolean.FALSE;
  }
}
