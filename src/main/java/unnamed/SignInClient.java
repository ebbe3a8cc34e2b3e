/*
 * HelpClient that adds a start() call.
 */
package unnamed;

public interface SignInClient extends HelpClient {
    void start();
}
