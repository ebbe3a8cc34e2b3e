package unnamed;

import static org.junit.Assert.assertEquals;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import javax.xml.parsers.SAXParserFactory;
import org.junit.Test;
import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;

/**
 * SAX events routed to handlers keyed by full element path: a handler sees only its own path,
 * gets the element's own text and attributes at its end (nested text of unhandled children
 * dropped), paths stay balanced across unhandled elements, and the result is the top of the
 * handler stack.
 */
public class XmlHandlerTest {
    private final List<String> log = new ArrayList<>();

    private ElementHandler recorder(String name) {
        return new ElementHandler() {
            @Override
            public void onEnd(Deque stack, Attributes attrs, String text) {
                log.add(name + "[" + attrs.getValue("id") + "]=" + text);
            }
        };
    }

    private XmlHandler parse(Map<String, ElementHandler> handlers, String xml) throws Exception {
        XmlHandler handler = new XmlHandler(new ElementHandlerMap(handlers));
        XMLReader reader = SAXParserFactory.newInstance().newSAXParser().getXMLReader();
        reader.setContentHandler(handler);
        reader.parse(new InputSource(new StringReader(xml)));
        return handler;
    }

    @Test
    public void handlersMatchFullPathsAndGetTheirOwnTextAndAttributes() throws Exception {
        Map<String, ElementHandler> handlers = new HashMap<>();
        handlers.put("/a/b", recorder("b"));
        handlers.put("/a/c/b", recorder("cb"));

        parse(handlers, "<a><b id='1'>x<i>skip</i>y</b><c><b id='2'>z</b></c><b id='3'/></a>");

        assertEquals(List.of("b[1]=xy", "cb[2]=z", "b[3]="), log);
    }

    @Test
    public void resultIsTheTopOfTheHandlerStack() throws Exception {
        Map<String, ElementHandler> handlers = new HashMap<>();
        handlers.put("/doc", new ElementHandler() {
            @Override
            public void onStart(Deque stack, Attributes attrs) {
                stack.push(new ArrayList<String>());
            }
        });
        handlers.put("/doc/item", new ElementHandler() {
            @Override
            public void onEnd(Deque stack, Attributes attrs, String text) {
                ((List<String>) stack.peek()).add(text);
            }
        });

        XmlHandler handler = parse(handlers, "<doc><item>one</item><skip/><item>two</item></doc>");

        assertEquals(List.of("one", "two"), handler.result);
    }
}
