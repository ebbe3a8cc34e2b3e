/*
 * A Supplier that also accepts view-model classes through register(Class).
 */
package com.google.android.libraries.youtube.rendering.ui;

import com.google.common.base.Supplier;

public interface InnerTubePresenterViewPoolSupplier extends Supplier {
	void register(Class viewModelType);
}
