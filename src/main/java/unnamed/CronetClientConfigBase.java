package unnamed;

import javax.inject.Provider;

/** Accessors shared by Cronet client configurations. */
public abstract class CronetClientConfigBase {

  /**
   * CronetClientConfigImpl returns its constructor arguments unchanged from these accessors.
   */
  public abstract Provider getCronetEngineProvider();

  public abstract Provider getHeaderDecoratorProvider();

  public abstract ConfigProvider getCommonConfigs();
}
