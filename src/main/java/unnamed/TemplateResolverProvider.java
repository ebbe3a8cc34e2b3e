/*
 * Gets a UnifiedTemplateResolver from the UnifiedTemplateResolverFactory binding and returns the
 * TemplateResolver produced by its jni_getTemplateResolver call. That call is made through a
 * lambda handed to ProviderSlots.resolverFactoryLock.
 */
package unnamed;

import com.google.android.libraries.elements.interfaces.TemplateResolver;
import com.youtube.android.libraries.elements.templates.UnifiedTemplateResolver;

import java.util.Objects;

public final class TemplateResolverProvider implements Provider2 {
    private final InjectProvider resolverProvider;

    public TemplateResolverProvider(InjectProvider resolverProvider) {
        this.resolverProvider = resolverProvider;
    }

    @Override
    public final Object get() {
        // resolverProvider must be a UnifiedTemplateResolverFactory; the resolver is obtained on
        // every call, before the slot is consulted.
        UnifiedTemplateResolverFactory before = (UnifiedTemplateResolverFactory) resolverProvider;
        UnifiedTemplateResolver resolver = before.get();
        // The lambda captures the resolver; the slot's result must be a non-null TemplateResolver
        // or the cast or null check below throws.
        Object enc = ProviderSlots.resolverFactoryLock.get(() -> resolver.jni_getTemplateResolver());
        TemplateResolver templateResolver = (TemplateResolver) enc;
        Objects.requireNonNull(templateResolver);
        return templateResolver;
    }

}
