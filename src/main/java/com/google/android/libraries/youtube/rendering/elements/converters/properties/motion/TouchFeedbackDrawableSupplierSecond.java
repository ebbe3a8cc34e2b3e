/*
 * Defers creation of a touch feedback drawable until get(), building it from the stored ripple
 * properties and services only when touch feedback is enabled, and yielding null otherwise.
 */
package com.google.android.libraries.youtube.rendering.elements.converters.properties.motion;

import com.google.android.libraries.multiplatform.elements.ElementsServices;
import com.google.common.base.Supplier;

import unnamed.ResolvedRippleProperties;
import unnamed.RippleProperties;
import unnamed.TouchFeedbackDrawableFactory;

public final class TouchFeedbackDrawableSupplierSecond implements Supplier {
  /**
   * Must be a ResolvedRippleProperties at runtime because of the cast in get().
   */
  public final RippleProperties state;
  public final ElementsServices services;

  public TouchFeedbackDrawableSupplierSecond(
      RippleProperties state, ElementsServices services) {
    this.state = state;
    this.services = services;
  }

  @Override
  public final Object get() {
    if (((ResolvedRippleProperties) state).touchFeedbackEnabled) {
      return TouchFeedbackDrawableFactory.createDrawable(
        state, services);
    }
    // Returned when touch feedback is disabled; no drawable is created.
    return null;
  }
}
