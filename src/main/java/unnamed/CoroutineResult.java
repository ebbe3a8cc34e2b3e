package unnamed;

/**
 * The outcome handed to a coroutine continuation: either the value it resumes with or a
 * {@code kotlin.Result.Failure} carrying the error.
 */
public final class CoroutineResult {
  public final Object value;

  public CoroutineResult(Object value) {
    this.value = value;
  }
}
