/*
 * Moves UserModel rows of the users table to and from SQLite through Room. The constructor builds
 * one statement per kind of write. Each write method wraps its statement in beginTransaction,
 * setTransactionSuccessful and endTransaction, so a throw skips the success mark and the write is
 * rolled back. The two reads run outside a transaction: each builds a query, resolves column
 * indices by name, then copies every row into a new UserModel. Adding a column means changing the
 * insert and update SQL, their bind indices, and both read loops.
 */
package com.torbelio.kh.building.data.local.dp.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.torbelio.kh.building.data.local.dp.model.UserModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Room's implementation of UserDao, in the form OfficeDao_Impl has: writes run inside a
 * transaction, reads without one; update and delete identify rows by id.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDao_Impl implements UserDao {
  // The database that every statement, cursor and transaction here is taken from.
  private final RoomDatabase __db;

  // INSERT OR REPLACE: a row that conflicts on a key, such as an id already present, is replaced
  // instead of failing.
  private final EntityInsertionAdapter __insertionAdapterOfUserModel;

  // Deletes by id alone; the other fields of the entity are not bound.
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfUserModel;

  // Writes all eleven columns, matching the row on the entity's current id.
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfUserModel;

  // One compiled DELETE reused across calls, acquired and released around each deleteAll.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public UserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserModel = new EntityInsertionAdapter<UserModel>(__db) {
      @Override
      public String createQuery() {
        // Bind indices 1 to 11 follow this column list in order.
        return "INSERT OR REPLACE INTO `users`(`id`,`user_id`,`loginPhone`,`photo`,`sex`,`userName`,`userNickName`,`birthday`,`signature`,`verified`,`scope`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserModel value) {
        // A null id is bound as SQL NULL rather than being unboxed.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        // userId, sex and verified are primitive getters and are bound directly, so they are never
        // NULL in the row.
        stmt.bindLong(2, value.getUserId());
        if (value.getLoginPhone() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLoginPhone());
        }
        if (value.getPhoto() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPhoto());
        }
        stmt.bindLong(5, value.getSex());
        if (value.getUserName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUserName());
        }
        if (value.getUserNickName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUserNickName());
        }
        if (value.getBirthday() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getBirthday());
        }
        if (value.getSignature() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSignature());
        }
        stmt.bindLong(10, value.getVerified());
        if (value.getScope() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getScope());
        }
      }
    };
    this.__deletionAdapterOfUserModel = new EntityDeletionOrUpdateAdapter<UserModel>(__db) {
      @Override
      public String createQuery() {
        // An entity whose id is null binds NULL, and since id = NULL is never true in SQL, such an
        // entity deletes nothing.
        return "DELETE FROM `users` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserModel value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfUserModel = new EntityDeletionOrUpdateAdapter<UserModel>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT: a constraint violation aborts the statement and throws; the transaction is
        // then not marked successful and endTransaction rolls it back.
        return "UPDATE OR ABORT `users` SET `id` = ?,`user_id` = ?,`loginPhone` = ?,`photo` = ?,`sex` = ?,`userName` = ?,`userNickName` = ?,`birthday` = ?,`signature` = ?,`verified` = ?,`scope` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserModel value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        stmt.bindLong(2, value.getUserId());
        if (value.getLoginPhone() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLoginPhone());
        }
        if (value.getPhoto() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPhoto());
        }
        stmt.bindLong(5, value.getSex());
        if (value.getUserName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUserName());
        }
        if (value.getUserNickName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUserNickName());
        }
        if (value.getBirthday() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getBirthday());
        }
        if (value.getSignature() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSignature());
        }
        stmt.bindLong(10, value.getVerified());
        if (value.getScope() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getScope());
        }
        // Parameter 12 is the WHERE id, so the same id is bound twice and the row keeps its id; a
        // null id matches no row.
        if (value.getId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String query = "DELETE FROM users";
        return query;
      }
    };
  }

  @Override
  public void insert(UserModel user) {
    // endTransaction sits in finally so the transaction is always closed, committing only if
    // setTransactionSuccessful was reached.
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserModel.insert(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(UserModel users) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfUserModel.handle(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(List<UserModel> users) {
    __db.beginTransaction();
    try {
      // handleMultiple runs the delete once per element inside this one transaction, so either all
      // listed rows go or, on a throw, none do.
      __deletionAdapterOfUserModel.handleMultiple(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(UserModel user) {
    __db.beginTransaction();
    try {
      __updateAdapterOfUserModel.handle(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The statement is acquired before the transaction and released in finally after
    // endTransaction, so it goes back to the shared slot even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<UserModel> loadAll() {
    final String _sql = "SELECT * FROM users";
    // Taken from Room's statement pool with no arguments; released in finally together with the
    // cursor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Indices are resolved by column name, so the column order of SELECT * does not matter; a
      // missing column throws.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("user_id");
      final int _cursorIndexOfLoginPhone = _cursor.getColumnIndexOrThrow("loginPhone");
      final int _cursorIndexOfPhoto = _cursor.getColumnIndexOrThrow("photo");
      final int _cursorIndexOfSex = _cursor.getColumnIndexOrThrow("sex");
      final int _cursorIndexOfUserName = _cursor.getColumnIndexOrThrow("userName");
      final int _cursorIndexOfUserNickName = _cursor.getColumnIndexOrThrow("userNickName");
      final int _cursorIndexOfBirthday = _cursor.getColumnIndexOrThrow("birthday");
      final int _cursorIndexOfSignature = _cursor.getColumnIndexOrThrow("signature");
      final int _cursorIndexOfVerified = _cursor.getColumnIndexOrThrow("verified");
      final int _cursorIndexOfScope = _cursor.getColumnIndexOrThrow("scope");
      // Sized from the row count; an empty table gives an empty list, not null.
      final List<UserModel> _result = new ArrayList<UserModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UserModel _item;
        _item = new UserModel();
        final Long _tmpId;
        // The null check keeps a NULL id as null instead of reading it as a number.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        // The integer columns are read with getInt without a null check; the string columns are
        // read with getString.
        _item.setUserId(_cursor.getInt(_cursorIndexOfUserId));
        _item.setLoginPhone(_cursor.getString(_cursorIndexOfLoginPhone));
        _item.setPhoto(_cursor.getString(_cursorIndexOfPhoto));
        _item.setSex(_cursor.getInt(_cursorIndexOfSex));
        _item.setUserName(_cursor.getString(_cursorIndexOfUserName));
        _item.setUserNickName(_cursor.getString(_cursorIndexOfUserNickName));
        _item.setBirthday(_cursor.getString(_cursorIndexOfBirthday));
        _item.setSignature(_cursor.getString(_cursorIndexOfSignature));
        _item.setVerified(_cursor.getInt(_cursorIndexOfVerified));
        _item.setScope(_cursor.getString(_cursorIndexOfScope));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<UserModel> loadAllByUserIds(List<Integer> userIds) {
    // One placeholder per id: for ids [3, 7, 9] the SQL becomes SELECT * FROM users WHERE user_id
    // IN (?,?,?) with three arguments bound.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM users WHERE user_id IN (");
    // The list must not be null; an empty list yields IN (), which matches no row.
    final int _inputSize = userIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The arguments are exactly the ids, as the query has no other parameters.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // SQLite argument indices start at 1.
    int _argIndex = 1;
    for (Integer _item : userIds) {
      // A null element binds NULL, and user_id IN (NULL) matches nothing, so that entry adds no
      // rows.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("user_id");
      final int _cursorIndexOfLoginPhone = _cursor.getColumnIndexOrThrow("loginPhone");
      final int _cursorIndexOfPhoto = _cursor.getColumnIndexOrThrow("photo");
      final int _cursorIndexOfSex = _cursor.getColumnIndexOrThrow("sex");
      final int _cursorIndexOfUserName = _cursor.getColumnIndexOrThrow("userName");
      final int _cursorIndexOfUserNickName = _cursor.getColumnIndexOrThrow("userNickName");
      final int _cursorIndexOfBirthday = _cursor.getColumnIndexOrThrow("birthday");
      final int _cursorIndexOfSignature = _cursor.getColumnIndexOrThrow("signature");
      final int _cursorIndexOfVerified = _cursor.getColumnIndexOrThrow("verified");
      final int _cursorIndexOfScope = _cursor.getColumnIndexOrThrow("scope");
      final List<UserModel> _result = new ArrayList<UserModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        // Named with a suffix because _item is already the loop variable of the binding loop
        // above.
        final UserModel _item_1;
        _item_1 = new UserModel();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item_1.setId(_tmpId);
        _item_1.setUserId(_cursor.getInt(_cursorIndexOfUserId));
        _item_1.setLoginPhone(_cursor.getString(_cursorIndexOfLoginPhone));
        _item_1.setPhoto(_cursor.getString(_cursorIndexOfPhoto));
        _item_1.setSex(_cursor.getInt(_cursorIndexOfSex));
        _item_1.setUserName(_cursor.getString(_cursorIndexOfUserName));
        _item_1.setUserNickName(_cursor.getString(_cursorIndexOfUserNickName));
        _item_1.setBirthday(_cursor.getString(_cursorIndexOfBirthday));
        _item_1.setSignature(_cursor.getString(_cursorIndexOfSignature));
        _item_1.setVerified(_cursor.getInt(_cursorIndexOfVerified));
        _item_1.setScope(_cursor.getString(_cursorIndexOfScope));
        _result.add(_item_1);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled statement happen in finally, so both are freed
      // even when reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
