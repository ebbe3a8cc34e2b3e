/*
 * A view-model factory backed by a fixed array of initializers; both supported creation paths hand
 * a copy of that array to the androidx InitializerViewModelFactory, which picks the initializer
 * matching the requested class.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.ViewModelInitializer;

import java.util.Arrays;
import kotlin.jvm.internal.ClassReference;
import kotlin.reflect.KClass;

public final class InitializerViewModelFactory implements bql {
	
	private final ViewModelInitializer[] creators;


	public InitializerViewModelFactory(ViewModelInitializer... creators) {
		super();
		this.creators = creators;
	}

	@Override
	public final ViewModel a(Class type) {
		// Creating by class alone, without extras, is not supported and always throws.
		throw new UnsupportedOperationException("`Factory.create(String, CreationExtras)` is not implemented. You may need to override the method and provide a custom implementation. Note that using `Factory.create(String)` is not supported and considered an error.");
	}

	@Override
	public final ViewModel b(Class type, CreationExtras extras) {
		ViewModelInitializer[] source = this.creators;
		// A fresh copy of the array is passed on each call, so the delegate cannot reorder or
		// replace entries in the stored array.
		return new androidx.lifecycle.viewmodel.InitializerViewModelFactory(Arrays.copyOf(source, source.length)).create(type, extras);
	}

	@Override
	public final ViewModel c(KClass kClass, CreationExtras extras) {
		// A kClass that is not a ClassReference fails here with ClassCastException.
		Class type = ((ClassReference)kClass).getJClass();
		ViewModelInitializer[] source = this.creators;
		// From here creation is the same as in b, using the Java class taken from the Kotlin
		// reference.
		return new androidx.lifecycle.viewmodel.InitializerViewModelFactory(Arrays.copyOf(source, source.length)).create(type, extras);
	}

}
