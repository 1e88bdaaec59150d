// Stand-in for Firebase Instance ID's FirebaseInstanceId (firebase-iid is not served here): an instance id task that succeeds at once.
package com.google.firebase.iid;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseInstanceId {

    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    public Task<InstanceIdResult> getInstanceId() {
        // The result has no id or token, unlike the real one.
        return Tasks.<InstanceIdResult>forResult(new InstanceIdResult() {
        });
    }
}
