/*
 * Empty abstract base that CategoryDaoImpl extends; it declares no members.
 */
package app.cache.dao;

public abstract class CategoryDao {
}
