/*
 * Serves one CurrencyValidationValuesImpl, created in the constructor, through a Guava Supplier;
 * the static instance is the shared entry point and get returns that object.
 */
package googledata.experiments.mobile.gmscore.measurement.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

import unnamed.CurrencyValidationValues;
import unnamed.CurrencyValidationValuesImpl;

public final class ValueCurrencyValidation implements Supplier<CurrencyValidationValues> {
    public final Supplier<CurrencyValidationValues> supplier;

    public ValueCurrencyValidation() {
        CurrencyValidationValuesImpl hack = new CurrencyValidationValuesImpl();
        this.supplier = Suppliers.ofInstance(hack);
    }

    @Override
    public final CurrencyValidationValues get() {
        // Delegates to the ofInstance supplier, so repeated calls on one wrapper return the
        // identical object.
        return this.supplier.get();
    }

    static {
        instance = new ValueCurrencyValidation();
    }

    public static final ValueCurrencyValidation instance;
}
