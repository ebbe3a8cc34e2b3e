// Stand-in for com.google.android.libraries.youtube.net.sampling.SharedAppRunSampler.Factory of the
// maker's internal networking library (served by no registry): builds a sampler from a supplier of
// the sampling rate.
package com.google.android.libraries.youtube.net.sampling;

import com.google.common.base.Supplier;

public interface SharedAppRunSampler$Factory {
  Sampler create(Supplier rate);
}
