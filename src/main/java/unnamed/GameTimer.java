package unnamed;

/**
 * Written from its callers: MiniAppComponents only stores it in its timer field and calls no
 * member on it, so it declares none.
 */
public interface GameTimer
{
}
