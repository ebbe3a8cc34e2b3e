/*
 * Unions itagLazy24 and itagLazy25 into a fresh HashSet and returns it behind an unmodifiable
 * view, so itags shared between them appear only once.
 */
package com.google.android.libraries.youtube.innertube.model.media;

import com.google.android.libraries.youtube.common.util.Lazy;

import j$.util.DesugarCollections;

import java.util.HashSet;
import java.util.Set;

public class Itag$39 extends Lazy
{

  @Override
  public final Object compute()
  {
    HashSet hashset = new HashSet();
    hashset.addAll((Set)unnamed.ItagRegistry.itagLazy24.get());
    hashset.addAll((Set)unnamed.ItagRegistry.itagLazy25.get());
    return DesugarCollections.unmodifiableSet(hashset);
  }

}
