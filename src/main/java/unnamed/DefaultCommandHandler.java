package unnamed;

/**
 * The handler that DefaultProviderFactory builds, new on every get(). Its members are known from
 * no compiled caller, so none is declared here.
 */
public class DefaultCommandHandler {
}
