package unnamed;

/**
 * What the express sign-in screens are handed: the selection model of the account menu, the
 * account context, the visual-element logging and the logger model.
 */
public abstract class ExpressSignInCallbacks {

  /** Returns the model that tracks the user's account selection. */
  public abstract AccountSelectionModel getSelectionModel();

  /** Returns the {@link AccountContext} of the accounts shown. */
  public abstract AccountContext getAccountContext();

  /** Returns the visual-element logging of the views. */
  public abstract VisualElements getVisualElements();

  /** Returns the {@link ModelBase} logger model. */
  public abstract ModelBase getModelBase();

  /** Returns the accounts model whose owners the sign-in screens show. */
  public abstract AccountsModel getAccountsModel();
}
