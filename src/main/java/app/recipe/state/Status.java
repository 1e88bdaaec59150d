/*
 * Lists the three stages a Resource can report: loading, success or error.
 */
package app.recipe.state;

public enum Status
{
    LOADING, SUCCESS, ERROR
}
