package unnamed;

import com.google.android.libraries.elements.interfaces.MaterializationResult;

/**
 * Wrapper that stores source {@link ComponentBinding} as well as the returned {@link
 * MaterializationResult}.
 */
public abstract class MaterializationData {

  public abstract ComponentBinding getSource();

  public abstract MaterializationResult getMaterialization();

  public abstract NodeInfo getUid();

  public abstract String getDebugName();
}
