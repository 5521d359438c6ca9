package io.privonor.core.net;

public abstract class ExceptionChecks {

    /**
     * Walks the cause chain recursively. It is true if th or any cause is an instance of cls, and
     * false for null.
     */
    public static final boolean hasCauseOfType(Throwable th, Class cls) {
        if (th != null) {
            return cls.isInstance(th) || hasCauseOfType(th.getCause(), cls);
        }
        return false;
    }
}
