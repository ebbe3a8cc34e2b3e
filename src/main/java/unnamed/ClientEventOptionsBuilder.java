/*
 * Abstract builder whose build() produces a ClientEventOptions value.
 */
package unnamed;

public abstract class ClientEventOptionsBuilder
{
    public abstract ClientEventOptions build();
}
