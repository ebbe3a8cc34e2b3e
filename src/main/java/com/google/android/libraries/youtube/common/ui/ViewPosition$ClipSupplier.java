/*
 * A Supplier subtype that declares no members of its own and gives such suppliers a distinct type.
 */
package com.google.android.libraries.youtube.common.ui;

import com.google.common.base.Supplier;

public interface ViewPosition$ClipSupplier extends Supplier {
}
