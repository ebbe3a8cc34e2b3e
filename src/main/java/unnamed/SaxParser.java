/*
 * Parses an XML stream into one object by routing SAX events through an XmlHandler that calls the
 * ElementHandlers registered for element paths. The constructor builds one SAXParserFactory with
 * the given features. Each parse creates its own XMLReader from that factory while holding a lock
 * on it. A parse that ends with no result throws EmptyXmlResultException, and parser setup or SAX
 * errors become XmlStructureException.
 */
package unnamed;

import j$.util.DesugarCollections;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.SAXNotRecognizedException;
import org.xml.sax.SAXNotSupportedException;
import org.xml.sax.XMLReader;

/** Parses an XML file, using call-by-push semantics and SAX. */
public final class SaxParser {
  private final SAXParserFactory parserFactory;

  public static final Map FEATURES;

  public static final Attributes EMPTY_ATTRIBUTES;

  public SaxParser(Map features) {
    // getClass makes a null features map fail with NullPointerException at once.
    features.getClass();
    try {
      SAXParserFactory factory = SAXParserFactory.newInstance();
      Set entries = features.entrySet();
      for (Iterator iterator = entries.iterator(); iterator.hasNext(); ) {
        Map.Entry entry = (Map.Entry) iterator.next();
        // Each value is unboxed to boolean, so a null value throws NullPointerException.
        factory.setFeature((String) entry.getKey(), (boolean) (Boolean) entry.getValue());
      }
      this.parserFactory = factory;
    } catch (SAXNotRecognizedException e) {
      // An unknown or unsupported feature, or a factory configuration failure, makes construction
      // fail with an unchecked RuntimeException.
      throw new RuntimeException("SAX initilization error", e);
    } catch (SAXNotSupportedException e) {
      throw new RuntimeException("SAX initilization error", e);
    } catch (ParserConfigurationException e) {
      throw new RuntimeException("SAX initilization error", e);
    }
  }

  public final Object parse(InputStream stream, ElementHandlerMap handlers) throws IOException, XmlStructureException {
    stream.getClass();
    handlers.getClass();
    Object result;
    try {
      SAXParserFactory factory = this.parserFactory;
      XMLReader reader;
      SAXParserFactory lock = factory;
      // SAXParserFactory is not guaranteed thread-safe, so parser creation is serialized, while
      // the reader and handler belong to this call alone.
      synchronized (lock) {
        reader = factory.newSAXParser().getXMLReader();
      }
      XmlHandler handler = new XmlHandler(handlers);
      reader.setContentHandler(handler);
      reader.parse(new InputSource(stream));
      result = handler.result;
      // result stays null unless some handled element ended while the handler stack had an object
      // on top.
      if (result == null) throw new EmptyXmlResultException();
    } catch (ParserConfigurationException e) {
      throw new XmlStructureException(e);
    } catch (SAXException e) {
      throw new XmlStructureException(e);
    }
    return result;
  }

  static {
    HashMap features = new HashMap();
    // Namespace processing off with prefixes reported keeps qualified names such as prefix:name in
    // qName, which XmlHandler uses to build paths.
    features.put("http://xml.org/sax/features/namespaces", false);
    features.put("http://xml.org/sax/features/namespace-prefixes", true);
    FEATURES = DesugarCollections.unmodifiableMap(features);
    EMPTY_ATTRIBUTES = new EmptyAttributes();
  }
}
