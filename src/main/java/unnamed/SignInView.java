/*
 * View operations the sign-in presenter and its callbacks call to show responses, entries,
 * progress, errors and dismissal.
 */
package unnamed;

public interface SignInView {
  void handleResponse(AccountsResponse accountsResponse);

  void addEntry(String str, ResponseParser responseParser);

  void reportProgress(String str, int i);

  void showError(String str);

  void dismiss();
}
