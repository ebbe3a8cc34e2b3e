package com.google.android.libraries.phenotype.client;

import com.google.common.base.Supplier;

import unnamed.ClassNameRegistry;

public final class Phlogger$PhClient implements Supplier {
   @Override
   public final Object get() {
      // The lookup key is this class's own path in slash form, so keep it matched if the class
      // moves.
      return ClassNameRegistry.lookup("com/google/android/libraries/phenotype/client/Phlogger$PhClient");
   }
}
