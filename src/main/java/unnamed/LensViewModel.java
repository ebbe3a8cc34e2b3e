package unnamed;

public class LensViewModel extends bqh {
  final bvlb disposables = new bvlb(0);

  @Override
  public final void c() {
    disposables.c();
  }
}
