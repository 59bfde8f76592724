/*
 * Cancellation exception that carries the job it came from. Equality and hashing use the message,
 * the job and the cause, with a null job standing for NullJob.INSTANCE, and toString appends the
 * job. Stack traces are never captured.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class JobCancellationException extends CancellationException {
    /**
     * Transient, so Java serialization leaves the job out.
     */
    public final transient CoroutineJob parentJob;

    public JobCancellationException(String message, Throwable cause, CoroutineJob coroutineJob) {
        super(message);
        this.parentJob = coroutineJob;
        // A null cause leaves the cause unset instead of recording null.
        if (cause != null) {
            initCause(cause);
        }
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof JobCancellationException)) {
            return false;
        }
        JobCancellationException that = (JobCancellationException) other;
        if (!ObjectsUtil.areEqual(that.getMessage(), getMessage())) {
            return false;
        }
        // a missing job compares as the shared placeholder
        Object thatJob = that.parentJob == null ? (Object) NullJob.INSTANCE : that.parentJob;
        Object thisJob = this.parentJob == null ? (Object) NullJob.INSTANCE : this.parentJob;
        if (!ObjectsUtil.areEqual(thatJob, thisJob) || !ObjectsUtil.areEqual(that.getCause(), getCause())) {
            return false;
        }
        return true;
    }

    @Override
    public Throwable fillInStackTrace() {
        // Returns with an empty trace instead of walking the stack.
        setStackTrace(new StackTraceElement[0]);
        return this;
    }

    @Override
    public int hashCode() {
        // Message, job and cause are folded with factor 31; these are the same three fields that
        // equals compares.
        int messageHash = getMessage().hashCode();
        Object coroutineJob = this.parentJob;
        if (coroutineJob == null) {
            coroutineJob = NullJob.INSTANCE;
        }
        int messageAndJobHash = (messageHash * 31) + (coroutineJob != null ? coroutineJob.hashCode() : 0);
        Throwable cause = getCause();
        return (messageAndJobHash * 31) + (cause != null ? cause.hashCode() : 0);
    }

    @Override
    public String toString() {
        return super.toString() + "; job=" + (this.parentJob == null ? (Object) NullJob.INSTANCE : this.parentJob);
    }
}
