/*
 * Creates ViewModels through the lifecycle library's shared NewInstanceFactory, which builds them
 * with their no-argument constructor. The Kotlin-class and class-with-extras overloads both lead
 * into a, so the creation extras are never used.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.internal.ClassReference;
import kotlin.reflect.KClass;

import androidx.lifecycle.viewmodel.CreationExtras;

public class TypeResolver implements bql {
    public static TypeResolver INSTANCE;
    public static final CreationExtras.Key DEFAULT_FACTORY = ViewModelProvider.NewInstanceFactory.VIEW_MODEL_KEY;

    public TypeResolver() {}

    @Override
    public ViewModel a(Class type) {
        return ViewModelProvider.NewInstanceFactory.getInstance().create(type);
    }

    @Override
    public ViewModel b(Class type, CreationExtras extras) {
        return a(type);
    }

    @Override
    public final ViewModel c(KClass proto, CreationExtras extras) {
        // The proto must be a ClassReference, else the cast throws.
        return b(((ClassReference) proto).getJClass(), extras);
    }

    /**
     * The int argument is ignored; this builds the same resolver as the no-argument constructor.
     */
    public TypeResolver(int i) {}
}
