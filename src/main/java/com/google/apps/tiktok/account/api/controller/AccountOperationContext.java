/*
 * Carries a cancellation flag and a map of string extras for one account operation across a
 * Parcel. writeToParcel packs the extras into a single Bundle, and the Parcel constructor reads
 * that Bundle back. The flag is never written, so a rebuilt context always starts uncancelled.
 */
package com.google.apps.tiktok.account.api.controller;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import j$.util.concurrent.ConcurrentHashMap;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.AccountOperationContextCreator;

public final class AccountOperationContext implements Parcelable {
   public static final Creator CREATOR = new AccountOperationContextCreator();
   public final AtomicBoolean cancelled;
   private final ConcurrentHashMap extras;

   public AccountOperationContext() {
      this.cancelled = new AtomicBoolean(false);
      this.extras = new ConcurrentHashMap();
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // Extras are written as a Bundle of string values.
      Bundle bundle = new Bundle();

      // The casts require every key and value in extras to be a String.
      for (Map.Entry entry : (Set<Map.Entry>) this.extras.entrySet()) {
         bundle.putString((String)entry.getKey(), (String)entry.getValue());
      }

      parcel.writeParcelable(bundle, 0);
   }

   public AccountOperationContext(Parcel parcel) {
      this.cancelled = new AtomicBoolean(false);
      this.extras = new ConcurrentHashMap();
      // Reads back the one Bundle that writeToParcel wrote, so both sides must keep the same order
      // of values.
      Bundle bundle = (Bundle)parcel.readParcelable(Bundle.class.getClassLoader());

      for (String key : bundle.keySet()) {
         this.extras.put(key, bundle.getString(key));
      }

   }
}
