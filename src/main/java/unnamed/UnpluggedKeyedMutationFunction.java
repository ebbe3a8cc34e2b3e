/*
 * Transform that binds one mutator and one entity key, so each apply call hands its input and that
 * fixed key to UnpluggedEntityMutator.mutate.
 */
package unnamed;

public final class UnpluggedKeyedMutationFunction
  implements Transform
{
  public final UnpluggedEntityMutator mutator;
  public final String entityKey;

  public UnpluggedKeyedMutationFunction(UnpluggedEntityMutator paramUnpluggedEntityMutator, String paramString)
  {
    this.mutator = paramUnpluggedEntityMutator;
    this.entityKey = paramString;
  }

  public final Object apply(Object paramObject)
  {
    // The cast throws ClassCastException if the input is not a MutationInput.
    return UnpluggedEntityMutator.mutate(this.mutator, this.entityKey, (MutationInput)paramObject);
  }
}
