package unnamed;

/**
 * The fragment that InjectableFragment3 injects: it holds the sign-in helper its component creates.
 */
public class SignInHelperFragment extends InjectableFragment3 {
  /** The sign-in helper, set on first attach. */
  public Object holder;
}
