/*
 * Supplies the app's single Room database for injection. get() asks the context provider for a
 * Context and passes it to provideDatabase. provideDatabase builds the database on first use,
 * registering migrations 1→2, 2→3 and 3→4, and caches it in RecipeDatabase.instance. Later calls
 * return that cached instance.
 */
package app.data.provider

import android.content.Context

import androidx.room.Room

import com.galdatro.cache.db.RecipeDatabase

import dagger.internal.Preconditions

import javax.inject.Provider

class RecipeDatabaseProvider(private val contextProvider: Provider<Context>) : Provider<RecipeDatabase> {
    override fun get(): RecipeDatabase = provideDatabase(contextProvider.get())

    companion object {
        @JvmStatic
        fun provideDatabase(context: Context): RecipeDatabase {
            // Holding RecipeDatabase.lock makes the null check and the assignment one step, so two
            // threads cannot each build a database.
            val database = synchronized(RecipeDatabase.lock) {
                if (RecipeDatabase.instance == null) {
                    val created = Room.databaseBuilder(context, RecipeDatabase::class.java, "database.db")
                            .addMigrations(RecipeDatabase.MIGRATION_1_2)
                            .addMigrations(RecipeDatabase.MIGRATION_2_3)
                            .addMigrations(RecipeDatabase.MIGRATION_3_4).build()
                    RecipeDatabase.instance = created
                    created
                } else {
                    RecipeDatabase.instance as RecipeDatabase
                }
            }
            return Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable @Provides method")
        }
    }
}
