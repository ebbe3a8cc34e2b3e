/*
 * Bridges service callbacks to a pending task. Every callback first reads status.f. When it is
 * zero or negative, the callback completes resultHolder.task with its payload, or with null if it
 * carries only a status. Otherwise it builds a StatusResult when status.h is non-null, or a plain
 * ApiException when it is null. It records that exception as the task's failure under the task's
 * lock and then dispatches. The sixteen callbacks differ only in the value passed to setResult, so
 * any change to the success or failure rule must be repeated in each one.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.phenotype.Configurations;
import com.google.android.gms.phenotype.DogfoodsToken;
import com.google.android.gms.phenotype.ExperimentTokens;
import com.google.android.gms.phenotype.Flag;
import com.google.android.gms.phenotype.FlagOverrides;

/**
 * Completes the held task with each callback's value, or fails it with an
 * exception built from the status when the status is not a success.
 */
final class PhenotypeCallbacksAdapter extends PhenotypeCallbacksStub {
    /**
     * Holds the task that every callback completes. It is assigned once in the constructor and
     * read at the start of each callback.
     */
    public final InitResult resultHolder;

    public PhenotypeCallbacksAdapter(final InitResult resultHolder) {
        this.resultHolder = resultHolder;
    }

    /**
     * Status-only callback, so success completes the task with null.
     */
    @Override
    public final void onPhenotypeResult(final Status status) {
        final InitResult result = resultHolder;
        // Worked case: an f of 0 or -3 takes this success branch, while an f of 1 or more builds
        // an exception. A null status throws NullPointerException on this read.
        if (status.f <= 0) {
            result.task.setResult(null);
        } else {
            ApiException exception;
            // The assignment shows that StatusResult is an ApiException subtype. It is chosen only
            // when status.h is non-null.
            if (status.h != null) {
                exception = new StatusResult(status);
            } else {
                exception = new ApiException(status);
            }
            final ResultTask task = result.task;
            // The completed check and both writes share task.lock. A completion attempt that
            // arrives after the task is done returns here, without overwriting the first outcome
            // and without dispatching again.
            synchronized (task.lock) {
                if (task.completed) {
                    return;
                }
                task.completed = true;
                task.exception = exception;
            }
            // Dispatch runs after the synchronized block ends, so whatever it notifies does not
            // run while task.lock is held.
            task.notificationHelper.dispatch(task);
        }
    }

    /**
     * On success the DogfoodsToken becomes the task result. The token is null when the stub read a
     * zero marker, and the task still succeeds with that null.
     */
    @Override
    public final void onDogfoodsToken(final Status status, final DogfoodsToken token) {
        final InitResult result = resultHolder;
        if (status.f <= 0) {
            result.task.setResult(token);
        } else {
            ApiException exception;
            if (status.h != null) {
                exception = new StatusResult(status);
            } else {
                exception = new ApiException(status);
            }
            final ResultTask task = result.task;
            synchronized (task.lock) {
                if (task.completed) {
                    return;
                }
                task.completed = true;
                task.exception = exception;
            }
            task.notificationHelper.dispatch(task);
        }
    }

    /**
     * Status-only, so success completes with null. The failure path is the same lock-guarded
     * exception recording used by every callback here.
     */
    @Override
    public final void onFlagsCleared(final Status status) {
        final InitResult result = resultHolder;
        if (status.f <= 0) {
            result.task.setResult(null);
        } else {
            ApiException exception;
            if (status.h != null) {
                exception = new StatusResult(status);
            } else {
                exception = new ApiException(status);
            }
            final ResultTask task = result.task;
            synchronized (task.lock) {
                if (task.completed) {
                    return;
                }
                task.completed = true;
                task.exception = exception;
            }
            task.notificationHelper.dispatch(task);
        }
    }

    /**
     * Completes with the ExperimentTokens object on success. On failure the tokens argument is
     * ignored and only the status-derived exception is kept.
     */
    @Override
    public final void onExperimentTokens(final Status status, final ExperimentTokens token) {
        final InitResult result = resultHolder;
        if (status.f <= 0) {
            result.task.setResult(token);
        } else {
            ApiException exception;
            if (status.h != null) {
                exception = new StatusResult(status);
            } else {
                exception = new ApiException(status);
            }
            final ResultTask task = result.task;
            synchronized (task.lock) {
                if (task.completed) {
                    return;
                }
                task.completed = true;
                task.exception = exception;
            }
            task.notificationHelper.dispatch(task);
        }
    }

    /**
     * Takes the same payload type as onConfigurations and also passes the Configurations straight
     * to setResult. The stub maps transaction code 10 here and code 4 to the other.
     */
    @Override
    public final void onConfigurationsUpdated(final Status status, final Configurations configurations) {
        final InitResult result = resultHolder;
        if (status.f <= 0) {
            result.task.setResult(configurations);
        } else {
            ApiException exception;
            if (status.h != null) {
                exception = new StatusResult(status);
            } else {
                exception = new ApiException(status);
            }
            final ResultTask task = result.task;
            synchronized (task.lock) {
                if (task.completed) {
                    return;
                }
                task.completed = true;
                task.exception = exception;
            }
            task.notificationHelper.dispatch(task);
        }
    }

    /**
     * The received Configurations becomes the result. On failure the configurations argument is
     * dropped even when present.
     */
    @Override
    public final void onConfigurations(final Status status, final Configurations configurations) {
        final InitResult result = resultHolder;
        if (status.f <= 0) {
            result.task.setResult(configurations);
        } else {
            ApiException exception;
            if (status.h != null) {
                exception = new StatusResult(status);
            } else {
                exception = new ApiException(status);
            }
            final ResultTask task = result.task;
            synchronized (task.lock) {
                if (task.completed) {
                    return;
                }
                task.completed = true;
                task.exception = exception;
            }
            task.notificationHelper.dispatch(task);
        }
    }

    /**
     * The Flag becomes the task result. A null Flag still counts as success whenever status.f is
     * not positive.
     */
    @Override
    public final void onFlag(final Status status, final Flag flag) {
        final InitResult result = resultHolder;
        if (status.f <= 0) {
            result.task.setResult(flag);
        } else {
            ApiException exception;
            if (status.h != null) {
                exception = new StatusResult(status);
            } else {
                exception = new ApiException(status);
            }
            final ResultTask task = result.task;
            synchronized (task.lock) {
                if (task.completed) {
                    return;
                }
                task.completed = true;
                task.exception = exception;
            }
            task.notificationHelper.dispatch(task);
        }
    }

    /**
     * Boxes the long so it can be stored as the task's object result. For example, j = 42 with f =
     * 0 completes the task with Long 42.
     */
    @Override
    public final void onLongValue(final Status status, final long j) {
        final InitResult result = resultHolder;
        if (status.f <= 0) {
            result.task.setResult(Long.valueOf(j));
        } else {
            ApiException exception;
            if (status.h != null) {
                exception = new StatusResult(status);
            } else {
                exception = new ApiException(status);
            }
            final ResultTask task = result.task;
            synchronized (task.lock) {
                if (task.completed) {
                    return;
                }
                task.completed = true;
                task.exception = exception;
            }
            task.notificationHelper.dispatch(task);
        }
    }

    /**
     * Completes with the FlagOverrides the stub decodes from transaction code 13. The overrides
     * can be null if their marker was zero.
     */
    @Override
    public final void onFlagOverrides(final Status status, final FlagOverrides overrides) {
        final InitResult result = resultHolder;
        if (status.f <= 0) {
            result.task.setResult(overrides);
        } else {
            ApiException exception;
            if (status.h != null) {
                exception = new StatusResult(status);
            } else {
                exception = new ApiException(status);
            }
            final ResultTask task = result.task;
            synchronized (task.lock) {
                if (task.completed) {
                    return;
                }
                task.completed = true;
                task.exception = exception;
            }
            task.notificationHelper.dispatch(task);
        }
    }

    /**
     * Reached from transaction code 1. Success completes the task with null.
     */
    @Override
    public final void onSyncComplete(final Status status) {
        final InitResult result = resultHolder;
        if (status.f <= 0) {
            result.task.setResult(null);
        } else {
            ApiException exception;
            if (status.h != null) {
                exception = new StatusResult(status);
            } else {
                exception = new ApiException(status);
            }
            final ResultTask task = result.task;
            synchronized (task.lock) {
                if (task.completed) {
                    return;
                }
                task.completed = true;
                task.exception = exception;
            }
            task.notificationHelper.dispatch(task);
        }
    }

    /**
     * Reached from transaction code 14. It carries only a status and gives a null result on
     * success.
     */
    @Override
    public final void onFlagsSet(final Status status) {
        final InitResult result = resultHolder;
        if (status.f <= 0) {
            result.task.setResult(null);
        } else {
            ApiException exception;
            if (status.h != null) {
                exception = new StatusResult(status);
            } else {
                exception = new ApiException(status);
            }
            final ResultTask task = result.task;
            synchronized (task.lock) {
                if (task.completed) {
                    return;
                }
                task.completed = true;
                task.exception = exception;
            }
            task.notificationHelper.dispatch(task);
        }
    }

    /**
     * Reached from transaction code 15. It carries only a status and gives a null result on
     * success.
     */
    @Override
    public final void onRemoved(final Status status) {
        final InitResult result = resultHolder;
        if (status.f <= 0) {
            result.task.setResult(null);
        } else {
            ApiException exception;
            if (status.h != null) {
                exception = new StatusResult(status);
            } else {
                exception = new ApiException(status);
            }
            final ResultTask task = result.task;
            synchronized (task.lock) {
                if (task.completed) {
                    return;
                }
                task.completed = true;
                task.exception = exception;
            }
            task.notificationHelper.dispatch(task);
        }
    }

    /**
     * Reached from transaction code 12. It carries only a status and gives a null result on
     * success.
     */
    @Override
    public final void onRegistered(final Status status) {
        final InitResult result = resultHolder;
        if (status.f <= 0) {
            result.task.setResult(null);
        } else {
            ApiException exception;
            if (status.h != null) {
                exception = new StatusResult(status);
            } else {
                exception = new ApiException(status);
            }
            final ResultTask task = result.task;
            synchronized (task.lock) {
                if (task.completed) {
                    return;
                }
                task.completed = true;
                task.exception = exception;
            }
            task.notificationHelper.dispatch(task);
        }
    }

    /**
     * Reached from transaction code 3. It carries only a status and gives a null result on
     * success.
     */
    @Override
    public final void onStored(final Status status) {
        final InitResult result = resultHolder;
        if (status.f <= 0) {
            result.task.setResult(null);
        } else {
            ApiException exception;
            if (status.h != null) {
                exception = new StatusResult(status);
            } else {
                exception = new ApiException(status);
            }
            final ResultTask task = result.task;
            synchronized (task.lock) {
                if (task.completed) {
                    return;
                }
                task.completed = true;
                task.exception = exception;
            }
            task.notificationHelper.dispatch(task);
        }
    }

    /**
     * Reached from transaction code 2. It carries only a status and gives a null result on
     * success.
     */
    @Override
    public final void onReset(final Status status) {
        final InitResult result = resultHolder;
        if (status.f <= 0) {
            result.task.setResult(null);
        } else {
            ApiException exception;
            if (status.h != null) {
                exception = new StatusResult(status);
            } else {
                exception = new ApiException(status);
            }
            final ResultTask task = result.task;
            synchronized (task.lock) {
                if (task.completed) {
                    return;
                }
                task.completed = true;
                task.exception = exception;
            }
            task.notificationHelper.dispatch(task);
        }
    }

    /**
     * Reached from transaction code 11. The stub reads an extra long there and does not pass it
     * on, so only the status decides the outcome here.
     */
    @Override
    public final void onDeleted(final Status status) {
        final InitResult result = resultHolder;
        if (status.f <= 0) {
            result.task.setResult(null);
        } else {
            ApiException exception;
            if (status.h != null) {
                exception = new StatusResult(status);
            } else {
                exception = new ApiException(status);
            }
            final ResultTask task = result.task;
            synchronized (task.lock) {
                if (task.completed) {
                    return;
                }
                task.completed = true;
                task.exception = exception;
            }
            task.notificationHelper.dispatch(task);
        }
    }
}
