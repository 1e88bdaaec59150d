/*
 * Empty abstract base that RecipeDaoImpl extends; it declares no members.
 */
package app.cache.dao;

public abstract class RecipeDao {
}
