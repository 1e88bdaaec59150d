/*
 * Prints the stack trace of each error passed to accept. The mode fixed at construction picks the
 * branch, and the two shared instances behave alike.
 */
package app.recipe.domain.repository;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

/**
 * Error consumer: modes 0 and 1 both print the stack trace. Any other mode, or a null error,
 * throws NullPointerException.
 */
public final class ErrorLogger<T> implements Consumer {

    /**
     * Shared instances let callers pass a ready logger without allocating one per subscription.
     */
    public final static ErrorLogger defaultInstance = new ErrorLogger(0);
    public final static ErrorLogger alternateInstance = new ErrorLogger(1);
    public final int mode;

    public ErrorLogger(int mode) {
        this.mode = mode;
    }

    @Override
    public final void accept(Object it) {
        // Modes outside 0 and 1 reach the final branch and throw, whatever the argument.
        int mode = this.mode;
        if (mode == 0) {
            Throwable error = (Throwable) it;
            if (error != null) {
                error.printStackTrace();
                return;
            }
            Intrinsics.checkParameterIsNotNull(error, "it");
            throw null;
        } else if (mode == 1) {
            Throwable error = (Throwable) it;
            if (error != null) {
                error.printStackTrace();
                return;
            }
            Intrinsics.checkParameterIsNotNull(error, "it");
            throw null;
        } else {
            throw null;
        }
    }
}
