/*
 * Receives a FileRecord and, for status codes 0 or 1, decides whether to ask the manager to
 * refresh the group with the record's retry policy. Other codes and a null record give a future of
 * null. Policy type 1 always refreshes. Type 2 refreshes only once the whole seconds since
 * timeInfo.lastModified exceed maxAgeSeconds, and then the record's policy is rewritten to type 1
 * first. Any other type does not refresh unless forced is set. A missing policy or time info falls
 * back to its DEFAULT instance.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Random;

/**
 * Decides whether a file's group is refreshed with the file's retry policy. A policy of the third
 * kind that has aged past its maximum age is first switched to type 1.
 */
public final class RefreshCheckFunction implements AsyncFunction {
  public final SharedFileManager manager;
  public final boolean forced;
  public final GroupRecord group;
  public final AsyncFunction next;

  public RefreshCheckFunction(SharedFileManager manager, boolean forced, GroupRecord group, AsyncFunction next) {
    this.manager = manager;
    this.forced = forced;
    this.group = group;
    this.next = next;
  }

  @Override
  public final ListenableFuture apply(Object obj) {
    FileRecord record = (FileRecord) obj;
    if (record != null) {
      int state = StatusCodes.fromNumber(record.status);
      boolean shouldRefresh = true;
      if (state == 0 || state == 1) {
        RetryPolicy policy = record.retryPolicy;
        if (policy == null) {
          policy = RetryPolicy.DEFAULT;
        }
        int retryType = policy.type;
        // Maps the stored retry type to a one-based kind; 0 means the type is not recognized.
        int retryKind = 0;
        switch (retryType) {
          case 0:
            retryKind = 1;
            break;
          case 1:
            retryKind = 2;
            break;
          case 2:
            retryKind = 3;
            break;
        }
        SharedFileManager manager = this.manager;
        // This is true for every kind except 2, so only stored type 1 skips the age check and
        // keeps shouldRefresh true.
        if (retryKind == 0 || retryKind != 2) {
          RetryPolicy policy2 = record.retryPolicy;
          if (policy2 == null) {
            policy2 = RetryPolicy.DEFAULT;
          }
          int retryType2 = policy2.type;
          int retryKind2 = 0;
          switch (retryType2) {
            case 0:
              retryKind2 = 1;
              break;
            case 1:
              retryKind2 = 2;
              break;
            case 2:
              retryKind2 = 3;
              break;
          }
          if (retryKind2 != 0 && retryKind2 == 3) {
            long nowMillis = manager.clock.source.now().toEpochMilli();
            TimeInfo time = record.timeInfo;
            if (time == null) {
              time = TimeInfo.DEFAULT;
            }
            long lastModified = time.lastModified;
            // Integer division truncates; for example, now 1,000,000 ms and lastModified 499,001
            // ms give 500 s, which does not exceed a maxAge of 500, while 400,000 ms gives 600 s
            // and takes the update branch.
            long delta = (nowMillis - lastModified) / 1000L;
            RetryPolicy policy3 = record.retryPolicy;
            if (policy3 == null) {
              policy3 = RetryPolicy.DEFAULT;
            }
            long maxAge = policy3.maxAgeSeconds;
            if (delta > maxAge) {
              FileRecordBuilder updated = (FileRecordBuilder) record.toBuilder();
              RetryPolicy policy4 = record.retryPolicy;
              if (policy4 == null) {
                policy4 = RetryPolicy.DEFAULT;
              }
              RetryPolicyBuilder policyBuilder = (RetryPolicyBuilder) policy4.toBuilder();
              // copyOnWrite comes before each direct write to a builder's instance, and each write
              // also ORs a flag into bits: 2 on the policy and 0x800 on the record.
              policyBuilder.copyOnWrite();
              RetryPolicy policyMsg = (RetryPolicy) policyBuilder.instance;
              policyMsg.type = 1;
              policyMsg.bits |= 2;
              updated.copyOnWrite();
              FileRecord recordMsg = (FileRecord) updated.instance;
              RetryPolicy newPolicy = (RetryPolicy) policyBuilder.build();
              // getClass() throws a NullPointerException if build returned null, before the policy
              // is attached.
              newPolicy.getClass();
              recordMsg.retryPolicy = newPolicy;
              recordMsg.bits |= 0x800;
              // Only the local variable changes, so the refresh below uses the type 1 policy; this
              // method does not store the rebuilt record.
              record = (FileRecord) updated.build();
            } else {
              shouldRefresh = false;
            }
          } else {
            shouldRefresh = false;
          }
        }
        boolean forced = this.forced;
        String name = record.fileName;
        Random random = RandomSource.random;
        // forced overrides a no-refresh decision; for example, an aged-out check that set
        // shouldRefresh false still refreshes when forced is true.
        if (!forced && !shouldRefresh) {
          return Futures.immediateFuture(null);
        }
        RetryPolicy currentPolicy = record.retryPolicy;
        RetryPolicy refreshPolicy = currentPolicy == null ? RetryPolicy.DEFAULT : currentPolicy;
        AsyncFunction next = this.next;
        // The refresh targets this.group and takes its policy from the record, which may have been
        // rebuilt above.
        return manager.refresh(this.group, refreshPolicy, next);
      }
    }
    // This is reached for a null record and for any status code other than 0 or 1.
    return Futures.immediateFuture(null);
  }
}
