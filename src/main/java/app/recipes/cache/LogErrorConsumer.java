/*
 * Prints the stack trace of each Throwable it receives and does nothing else. saveRecipes passes
 * the single shared instance to doOnError, so an error is printed and still reaches the
 * subscriber.
 */
package app.recipes.cache;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class LogErrorConsumer<T> implements Consumer<Throwable> {
    public static final LogErrorConsumer<Object> instance;

    @Override
    public void accept(Throwable it) {
        if (it != null) {
            it.printStackTrace();
        } else {
            Intrinsics.checkParameterIsNotNull(it, "it");
            throw null;
        }
    }

    static {
        LogErrorConsumer<Object> consumer = new LogErrorConsumer<>();
        instance = consumer;
    }
}
