package unnamed;

public class LensViewModel extends bqh {
  final DisposableBag disposables = new DisposableBag(0);

  @Override
  public final void c() {
    disposables.c();
  }
}
