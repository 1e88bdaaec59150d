// Stand-in for Firebase Instance ID's InstanceIdResult (firebase-iid is not served here): the result type of an instance id task.
package com.google.firebase.iid;

/**
 * Empty, where the real one declares getId and getToken.
 */
public interface InstanceIdResult {
}
