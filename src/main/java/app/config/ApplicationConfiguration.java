/*
 * Immutable holder for an environment string, a debug flag and an app version, with equality,
 * hashing and a text form that all cover the three fields in that order.
 */
package app.config;

import app.util.builder.BuilderUtils;

import kotlin.jvm.internal.Intrinsics;

public final class ApplicationConfiguration {
    public final String env;

    public final boolean isDebug;

    public final String appVersion;

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ApplicationConfiguration) {
                ApplicationConfiguration other = (ApplicationConfiguration) o;
                // Intrinsics.areEqual compares the strings null-tolerantly, so two configurations
                // that both have a null env or a null appVersion still compare equal.
                return Intrinsics.areEqual(env, other.env) && isDebug == other.isDebug && Intrinsics.areEqual(appVersion, other.appVersion);
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Null strings count as 0 and the flag as 1 or 0. For example, env null, isDebug true and
        // appVersion null give (0*31+1)*31+0 = 31.
        int result = (env != null ? env.hashCode() : 0) * 31 + (isDebug ? 1 : 0);
        return result * 31 + (appVersion != null ? appVersion.hashCode() : 0);
    }

    @Override
    public String toString() {
        return BuilderUtils.appendTwo(BuilderUtils.newBuilder("ApplicationConfiguration(env=").append(env).append(", isDebug=").append(isDebug).append(", appVersion="), appVersion, ")");
    }

    public ApplicationConfiguration(String env, boolean isDebug, String appVersion) {
        this.env = env;
        this.isDebug = isDebug;
        this.appVersion = appVersion;
    }
}
