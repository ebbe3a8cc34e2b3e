/*
 * Supplier whose get() takes the sampler factory from the provider's value and creates a sampler
 * from a memoized supplier, so the flag value is computed on first use and then reused.
 */
package com.google.android.libraries.youtube.systemhealth.capturers;

import com.google.android.libraries.youtube.net.sampling.SharedAppRunSampler$Factory;
import com.google.common.base.Supplier;

import javax.inject.Provider;

import unnamed.FlagValues;
import unnamed.OptionalHolder2;
import com.google.common.base.Suppliers;

public final class PrimesRequestFinishedListener$$ExternalSyntheticLambda0
  implements Supplier
{
  public final Provider provider;
  public final FlagValues samplerFactory;
  
  public PrimesRequestFinishedListener$$ExternalSyntheticLambda0(Provider paramProvider, FlagValues paramConfiguredFlagValues)
  {
    this.provider = paramProvider;
    this.samplerFactory = paramConfiguredFlagValues;
  }
  
  @Override
  public final Object get()
  {
    // The provider must be an OptionalHolder2 whose value is a SharedAppRunSampler$Factory, or the
    // casts throw ClassCastException.
    return ((SharedAppRunSampler$Factory)((OptionalHolder2)this.provider).value).create(Suppliers.memoize(new PrimesRequestFinishedListener$$ExternalSyntheticLambda2(this.samplerFactory)));
  }
}
