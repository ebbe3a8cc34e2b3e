package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.reflect.KClass;

/**
 * Lookups returning a ViewModel by Class or KClass; b and c add CreationExtras extras.
 */
public interface bql {

    public ViewModel a(Class type);

    public ViewModel b(Class type, CreationExtras extras);

    public ViewModel c(KClass desc, CreationExtras extras);
}
