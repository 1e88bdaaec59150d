/*
 * Stateless provider whose single shared instance hands out a new ThreadSchedulerProvider on each
 * get call.
 */
package app.recipe;

import javax.inject.Provider;

public final class ThreadSchedulerProviderFactory implements Provider {
    public static final ThreadSchedulerProviderFactory INSTANCE = new ThreadSchedulerProviderFactory();

    @Override
    public Object get() {
        return new ThreadSchedulerProvider();
    }
}
