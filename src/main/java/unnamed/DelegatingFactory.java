/*
 * Forwards every create call with its arguments to delegate, which is public, may be swapped, and
 * must be non-null.
 */
package unnamed;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

public final class DelegatingFactory implements Factory{
	
	public Factory delegate;

    public DelegatingFactory(Factory delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Component create(ComponentContext context, ConversionContext ctx) {
        return this.delegate.create(context, ctx);
    }
}
