package app.notification;

import com.galdatro.ui.fcm.MessagingService;

import app.domain.model.Recipe;

import io.reactivex.observers.DisposableObserver;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

import java.util.List;
import java.util.NoSuchElementException;

/**
 * A helper subscriber allowing to keep scope of the enclosing [MessagingService]
 * for notifying subcriber's overridden methods of it's action.
 */
public final class MessageSubscriber extends DisposableObserver<List<? extends Recipe>> {
    public final MessagingService service;

    @Override
    public void onComplete() {
        Object[] args = new Object[0];
        Timber.d("onComplete", args);
    }

    /**
     * Takes the list of new recipes. An empty list does nothing, exactly one recipe shows
     * that recipe's notification, and two or more produce one grouped new-recipes notification.
     */
    @Override
    public void onNext(List<? extends Recipe> list) {
        // A null list stops here by throwing, so no step below runs.
        if (list == null) {
            Intrinsics.checkParameterIsNotNull(list, "list");
            throw null;
        }
        Object[] args = new Object[0];
        Timber.d("onNext", args);
        String text = list.toString();
        Object[] textArgs = new Object[0];
        Timber.d(text, textArgs);

        List recipes = list.isEmpty() ? null : list;
        if (recipes != null) {
            if (list.size() == 1) {
                if (recipes.isEmpty()) {
                    throw new NoSuchElementException("List is empty.");
                }
                MessagingService.notifyNewRecipe(service, (Recipe) recipes.get(0));
            } else {
                service.notifyNewRecipes(recipes);
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        // A null error also ends in a throw.
        if (e == null) {
            Intrinsics.checkParameterIsNotNull(e, "e");
            throw null;
        }
        Object[] args = new Object[0];
        Timber.d("onError", args);
    }

    public MessageSubscriber(MessagingService service) {
        super();
        this.service = service;
    }
}
