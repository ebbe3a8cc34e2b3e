/*
 * Creates a new ActionListConverter7 on every get() call. It takes the lookup from the component
 * provider held by the injected HolderFactory3 and wraps it in a PlaybackIconMap.
 */
package unnamed;

public final class ActionListConverterProvider3 implements Provider2 {
    private final InjectProvider provider;
    
    public ActionListConverterProvider3(InjectProvider provider) {
        this.provider = provider;
    }
    
    @Override
    public Object get() {
        ProfileComponentProvider componentProvider = (ProfileComponentProvider) ((HolderFactory3) provider).provider;
        EnumMapSource stringLookup = componentProvider.get();
        PlaybackIconMap resources = new PlaybackIconMap(stringLookup);
        return new ActionListConverter7(resources);
    }
}
