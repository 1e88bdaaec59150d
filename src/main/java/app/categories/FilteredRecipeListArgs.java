/*
 * Holds the filter argument for the filtered recipe list, defaulting to "all", with value equality
 * on that one field, so two argument objects with the same filter compare and hash alike.
 */
package app.categories;

public class FilteredRecipeListArgs {
    public String filter = "all";

    public FilteredRecipeListArgs() {}

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other != null) {
            Class otherClass = other.getClass();
            if (FilteredRecipeListArgs.class == otherClass) {
                FilteredRecipeListArgs that = (FilteredRecipeListArgs) other;
                String filter = this.filter;
                String otherFilter = that.filter;
                // Null-safe comparison: two null filters count as equal, while a null and a
                // non-null filter do not.
                if (filter != null ? !filter.equals(otherFilter) : otherFilter != null) {
                    return false;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        int result = 31;
        String filter = this.filter;
        // Seed 31 plus the filter's hash, or 0 for null; for example, a null filter hashes to 31,
        // which agrees with equals treating two null filters as equal.
        return result + (filter != null ? filter.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "FilteredRecipeListArgs{filter=" + filter + "}";
    }
}
