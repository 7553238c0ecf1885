/*
 * A CancellationException whose fillInStackTrace never records the real call stack; mode 1
 * installs StackTraces.DEFAULT and any other mode installs an empty array.
 */
package app.board;

import app.auth.StackTraces;

import java.util.concurrent.CancellationException;

public final class LightCancellationException extends CancellationException {
    public final int stackTraceMode;

    public LightCancellationException(String str, int i) {
        super(str);
        this.stackTraceMode = i;
    }

    @Override
    public final Throwable fillInStackTrace() {
        // Throwable's constructor calls this before stackTraceMode is assigned, so at construction
        // the field still reads 0 and the trace comes out empty.
        switch (this.stackTraceMode) {
            case 0:
                setStackTrace(new StackTraceElement[0]);
                return this;
            case 1:
                setStackTrace(StackTraces.DEFAULT);
                return this;
            case 2:
                setStackTrace(new StackTraceElement[0]);
                return this;
            default:
                setStackTrace(new StackTraceElement[0]);
                return this;
        }
    }
}
