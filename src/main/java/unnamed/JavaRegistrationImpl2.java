/*
 * Blocks-runtime Java registration that only carries an ActivityRegistrationFactory, which
 * ProxyFactory uses to build one registration per proxy.
 */
package unnamed;

import com.google.android.libraries.blocks.runtime.JavaRuntime$JavaRegistration;

public final class JavaRegistrationImpl2 implements JavaRuntime$JavaRegistration {
  public final ActivityRegistrationFactory registrationFactory;

  public JavaRegistrationImpl2(ActivityRegistrationFactory registrationFactory) {
    this.registrationFactory = registrationFactory;
  }
}
