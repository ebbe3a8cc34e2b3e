/*
 * Returns a read-only union of itagLazy11, itagLazy5 and itagLazy17; if one input already contains
 * another's itags, the HashSet keeps each value once.
 */
package com.google.android.libraries.youtube.innertube.model.media;

import com.google.android.libraries.youtube.common.util.Lazy;

import j$.util.DesugarCollections;

import java.util.HashSet;
import java.util.Set;

public class Itag$47 extends Lazy
{

  @Override
  public final Object compute()
  {
    HashSet hashset = new HashSet();
    hashset.addAll((Set)unnamed.ItagRegistry.itagLazy11.get());
    hashset.addAll((Set)unnamed.ItagRegistry.itagLazy5.get());
    hashset.addAll((Set)unnamed.ItagRegistry.itagLazy17.get());
    return DesugarCollections.unmodifiableSet(hashset);
  }

}
