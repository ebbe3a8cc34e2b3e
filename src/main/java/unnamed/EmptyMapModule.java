package unnamed;

import java.util.Map;

public final class EmptyMapModule extends ServiceComponent {

  @Override
  public final Map emptyMap() {
    return bapn.b;
  }
}
