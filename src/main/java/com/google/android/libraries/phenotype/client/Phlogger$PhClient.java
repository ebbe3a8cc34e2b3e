package com.google.android.libraries.phenotype.client;

import com.google.common.base.Supplier;

import unnamed.batd;

public final class Phlogger$PhClient implements Supplier {
   @Override
   public final Object get() {
      // Supplies the logger named after this class's own path in slash form, so keep it matched
      // if the class moves.
      return batd.forClassName("com/google/android/libraries/phenotype/client/Phlogger$PhClient");
   }
}
