/*
 * Completion callback that subscribes this device to one fixed messaging topic once the instance
 * id request succeeds. A failed request is dropped without retry, and one shared stateless
 * instance serves every call.
 */
package app.recipe;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.InstanceIdResult;
import com.google.firebase.messaging.FirebaseMessaging;

public final class FcmTopicSubscriber<TResult> implements OnCompleteListener<InstanceIdResult> {
    public static final FcmTopicSubscriber INSTANCE = new FcmTopicSubscriber<>();

    @Override
    public final void onComplete(Task<InstanceIdResult> task) {
        if (!task.isSuccessful()) {
            return;
        }
        FirebaseMessaging.getInstance()
                .subscribeToTopic("com.tunisian_groupe.tunisianrecipe");
    }
}
