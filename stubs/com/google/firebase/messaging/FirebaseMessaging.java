// Stand-in for Firebase Cloud Messaging's FirebaseMessaging (firebase-messaging is not served here): topic subscriptions succeed at once and reach no server.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseMessaging {

    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public Task<Void> subscribeToTopic(String topic) {
        // The topic is ignored; the real call rejects a malformed topic name.
        return Tasks.forResult(null);
    }
}
