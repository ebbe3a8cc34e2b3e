package com.google.android.libraries.youtube.net.converter;

import java.io.IOException;

import unnamed.UriConversionException;

/**
 * A service for converting between components that are sent over the
 * network into model objects.
 *
 * @param <I> network type.
 * @param <O> model class type.
 */
public interface ResponseConverter<I, O> {

  /**
   * Converts the given network response to a model object. Can throw an exception in the conversion process.
   *
   * @param input a raw response from the network.
   * @return a converted value.
   */
  O convertResponse(I input) throws IOException, UriConversionException;
}
