package unnamed;

/**
 * The request delegate PlayerSessionController is built with (PlayerSessionControllerFactory takes
 * it from a provider). Its callers only null-check it, so it declares no members yet.
 */
public class RequestDelegateHolder {
}
