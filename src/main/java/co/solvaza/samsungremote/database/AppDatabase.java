/*
 * Room database for the app, reached through one lazily built instance from Companion.getInstance.
 * The instance is opened on the "my_database" file with the application context. When the schema
 * version changes and no migration is available, the data is dropped and recreated instead of the
 * open failing. myDao exposes the data access operations.
 */
package co.solvaza.samsungremote.database;

import android.content.Context;

import androidx.annotation.Keep;

import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.room.Room;
import kotlin.jvm.internal.Intrinsics;
import androidx.room.RoomDatabase;

@Keep
public abstract class AppDatabase extends RoomDatabase {
    private static AppDatabase INSTANCE;
    public static final AppDatabase.Companion Companion = new AppDatabase.Companion((DefaultConstructorMarker) null);

    public abstract MyDao myDao();

    public static final class Companion {
        /**
         * Being synchronized, concurrent first calls build only one database, and every later call
         * returns the stored instance. Using the application context keeps the caller's Activity
         * from being held by the singleton.
         */
        public final synchronized AppDatabase getInstance(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            AppDatabase database = AppDatabase.INSTANCE;
            if (database == null) {
                RoomDatabase.Builder builder = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, "my_database");
                builder.fallbackToDestructiveMigration();
                RoomDatabase built = builder.build();
                database = (AppDatabase) built;
                AppDatabase.INSTANCE = database;
                Intrinsics.checkNotNullExpressionValue(built, "Room.databaseBuilder(\n  \u2026().also { INSTANCE = it }");
            }
            return database;
        }

        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
