package app.recipe.ui;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * Passes each value straight to the wrapped function and discards its result.
 */
public final class LambdaObserver implements Observer {
    public final Function1 function;

    public LambdaObserver(Function1 function) {
        this.function = function;
    }

    @Override
    public final void onChanged(Object t) {
        function.invoke(t);
    }

    /**
     * Two wrappers of one function are equal, so removeObserver with a new wrapper finds the one
     * that observeForever registered, and registering it again adds nothing.
     */
    @Override
    public boolean equals(Object other) {
        return other instanceof LambdaObserver && function.equals(((LambdaObserver) other).function);
    }

    @Override
    public int hashCode() {
        return function.hashCode();
    }
}
