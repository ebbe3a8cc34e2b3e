package unnamed;

/** The delegate DefaultDelegateProvider hands out; it keeps the int it is made with. */
public final class ServiceDelegate {
  final int value;

  public ServiceDelegate(int value) {
    this.value = value;
  }
}
