/*
 * Builds a model object from an XML response body. The subclass supplies the element handler
 * rules, the SAX parser walks the stream with them into a ModelBuilder, and that builder's build()
 * gives the result.
 */
package com.google.android.libraries.youtube.net.converter;

import com.google.android.libraries.youtube.net.model.ModelBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

import unnamed.ElementHandlerMap;
import unnamed.SaxParser;
import unnamed.UriConversionException;

/** An abstract class that offers functionality to modeling objects from XML. */
public abstract class XmlResponseConverter extends HttpResponseConverter {

  protected final SaxParser parser;

  public XmlResponseConverter(SaxParser parser) {
    this.parser = Objects.requireNonNull(parser);
  }

  protected abstract ElementHandlerMap getRules();

  @Override
  protected Object convertResponseContent(InputStream inputStream)
      throws IOException, UriConversionException {
    ElementHandlerMap rules = getRules();
    ModelBuilder builder = (ModelBuilder) parser.parse(inputStream, rules);
    // Only build() is wrapped, so its failures become UriConversionException while errors from
    // parse keep their own type.
    try {
      return builder.build();
    } catch (Exception e) {
      throw new UriConversionException(e);
    }
  }
}
