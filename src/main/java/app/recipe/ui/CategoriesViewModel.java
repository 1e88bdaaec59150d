/*
 * Loads the category list once, when the view model is built, and exposes it as LiveData. The
 * constructor subscribes to the repository stream on the io scheduler and delivers on the
 * post-execution scheduler. CategoriesSubscriber posts each emitted list to categoriesLiveData.
 * The subscriber is kept in disposables, and onCleared() clears them, so the stream stops when the
 * view model goes away.
 */
package app.recipe.ui;

import app.domain.executor.PostExecutionThread;
import app.domain.model.Category;
import app.recipe.domain.usecase.CategoryUseCase;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public final class CategoriesViewModel extends ViewModel {
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final MutableLiveData<List<Category>> categoriesLiveData = new MutableLiveData<>();

    public final class CategoriesSubscriber extends DisposableObserver {

        @Override
        public void onNext(Object t) {
            // postValue hands the list to the main thread, so this works whichever scheduler
            // delivers it.
            categoriesLiveData.postValue((List<Category>) t);
        }

        @Override
        public void onError(Throwable e) {
        }

        @Override
        public void onComplete() {
        }
    }

    public CategoriesViewModel(CategoryUseCase categoriesService, PostExecutionThread postExecutionThread) {
        Observable<List<Category>> categories = categoriesService.categoryRepository.getCategories().subscribeOn(Schedulers.io()).observeOn(postExecutionThread.getScheduler());
        CategoriesSubscriber subscriber = new CategoriesSubscriber();
        categories.subscribe(subscriber);
        disposables.add(subscriber);
    }

    @Override
    public void onCleared() {
        disposables.clear();
    }
}
