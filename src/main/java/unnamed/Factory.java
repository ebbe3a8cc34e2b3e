package unnamed;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

public interface Factory {		
	public Component create(ComponentContext context, ConversionContext ctx);
	
    /**
     * Shared DefaultFactory instance; it keeps no state between calls.
     */
    public static final Factory DEFAULT_FACTORY = new DefaultFactory();
}
