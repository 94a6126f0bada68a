/*
 * Implements the Room database for users and offices. createOpenHelper wires a RoomOpenHelper
 * delegate that creates, drops and checks both tables and forwards create and open events to the
 * registered callbacks. The invalidation tracker watches the same two tables, so queries on them
 * learn of writes. clearAllTables empties both tables in one transaction, then checkpoints and
 * vacuums the file. The DAO getters each build their DAO lazily, once, and share it, passing this
 * database so that every DAO call runs through it.
 */
package com.torbelio.kh.building.data.local.dp;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.torbelio.kh.building.data.local.dp.dao.OfficeDao;
import com.torbelio.kh.building.data.local.dp.dao.OfficeDao_Impl;
import com.torbelio.kh.building.data.local.dp.dao.UserDao;
import com.torbelio.kh.building.data.local.dp.dao.UserDao_Impl;

import java.util.HashMap;
import java.util.HashSet;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // volatile lets the unsynchronized first read in each getter see a DAO that another thread has
  // fully published.
  private volatile UserDao _userDao;

  private volatile OfficeDao _officeDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // RoomOpenHelper compares the first string with the one stored in room_master_table, so it
    // must equal the value that createAllTables writes. The 4 is the schema version this helper
    // reports.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(4) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Column types and NOT NULL flags here must match validateMigration below. For example,
        // user_id is INTEGER NOT NULL in both places, while id allows null and forms the primary
        // key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `users` (`id` INTEGER, `user_id` INTEGER NOT NULL, `loginPhone` TEXT, `photo` TEXT, `sex` INTEGER NOT NULL, `userName` TEXT, `userNickName` TEXT, `birthday` TEXT, `signature` TEXT, `verified` INTEGER NOT NULL, `scope` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `offices` (`keyID` INTEGER NOT NULL, `id` INTEGER NOT NULL, `communityId` TEXT, `communityName` TEXT, `roomId` TEXT, `roomName` TEXT, `roomCode` TEXT, `userId` TEXT, `userName` TEXT, `phone` TEXT, `verified` INTEGER NOT NULL, `residentType` INTEGER NOT NULL, `verifiedDate` TEXT, PRIMARY KEY(`keyID`))");
        // room_master_table holds a single row with id 42 that stores the identity string; INSERT
        // OR REPLACE keeps that row unique when the tables are recreated.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"01b2b2abd87e7170d44c903d5ce634d2\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `users`");
        _db.execSQL("DROP TABLE IF EXISTS `offices`");
      }

      // Runs only when the file is first created, after createAllTables, and calls each registered
      // callback in list order.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database is stored and the tracker is set up before the user callbacks run, so any
        // queries a callback makes already go through an active tracker.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // After a migration, checks that each table read back from the file has the expected shape.
      // Each Column takes a name, a type, a not-null flag and a primary-key position, where 0
      // means the column is not part of the key; so keyID in offices is position 1 and NOT NULL.
      // Any difference throws IllegalStateException with the expected and found layouts.
      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsUsers = new HashMap<String, TableInfo.Column>(11);
        _columnsUsers.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsUsers.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0));
        _columnsUsers.put("loginPhone", new TableInfo.Column("loginPhone", "TEXT", false, 0));
        _columnsUsers.put("photo", new TableInfo.Column("photo", "TEXT", false, 0));
        _columnsUsers.put("sex", new TableInfo.Column("sex", "INTEGER", true, 0));
        _columnsUsers.put("userName", new TableInfo.Column("userName", "TEXT", false, 0));
        _columnsUsers.put("userNickName", new TableInfo.Column("userNickName", "TEXT", false, 0));
        _columnsUsers.put("birthday", new TableInfo.Column("birthday", "TEXT", false, 0));
        _columnsUsers.put("signature", new TableInfo.Column("signature", "TEXT", false, 0));
        _columnsUsers.put("verified", new TableInfo.Column("verified", "INTEGER", true, 0));
        _columnsUsers.put("scope", new TableInfo.Column("scope", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUsers = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUsers = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUsers = new TableInfo("users", _columnsUsers, _foreignKeysUsers, _indicesUsers);
        final TableInfo _existingUsers = TableInfo.read(_db, "users");
        if (! _infoUsers.equals(_existingUsers)) {
          throw new IllegalStateException("Migration didn't properly handle users(com.torbelio.kh.building.data.local.dp.model.UserModel).\n"
                  + " Expected:\n" + _infoUsers + "\n"
                  + " Found:\n" + _existingUsers);
        }
        final HashMap<String, TableInfo.Column> _columnsOffices = new HashMap<String, TableInfo.Column>(13);
        _columnsOffices.put("keyID", new TableInfo.Column("keyID", "INTEGER", true, 1));
        _columnsOffices.put("id", new TableInfo.Column("id", "INTEGER", true, 0));
        _columnsOffices.put("communityId", new TableInfo.Column("communityId", "TEXT", false, 0));
        _columnsOffices.put("communityName", new TableInfo.Column("communityName", "TEXT", false, 0));
        _columnsOffices.put("roomId", new TableInfo.Column("roomId", "TEXT", false, 0));
        _columnsOffices.put("roomName", new TableInfo.Column("roomName", "TEXT", false, 0));
        _columnsOffices.put("roomCode", new TableInfo.Column("roomCode", "TEXT", false, 0));
        _columnsOffices.put("userId", new TableInfo.Column("userId", "TEXT", false, 0));
        _columnsOffices.put("userName", new TableInfo.Column("userName", "TEXT", false, 0));
        _columnsOffices.put("phone", new TableInfo.Column("phone", "TEXT", false, 0));
        _columnsOffices.put("verified", new TableInfo.Column("verified", "INTEGER", true, 0));
        _columnsOffices.put("residentType", new TableInfo.Column("residentType", "INTEGER", true, 0));
        _columnsOffices.put("verifiedDate", new TableInfo.Column("verifiedDate", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOffices = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOffices = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOffices = new TableInfo("offices", _columnsOffices, _foreignKeysOffices, _indicesOffices);
        final TableInfo _existingOffices = TableInfo.read(_db, "offices");
        if (! _infoOffices.equals(_existingOffices)) {
          throw new IllegalStateException("Migration didn't properly handle offices(com.torbelio.kh.building.data.local.dp.model.OfficeModel).\n"
                  + " Expected:\n" + _infoOffices + "\n"
                  + " Found:\n" + _existingOffices);
        }
      }
    }, "01b2b2abd87e7170d44c903d5ce634d2", "536aba87af43aff2ff00215acfdaa80e");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // A write to either listed table marks it invalid, so observers of queries on users or offices
    // are rerun.
    return new InvalidationTracker(this, "users","offices");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, because the deletes and the vacuum block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `users`");
      _db.execSQL("DELETE FROM `offices`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs in finally, after the transaction ends, even on failure. The FULL checkpoint moves
      // write-ahead log content into the main file before compaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot run VACUUM inside a transaction, so the vacuum is skipped while an outer
      // transaction is still open on this connection.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public OfficeDao officeDao() {
    // Double-checked locking: the fast path returns an existing DAO without locking, and the check
    // inside synchronized makes two racing threads create only one OfficeDao_Impl.
    if (_officeDao != null) {
      return _officeDao;
    } else {
      synchronized(this) {
        if(_officeDao == null) {
          _officeDao = new OfficeDao_Impl(this);
        }
        return _officeDao;
      }
    }
  }

  @Override
  public UserDao userDao() {
    // Uses the same lazy, once-only creation as officeDao, here for the users DAO.
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }
}
