/*
 * SAX Attributes with no entries. Every index lookup returns -1, getLength returns 0, and every
 * name, type or value lookup returns null whatever the argument. XmlHandler stores it, through
 * SaxParser.EMPTY_ATTRIBUTES, when startElement receives null attributes, so onEnd always gets a
 * non-null Attributes.
 */
package unnamed;

import org.xml.sax.Attributes;

final class EmptyAttributes implements Attributes {
  @Override
  public final int getIndex(String uri, String localName) {
    return -1;
  }

  @Override
  public final int getIndex(String qName) {
    return -1;
  }

  @Override
  public final int getLength() {
    return 0;
  }

  @Override
  public final String getLocalName(int index) {
    return null;
  }

  @Override
  public final String getQName(int index) {
    return null;
  }

  @Override
  public final String getType(int index) {
    return null;
  }

  @Override
  public final String getType(String uri, String localName) {
    return null;
  }

  @Override
  public final String getType(String qName) {
    return null;
  }

  @Override
  public final String getURI(int index) {
    return null;
  }

  @Override
  public final String getValue(int index) {
    return null;
  }

  @Override
  public final String getValue(String uri, String localName) {
    return null;
  }

  @Override
  public final String getValue(String qName) {
    return null;
  }
}
