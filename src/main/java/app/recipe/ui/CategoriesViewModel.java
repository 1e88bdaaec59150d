package app.recipe.ui;

import app.domain.executor.PostExecutionThread;
import app.domain.model.Category;
import app.recipe.domain.usecase.CategoryUseCase;

import c.p.q;
import c.p.x;

import java.util.List;

/**
 * Loads categories once, at construction. Every emission replaces the published list, and errors
 * and completion are ignored, so the last list remains.
 */
public final class CategoriesViewModel extends x {
    public final e.a.s.b_2 disposables = new e.a.s.b_2();
    public final q<List<Category>> categoriesLiveData = new q<>();

    public final class CategoriesSubscriber extends e.a.w.b_2 {

        @Override
        public void a(Object t) {
            categoriesLiveData.a((List<Category>) t);
        }

        @Override
        public void a(Throwable e) {
        }

        @Override
        public void a() {
        }
    }

    public CategoriesViewModel(CategoryUseCase categoriesService, PostExecutionThread postExecutionThread) {
        e.a.l_2<List<Category>> categories = categoriesService.repository.getCategories().b(e.a.x.a_2.c).a(postExecutionThread.getScheduler());
        CategoriesSubscriber subscriber = new CategoriesSubscriber();
        categories.a(subscriber);
        // Kept so the subscription can be released with the other work this model owns.
        disposables.c(subscriber);
    }
}
