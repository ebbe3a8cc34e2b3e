package unnamed;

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
  public final bqh c(bwsm key, bqz extras) {
    return this.b(((bwqy) key).b, extras);
  }

  protected abstract LensViewModel createViewModel();
}
