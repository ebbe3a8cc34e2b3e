/*
 * Reduces a registration request, the GNP account list and a map of per-account data to one int,
 * after clearing several request and target fields and sorting the targets. The cleaned request's
 * hashCode seeds the result, and per-account and per-delegated-account hashes are then folded in
 * with a multiplier of 53. A null request short-circuits to 0 without touching the list or the
 * map.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import com.google.android.libraries.notifications.platform.registration.AccountRepresentation;
import com.google.android.libraries.notifications.platform.registration.DelegatedGaia;
import com.google.android.libraries.phenotype.client.stable.DeviceFlag$DeviceBooleanBaseFlag;

import googledata.experiments.mobile.gnp_android.features.RegistrationFeature;

import j$.util.DesugarCollections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.AbstractMessageLite;

/**
 * Hashes the registration state so that changes to it can be detected.
 */
public final class RegistrationStateHasher {
    /**
   * Returns a hash code for the combined state of:
   *
   * - The registration request issued by the GNP library.
   * - The list of accounts registered by the GNP library.
   * - The data stored for each delegated account.
   *
   * This method should always return the same hash code as long as the state passed in, and the
   * static state of the device itself, remain the same.
   */
    public static final int computeStateHash(RegistrationRequest state, List gnpAccounts, Map accountMap) {
        int result = 0;
        if (state != null) {
            // All edits go through the builder from toBuilder; the request passed in is left as it
            // is.
            RegistrationRequestBuilder stateBuilder = (RegistrationRequestBuilder) state.toBuilder();
            RegistrationRequestBuilder requestBuilder = new RegistrationRequestDsl(stateBuilder).builder;
            requestBuilder.copyOnWrite();
            RegistrationRequest state3 = (RegistrationRequest) requestBuilder.instance;
            // The mask -5 is ~4, so it clears the has-bit with value 4 while identifierType is
            // reset, keeping that field out of the hash; -17 below clears the bit with value 16
            // for destination the same way.
            state3.bitField0_ &= -5;
            state3.identifierType_ = 0;
            requestBuilder.copyOnWrite();
            RegistrationRequest state4 = (RegistrationRequest) requestBuilder.instance;
            state4.bitField0_ &= -17;
            state4.destination_ = RegistrationRequest.DEFAULT_INSTANCE.destination_;
            // Targets are rebuilt one by one into a new list; each copy loses its id, account
            // email and frontend id, and also its locale when the device flag is on.
            List targets = new bdkw(Objects.requireNonNull(DesugarCollections.unmodifiableList(state4.targets_))).a;
            Collection destination = new ArrayList(targets.size());
            bdlb targetIterator = new bdlb(targets.iterator());
            while (targetIterator.a.hasNext()) {
                RegistrationTargetBuilder builder = (RegistrationTargetBuilder) ((RegistrationTarget) targetIterator.a.next()).toBuilder();
                RegistrationTargetBuilder target = new RegistrationTargetDsl(builder).builder;
                target.copyOnWrite();
                RegistrationTarget registrationTarget = (RegistrationTarget) target.instance;
                // The masks -2, -3 and -17 clear the has-bits with values 1, 2 and 16 for the
                // three fields reset in this loop.
                registrationTarget.bitField0_ &= -2;
                RegistrationTarget defaultTarget = RegistrationTarget.DEFAULT_INSTANCE;
                registrationTarget.targetId_ = defaultTarget.targetId_;
                target.copyOnWrite();
                RegistrationTarget registrationTarget2 = (RegistrationTarget) target.instance;
                registrationTarget2.targetAccountEmail_ = null;
                registrationTarget2.bitField0_ &= -3;
                target.copyOnWrite();
                RegistrationTarget registrationTarget3 = (RegistrationTarget) target.instance;
                registrationTarget3.bitField0_ &= -17;
                registrationTarget3.targetFrontendId_ = defaultTarget.targetFrontendId_;
                bujd registrationFlags = RegistrationFeature.a.b;
                // The flag object comes from index 2 of a shared table, with a second lookup when
                // that slot is null.
                Object flagObject = bujd.b.get(2);
                if (flagObject == null) {
                    flagObject = bujd.a.d(2, "45869112", false);
                }
                DeviceFlag$DeviceBooleanBaseFlag flag = (DeviceFlag$DeviceBooleanBaseFlag) flagObject;
                // Uses the cached flag value while it is current, otherwise reads it again.
                int cachedVersion = flag.c;
                boolean clearTargetLocale;
                // A cached version of -1 means no value is cached yet; otherwise the cached value
                // is used only while it is at least the current version.
                if (cachedVersion != -1 && cachedVersion >= flag.d.b) {
                    clearTargetLocale = flag.b;
                } else {
                    Object flagValue = flag.ef(flag, null);
                    flagValue.getClass();
                    clearTargetLocale = (Boolean) flagValue;
                }
                if (clearTargetLocale) {
                    target.copyOnWrite();
                    RegistrationTarget registrationTarget4 = (RegistrationTarget) target.instance;
                    // -33 clears the has-bit with value 32 for the locale.
                    registrationTarget4.bitField0_ &= -33;
                    registrationTarget4.targetLocale_ = defaultTarget.targetLocale_;
                }
                GeneratedMessageLite builtTarget = target.build();
                builtTarget.getClass();
                destination.add((RegistrationTarget) builtTarget);
            }
            // Sorting with RegistrationTargetComparator before the targets go back in makes the
            // hash follow the sorted order, not the order the request stored them in.
            List targets2 = CollectionsKt.sortedWith(destination, new RegistrationTargetComparator());
            new bdkw(Objects.requireNonNull(DesugarCollections.unmodifiableList(((RegistrationRequest) requestBuilder.instance).targets_)));
            requestBuilder.copyOnWrite();
            ((RegistrationRequest) requestBuilder.instance).targets_ = RegistrationRequest.emptyProtobufList();
            new bdkw(Objects.requireNonNull(DesugarCollections.unmodifiableList(((RegistrationRequest) requestBuilder.instance).targets_)));
            requestBuilder.copyOnWrite();
            RegistrationRequest request = (RegistrationRequest) requestBuilder.instance;
            ProtobufList currentTargets = request.targets_;
            // If the targets list is not modifiable, as the empty list set just above can be, it
            // is swapped for a mutable copy so addAll can append the sorted targets.
            if (!currentTargets.isModifiable()) {
                request.targets_ = GeneratedMessageLite.mutableCopy(currentTargets);
            }
            AbstractMessageLite.addAll(targets2, request.targets_);
            GeneratedMessageLite builtRequest = requestBuilder.build();
            builtRequest.getClass();
            // The cleaned request's hashCode replaces the initial 0 as the seed.
            result = ((RegistrationRequest) builtRequest).hashCode();
            Collection accountCodeHashes = new ArrayList(gnpAccounts.size());
            Iterator accountIterator = gnpAccounts.iterator();
            while (accountIterator.hasNext()) {
                // Each account contributes the hashCode of the value from a(), and the collected
                // hashes pass through bwlx.k before being folded in.
                accountCodeHashes.add(((AccountRepresentation) accountIterator.next()).a().hashCode());
            }
            Iterator iterator = bwlx.k(accountCodeHashes).iterator();
            while (iterator.hasNext()) {
                // Folds each hash as result * 53 + h with int wraparound; for example a seed of 7
                // and hashes 2 then 3 give 7 * 53 + 2 = 373, then 373 * 53 + 3 = 19772, so the
                // order of the hashes changes the result.
                result = (result * 53) + ((Number) iterator.next()).intValue();
            }
            ArrayList delegatedAccounts = new ArrayList();
            for (Object account : gnpAccounts) {
                // Only DelegatedGaia accounts get this second pass; other accounts count only
                // through the loop above.
                if (account instanceof DelegatedGaia) {
                    delegatedAccounts.add(account);
                }
            }
            Collection delegatedCodeHashes = new ArrayList(delegatedAccounts.size());
            for (DelegatedGaia gaia : (ArrayList<DelegatedGaia>) delegatedAccounts) {
                // Each delegated account hashes as a.hashCode() * 53 plus the hash of its
                // accountKey, adding 0 when accountMap has no entry for it or the key is null.
                int num = gaia.a.hashCode() * 53;
                GnpAccount gnpAccount = (GnpAccount) accountMap.get(gaia);
                String tmpString;
                if (gnpAccount != null) {
                    tmpString = gnpAccount.accountKey();
                } else {
                    tmpString = null;
                }
                delegatedCodeHashes.add(num + (tmpString != null ? tmpString.hashCode() : 0));
            }
            Iterator iterator2 = bwlx.k(delegatedCodeHashes).iterator();
            while (iterator2.hasNext()) {
                result = (result * 53) + ((Number) iterator2.next()).intValue();
            }
        }
        return result;
    }
}
