package googledata.experiments.mobile.gmscore.measurement.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

import unnamed.CurrencyValidationValues;
import unnamed.CurrencyValidationValuesImpl;

public final class ValueCurrencyValidation implements Supplier<CurrencyValidationValues> {
    public final Supplier<CurrencyValidationValues> supplier;

    public ValueCurrencyValidation() {
        CurrencyValidationValuesImpl hack = new CurrencyValidationValuesImpl();
        // Held as a plain Supplier, yet get() casts it back to SupplierOfInstance; storing any
        // other Supplier type here would make get() throw ClassCastException.
        this.supplier = new Suppliers.SupplierOfInstance(hack);
    }

    @Override
    public final CurrencyValidationValues get() {
        return ((Suppliers.SupplierOfInstance<CurrencyValidationValues>) this.supplier).instance;
    }

    static {
        instance = new ValueCurrencyValidation();
    }

    public static final ValueCurrencyValidation instance;
}
