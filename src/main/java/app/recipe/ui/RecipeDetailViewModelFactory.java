package app.recipe.ui;

public final class RecipeDetailViewModelFactory implements f.a.a_2 {
    /**
     * It holds no dependencies, so one shared instance is enough, and get() still returns a new
     * model each time.
     */
    public static final RecipeDetailViewModelFactory INSTANCE = new RecipeDetailViewModelFactory();

    @Override
    public Object get() {
        return new RecipeDetailViewModel();
    }
}
