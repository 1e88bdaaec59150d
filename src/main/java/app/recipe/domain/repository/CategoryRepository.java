/*
 * Contract for a source that emits lists of domain Category objects as an Observable.
 */
package app.recipe.domain.repository;

import app.domain.model.Category;

import io.reactivex.Observable;

import java.util.List;

public interface CategoryRepository {

    Observable<List<Category>> getCategories();
}
