/*
 * Keeps one AuthCredentialsFactory, made in the constructor, and returns it cast to
 * AuthCredentials from every get() call; INSTANCE is the copy created at class initialization.
 */
package googledata.experiments.mobile.gnp_android.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

import unnamed.AuthCredentials;
import unnamed.AuthCredentialsFactory;

public final class Auth implements Supplier {
  public static final Auth INSTANCE = new Auth();
  public final Supplier supplier;

  public Auth() {
    AuthCredentialsFactory config = new AuthCredentialsFactory();
    this.supplier = Suppliers.ofInstance(config);
  }

  @Override
  public final Object get() {
    return (AuthCredentials) supplier.get();
  }
}
