package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.viewmodel.CreationExtras;

import java.util.Arrays;
import kotlin.jvm.internal.ClassReference;
import kotlin.reflect.KClass;

public final class InitializerViewModelFactory implements bql {
	
	private final brc[] creators;


	public InitializerViewModelFactory(brc... creators) {
		super();
		this.creators = creators;
	}

	@Override
	public final ViewModel a(Class type) {
		// Always throws; callers must go through b or c with CreationExtras instead.
		throw new UnsupportedOperationException("`Factory.create(String, CreationExtras)` is not implemented. You may need to override the method and provide a custom implementation. Note that using `Factory.create(String)` is not supported and considered an error.");
	}

	@Override
	public final ViewModel b(Class type, CreationExtras extras) {
		ClassReference classRef = new ClassReference(type);
		brc[] source = this.creators;
		// Hands over a fresh copy each call, so the callee cannot change the stored creators.
		return bri.a(classRef, (brc[])Arrays.copyOf(source, source.length));
	}

	@Override
	public final ViewModel c(KClass kClass, CreationExtras extras) {
		// A kClass that is not a ClassReference fails here with ClassCastException.
		ClassReference classRef = new ClassReference(((ClassReference)kClass).getJClass());
		brc[] source = this.creators;
		return bri.a(classRef, (brc[])Arrays.copyOf(source, source.length));
	}

}
