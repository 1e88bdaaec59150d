package app.notification;

import com.galdatro.ui.fcm.MessagingService;

import app.domain.model.Recipe;

import g.p.c.g_2;

import java.util.List;
import java.util.NoSuchElementException;

/**
 * A helper subscriber allowing to keep scope of the enclosing [MessagingService]
 * for notifying subcriber's overridden methods of it's action.
 */
public final class MessageSubscriber extends e.a.w.b_2 {
    public final MessagingService service;

    @Override
    public void a() {
        Object[] os = new Object[0];
        l.a.a_2.d.a("onComplete", os);
    }

    /**
     * Takes the list of new recipes. An empty list does nothing, exactly one recipe prefetches
     * that recipe's image, and two or more produce one grouped new-recipes notification.
     */
    @Override
    public void a(Object o) {
        List list = (List) o;
        // A null list stops here by throwing, so no step below runs.
        if (list == null) {
            g_2.a("list");
            throw null;
        }
        Object[] os = new Object[0];
        l.a.a_2.d.a("onNext", os);
        String text = list.toString();
        Object[] textArgs = new Object[0];
        l.a.a_2.d.a(text, textArgs);

        List recipes = list.isEmpty() ? null : list;
        if (recipes != null) {
            if (list.size() == 1) {
                if (recipes.isEmpty()) {
                    throw new NoSuchElementException("List is empty.");
                }
                MessagingService.prefetchRecipeImage(service, (Recipe) recipes.get(0));
            } else {
                MessagingService.notifyNewRecipes(service, recipes);
            }
        }
    }

    @Override
    public void a(Throwable e) {
        // A null error also ends in a throw.
        if (e == null) {
            g_2.a("e");
            throw null;
        }
        Object[] os = new Object[0];
        l.a.a_2.d.a("onError", os);
    }

    public MessageSubscriber(MessagingService service) {
        super();
        this.service = service;
    }
}
