/*
 * Implements kotlin.Lazy for a view model. The constructor takes the model class and three
 * producers. On the first getValue(), the producers' owners yield a ViewModelStore, a factory and
 * CreationExtras; a store key is derived from the class's qualified name, and all of it is passed
 * to ViewModelCreator.createViewModel. The result is kept in a field, which isInitialized() reads.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.jvm.internal.ClassReference;
import kotlin.reflect.KClass;

import androidx.lifecycle.ViewModelProvider;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.functions.Function0;

/**
 * Creates the view model on the first getValue() and caches it for later calls.
 */
public final class LazyViewModelProvider implements Lazy {
    /**
     * Stays null until getValue() first creates the model; after that it is returned as is.
     */
    private ViewModel viewModel;
    private final KClass modelKey;
    private final Function0 storeOwner;
    private final Function0 factoryOwner;
    private final Function0 extrasOwner;

    public LazyViewModelProvider(KClass descriptor2, Function0 fetchInput, Function0 fetchInput2, Function0 fetchInput3) {
        this.modelKey = descriptor2;
        this.storeOwner = fetchInput;
        this.factoryOwner = fetchInput2;
        this.extrasOwner = fetchInput3;
    }

    @Override
    public final Object getValue() {
        // Reads the field once into a local, so the null check and the return see the same value.
        ViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            Function0 storeProducer = this.storeOwner;

            Function0 factoryProducer = this.factoryOwner;

            Function0 extrasProducer = this.extrasOwner;
            // The producers must be these wrapper types; any other Function0 fails the cast.
            ComponentHost2 extrasHost = ((ExtrasOwnerWrapper) extrasProducer).owner;
            ComponentHost2 factoryHost = ((FactoryOwnerWrapper) factoryProducer).owner;
            ViewModelStore viewModelStore = ((StoreOwnerWrapper) storeProducer).owner.getViewModelStore();
            ViewModelProvider.Factory factory = factoryHost.getDefaultViewModelProviderFactory();
            CreationExtras creationExtras = extrasHost.getDefaultViewModelCreationExtras();
            // Each getClass() call throws NullPointerException if an owner returned null, so
            // creation stops before any model is made.
            viewModelStore.getClass();
            factory.getClass();
            creationExtras.getClass();
            ViewModelOptions viewModelInitialization = new ViewModelOptions();
            KClass descriptor2 = this.modelKey;
            Class cls = ((ClassReference) descriptor2).getJClass();
            String canonicalName = ClassReference.Companion.getClassQualifiedName(cls);
            // getClassQualifiedName yields null for local and anonymous classes, which cannot form
            // a key.
            if (canonicalName == null) {
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
            }
            // The key depends only on the class: for a model class a.B it is
            // androidx.lifecycle.ViewModelProvider.DefaultKey:a.B.
            viewModel = ViewModelCreator.createViewModel(descriptor2, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName), viewModelStore, factory, creationExtras, viewModelInitialization);
            this.viewModel = viewModel;
        }
        return viewModel;
    }

    @Override
    public final boolean isInitialized() {
        // True only after a getValue() has completed creation.
        return this.viewModel != null;
    }
}
