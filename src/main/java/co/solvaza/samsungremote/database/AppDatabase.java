package co.solvaza.samsungremote.database;

import android.content.Context;

import androidx.annotation.Keep;

import unnamed.DefaultConstructorMarker;
import unnamed.DatabaseBuilders;
import unnamed.Intrinsics;
import unnamed.RoomDatabase;

@Keep
public abstract class AppDatabase extends RoomDatabase {
    private static AppDatabase INSTANCE;
    public static final AppDatabase.Companion Companion = new AppDatabase.Companion((DefaultConstructorMarker) null);

    public abstract MyDao myDao();

    public static final class Companion {
        /**
         * Builds the database "my_database" on first call and returns the same instance
         * afterwards. It uses the application context so no Activity is kept alive by the
         * singleton.
         */
        public final AppDatabase getInstance(Context context) {
            Intrinsics.e(context, "context");
            AppDatabase database = AppDatabase.INSTANCE;
            if (database == null) {
                RoomDatabase.Builder builder = DatabaseBuilders.databaseBuilder(context.getApplicationContext(), AppDatabase.class, "my_database");
                builder.i = false;
                builder.j = true;
                RoomDatabase built = builder.b();
                database = (AppDatabase) built;
                AppDatabase.INSTANCE = database;
                Intrinsics.d(built, "Room.databaseBuilder(\n  \u2026().also { INSTANCE = it }");
            }
            return database;
        }

        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
