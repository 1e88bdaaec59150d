// Stand-in for Firebase Instance ID's InstanceIdResult (firebase-iid is not served here): the id and token of this app instance.
package com.google.firebase.iid;

public interface InstanceIdResult {

    String getId();

    String getToken();
}
