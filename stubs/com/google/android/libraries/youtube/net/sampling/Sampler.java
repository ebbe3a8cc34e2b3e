// Stand-in for com.google.android.libraries.youtube.net.sampling.Sampler of the maker's internal
// networking library (served by no registry): decides whether an event or request is sampled.
package com.google.android.libraries.youtube.net.sampling;

public interface Sampler {
  boolean shouldSample();
}
