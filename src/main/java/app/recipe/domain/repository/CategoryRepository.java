package app.recipe.domain.repository;

import app.domain.model.Category;

import e.a.l_2;

import java.util.List;

public interface CategoryRepository {

    /**
     * Takes no env, unlike searchCategories, and returns domain Category objects.
     */
    l_2<List<Category>> getCategories();
}
