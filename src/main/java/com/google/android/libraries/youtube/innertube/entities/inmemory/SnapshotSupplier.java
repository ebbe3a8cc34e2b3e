/*
 * Guava Supplier subtype; CachingSnapshotSupplier implements it to hand out a byte store snapshot.
 */
package com.google.android.libraries.youtube.innertube.entities.inmemory;

import com.google.common.base.Supplier;

public interface SnapshotSupplier extends Supplier {}
