/*
 * Declares the Room database over the UserModel and OfficeModel entities and exposes one abstract
 * DAO getter for each, which Room's concrete subclass implements.
 */
package com.torbelio.kh.building.data.local.dp;

import androidx.annotation.NonNull;
import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.torbelio.kh.Constants;
import com.torbelio.kh.building.data.local.dp.dao.OfficeDao;
import com.torbelio.kh.building.data.local.dp.dao.UserDao;
import com.torbelio.kh.building.data.local.dp.model.OfficeModel;
import com.torbelio.kh.building.data.local.dp.model.UserModel;

@Database(entities = {UserModel.class, OfficeModel.class}, version = Constants.DB_VERSION, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

    public abstract UserDao userDao();

    public abstract OfficeDao officeDao();

    // Describes an upgrade from schema version 4 to 5; Room calls migrate only when this migration
    // is registered on the database builder.
    public static final Migration MIGRATION_4_5 = new Migration(4, 5) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {

        }
    };
}
