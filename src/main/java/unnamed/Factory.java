package unnamed;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

public interface Factory {		
	public Component create(ComponentContext context, ConversionContext ctx);
	
    /**
     * Shared DefaultFactory instance; it keeps no state between calls.
     */
    public static final Factory DEFAULT_FACTORY = new DefaultFactory();

    /**
     * Normalizes a URL string read from stored JSON before it is parsed: a scheme-relative URL
     * ("//host/path") gets the https scheme, any other value is returned unchanged.
     */
    public static String normalize(String url) {
        return url.startsWith("//") ? "https:" + url : url;
    }
}
