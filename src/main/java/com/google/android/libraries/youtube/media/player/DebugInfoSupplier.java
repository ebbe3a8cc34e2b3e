/*
 * Adds no members to Guava's Supplier and only gives implementations a distinct type.
 */
package com.google.android.libraries.youtube.media.player;

import com.google.common.base.Supplier;

public interface DebugInfoSupplier extends Supplier {
}
