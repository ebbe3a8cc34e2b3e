/*
 * Marks an in-stream ad as both parcelable and a duration provider.
 */
package com.google.android.libraries.youtube.innertube.model.ads;

import android.os.Parcelable;

import unnamed.DurationProvider;

@Deprecated
public interface InstreamAd extends Parcelable, DurationProvider {
}
