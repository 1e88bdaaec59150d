/*
 * Declares an empty final class whose only member is a public no-argument constructor.
 */
package app.recipe.data.mapper;

public final class CategoryModelMapper {
    public CategoryModelMapper() {
    }
}
