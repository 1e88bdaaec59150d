/*
 * Provider that returns a new GoogleConsentManager on every get call and is exposed as one shared
 * instance.
 */
package app.consent;

public final class ConsentManagerFactory implements javax.inject.Provider {
    @Override
    public Object get() {
        return new GoogleConsentManager();
    }

    public final static ConsentManagerFactory instance = new ConsentManagerFactory();
}
