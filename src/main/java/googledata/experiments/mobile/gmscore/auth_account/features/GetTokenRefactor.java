/*
 * Serves a GetTokenRefactorFlags object through Guava's Supplier: the constructor builds one
 * GetTokenRefactorFlagsImpl and fixes it with Suppliers.ofInstance, so repeated get() calls return
 * the same instance.
 */
package googledata.experiments.mobile.gmscore.auth_account.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

import unnamed.GetTokenRefactorFlags;
import unnamed.GetTokenRefactorFlagsImpl;

public final class GetTokenRefactor implements Supplier {
    public static final GetTokenRefactor INSTANCE = new GetTokenRefactor();
    public final Supplier supplier;

    public GetTokenRefactor() {
        GetTokenRefactorFlagsImpl feature = new GetTokenRefactorFlagsImpl();
        this.supplier = Suppliers.ofInstance(feature);
    }

    @Override // com.google.common.base.Supplier
    public final Object get() {
        // The cast is checked at run time, yet callers still receive it as Object.
        return (GetTokenRefactorFlags) this.supplier.get();
    }
}
