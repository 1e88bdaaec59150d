package app.recipe.ui;

import c.p.r;

/**
 * Passes each value straight to the wrapped function and discards its result.
 */
public final class LambdaObserver implements r {
    public final g.p.b.b_2 function;

    public LambdaObserver(g.p.b.b_2 function) {
        this.function = function;
    }

    @Override
    public final void a(Object t) {
        function.a(t);
    }
}
