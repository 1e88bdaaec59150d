/*
 * Marker interface with no members, implemented by AdRequestHelper.
 */
package app.consent;

public interface AdHelper {

}
