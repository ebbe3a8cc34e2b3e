/*
 * getBuilder wraps this message in a new LazyBuilder. The first call only sets accessed, and every
 * later call runs copyMessage first.
 */
package unnamed;

public final class LazyMessage2 extends BaseMessage4 implements ExtensionMessage7 {

  public boolean accessed = false;

  public final LazyBuilder getBuilder() {
    if (accessed) {
      this.copyMessage();
    } else {
      this.accessed = true;
    }
    return new LazyBuilder(this.message);
  }
}
