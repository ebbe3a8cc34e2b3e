package com.google.android.libraries.youtube.net.converter;

import unnamed.UriConversionException;

/**
 * A service for converting between model objects and components that can be
 * sent over the network.
 *
 * <p>This class works hand-in-hand with {@link ResponseConverter}, which
 * translates the reverse direction by converting network responses into native
 * objects.
 *
 *
 * @param <I> Model class type.
 * @param <O> Network type.
 */
public interface RequestConverter<I, O> {

  /**
   * Convert the model object into request output.
   */
  O convertRequest(I o) throws UriConversionException;

}
