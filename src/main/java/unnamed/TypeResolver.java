package unnamed;

import androidx.lifecycle.ViewModel;
import kotlin.jvm.internal.ClassReference;

import androidx.lifecycle.viewmodel.CreationExtras;

public class TypeResolver implements Resolver2 {
    public static TypeResolver INSTANCE;
    public static final CreationExtras.Key DEFAULT_FACTORY = ResolverKeys.DEFAULT_KEY;

    public TypeResolver() {}

    @Override
    public ViewModel findByType(Class type) {
        return ParserFactory.create(type);
    }

    @Override
    public ViewModel findByTypeWith(Class type, CreationExtras extras) {
        // Extras are ignored; only the class decides the parser.
        return findByType(type);
    }

    @Override
    public final ViewModel findByProto(Descriptor2 proto, CreationExtras extras) {
        // The proto must be a ClassReference, else the cast throws.
        return findByTypeWith(((ClassReference) proto).getJClass(), extras);
    }

    public TypeResolver(int i) {}
}
