/*
 * Pairs a Status with its data, which may be null, for one result.
 */
package app.recipe.state;

public final class Resource<T> {
    public final Status status;

    public final T data;

    public Resource(Status status, T data, String message) {
        this.status = status;
        this.data = data;
    }
}
