package unnamed;

import kotlin.jvm.internal.ClassReference;
import kotlin.reflect.KClass;

public abstract class LensViewModelFactoryBase implements bql {
  @Override
  public final bqh a(Class c) {
    // A new view model is made on every request. The requested class must accept it, or
    // IllegalArgumentException is thrown.
    final LensViewModel viewModelVariant = this.createViewModel();
    if (!c.isInstance(viewModelVariant)) {
      throw new IllegalArgumentException("Unknown ViewModel class");
    }
    final bqh cast = (bqh) c.cast(viewModelVariant);
    cast.getClass();
    return cast;
  }

  @Override
  public final bqh b(Class c, bqz extras) {
    // extras are ignored.
    return this.a(c);
  }

  @Override
  public final bqh c(KClass key, bqz extras) {
    return this.b(((ClassReference) key).getJClass(), extras);
  }

  protected abstract LensViewModel createViewModel();
}
