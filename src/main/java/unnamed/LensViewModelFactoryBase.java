/*
 * ViewModel factory whose three entry points all end in a. Each request builds a fresh model with
 * createViewModel and throws IllegalArgumentException unless it is an instance of the requested
 * class. Creation extras are ignored, and the Kotlin class key must be a ClassReference.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.internal.ClassReference;
import kotlin.reflect.KClass;

public abstract class LensViewModelFactoryBase implements bql {
  @Override
  public final ViewModel a(Class c) {
    final LensViewModel viewModelVariant = this.createViewModel();
    if (!c.isInstance(viewModelVariant)) {
      throw new IllegalArgumentException("Unknown ViewModel class");
    }
    final ViewModel cast = (ViewModel) c.cast(viewModelVariant);
    cast.getClass();
    return cast;
  }

  @Override
  public final ViewModel b(Class c, CreationExtras extras) {
    return this.a(c);
  }

  @Override
  public final ViewModel c(KClass key, CreationExtras extras) {
    return this.b(((ClassReference) key).getJClass(), extras);
  }

  protected abstract LensViewModel createViewModel();
}
