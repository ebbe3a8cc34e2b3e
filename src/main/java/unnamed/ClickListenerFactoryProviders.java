/*
 * Defers building a purchase feedback click listener factory: the five providers are stored as
 * given and passed on unresolved, so nothing is fetched from them here.
 */
package unnamed;

import javax.inject.Provider;

/**
 * The five dependencies of a PurchaseFeedbackClickListenerFactory; get() builds a new factory from them.
 */
public final class ClickListenerFactoryProviders implements Provider2 {
  public final Provider firstDependency;
  public final Provider secondDependency;
  public final Provider thirdDependency;
  public final Provider fourthDependency;
  public final Provider fifthDependency;

  public ClickListenerFactoryProviders(Provider firstDependency, Provider secondDependency,
      Provider thirdDependency, Provider fourthDependency, Provider fifthDependency) {
    this.firstDependency = firstDependency;
    this.secondDependency = secondDependency;
    this.thirdDependency = thirdDependency;
    this.fourthDependency = fourthDependency;
    this.fifthDependency = fifthDependency;
  }

  @Override
  public final Object get() {
    // Each call makes a separate factory, handed the providers in the same order as this
    // constructor takes them.
    return new PurchaseFeedbackClickListenerFactory(this.firstDependency, this.secondDependency,
        this.thirdDependency, this.fourthDependency, this.fifthDependency);
  }
}
