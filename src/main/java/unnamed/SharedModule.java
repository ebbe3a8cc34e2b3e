/*
 * Module that returns an image tint config from one wrapped provider and a new HandlerHolder on
 * each call.
 */
package unnamed;

public final class SharedModule extends ModuleBase {

    final InjectProvider imageTintProvider = ScopedProvider.provider(ImageTintHelper.INSTANCE);

    @Override
    public final ImageTintConfig imageTintConfig() {
        return (ImageTintConfig) imageTintProvider.get();
    }

    @Override
    public final HandlerHolder handlerHolder() {
        return new HandlerHolder();
    }

}
