/*
 * Implements the office DAO against a RoomDatabase, holding one prepared adapter or shared
 * statement per write operation, all built once in the constructor. Writes bind an OfficeModel
 * field by field to numbered placeholders. They run inside a transaction that is marked successful
 * only after the statement completes, so a thrown exception rolls it back. Reads bind their
 * arguments, run a cursor query, map each row back into an OfficeModel through column indexes
 * looked up by name, and close the cursor in a finally block. findById differs by deferring its
 * query into an RxJava Single.
 */
package com.torbelio.kh.building.data.local.dp.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.torbelio.kh.building.data.local.dp.model.OfficeModel;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class OfficeDao_Impl implements OfficeDao {
  // Database that every statement and transaction in this class goes through.
  private final RoomDatabase __db;

  // Compiled INSERT OR REPLACE, shared by insert and insertAll.
  private final EntityInsertionAdapter __insertionAdapterOfOfficeModel;

  // Deletes by keyID and is shared by both delete overloads.
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfOfficeModel;

  // Rewrites every column of the row whose keyID matches the model.
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfOfficeModel;

  // Reusable statements handed out by acquire and returned by release, so each SQL string is
  // compiled once rather than on every call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  public OfficeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOfficeModel = new EntityInsertionAdapter<OfficeModel>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes placeholders 1 to 13 in bind, so adding a column means
        // changing both together. OR REPLACE makes a row that clashes on a unique constraint be
        // removed and rewritten instead of failing the insert.
        return "INSERT OR REPLACE INTO `offices`(`keyID`,`id`,`communityId`,`communityName`,`roomId`,`roomName`,`roomCode`,`userId`,`userName`,`phone`,`verified`,`residentType`,`verifiedDate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OfficeModel value) {
        // keyID and id are primitives bound as longs and so are never NULL. Each String column
        // below checks for null first, because bindString does not accept null.
        stmt.bindLong(1, value.keyID);
        stmt.bindLong(2, value.getId());
        if (value.getCommunityId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCommunityId());
        }
        if (value.getCommunityName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCommunityName());
        }
        if (value.getRoomId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getRoomId());
        }
        if (value.getRoomName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getRoomName());
        }
        if (value.getRoomCode() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getRoomCode());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUserId());
        }
        if (value.getUserName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getUserName());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPhone());
        }
        // verified and residentType are primitive ints and are always bound as integers.
        stmt.bindLong(11, value.getVerified());
        stmt.bindLong(12, value.getResidentType());
        if (value.getVerifiedDate() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getVerifiedDate());
        }
      }
    };
    this.__deletionAdapterOfOfficeModel = new EntityDeletionOrUpdateAdapter<OfficeModel>(__db) {
      @Override
      public String createQuery() {
        // Only keyID identifies the row, so the other fields of the passed model play no part in
        // the delete.
        return "DELETE FROM `offices` WHERE `keyID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OfficeModel value) {
        stmt.bindLong(1, value.keyID);
      }
    };
    this.__updateAdapterOfOfficeModel = new EntityDeletionOrUpdateAdapter<OfficeModel>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation fail the statement. The WHERE keyID is a 14th
        // parameter after the 13 SET values.
        return "UPDATE OR ABORT `offices` SET `keyID` = ?,`id` = ?,`communityId` = ?,`communityName` = ?,`roomId` = ?,`roomName` = ?,`roomCode` = ?,`userId` = ?,`userName` = ?,`phone` = ?,`verified` = ?,`residentType` = ?,`verifiedDate` = ? WHERE `keyID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OfficeModel value) {
        stmt.bindLong(1, value.keyID);
        stmt.bindLong(2, value.getId());
        if (value.getCommunityId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCommunityId());
        }
        if (value.getCommunityName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCommunityName());
        }
        if (value.getRoomId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getRoomId());
        }
        if (value.getRoomName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getRoomName());
        }
        if (value.getRoomCode() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getRoomCode());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUserId());
        }
        if (value.getUserName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getUserName());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPhone());
        }
        stmt.bindLong(11, value.getVerified());
        stmt.bindLong(12, value.getResidentType());
        if (value.getVerifiedDate() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getVerifiedDate());
        }
        // This is the same keyID as parameter 1, so the row is matched by its own key. A model
        // whose keyID is not in the table updates nothing.
        stmt.bindLong(14, value.keyID);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String query = "DELETE FROM offices";
        return query;
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The id is a long bound to a LIKE comparison, matching the parameter type of deleteById.
        String query = "DELETE  FROM offices WHERE id LIKE ?";
        return query;
      }
    };
  }

  @Override
  public void delete(OfficeModel user) {
    // handle binds keyID and executes. If it throws, setTransactionSuccessful is skipped and
    // endTransaction rolls back.
    __db.beginTransaction();
    try {
      __deletionAdapterOfOfficeModel.handle(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The statement is acquired before the transaction starts and released in finally after
    // endTransaction, so it goes back to the shared slot even when execution fails.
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
  public void deleteById(long id) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    __db.beginTransaction();
    try {
      // There is only one placeholder, so the id is always parameter 1.
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, id);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  @Override
  public Single<OfficeModel> findById(String id) {
    // The argument is bound now, when findById is called, while the query itself runs only when
    // the Single is subscribed, on whatever scheduler the caller chooses.
    final String _sql = "SELECT * FROM offices WHERE id LIKE ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Each subscription runs call() again against the same bound statement, which is why the
    // statement is not released inside call.
    return Single.fromCallable(new Callable<OfficeModel>() {
      @Override
      public OfficeModel call() throws Exception {
        // A new cursor is opened per subscription and closed in the finally below, whether mapping
        // succeeds or throws.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column indexes are resolved by name once per query. A missing column throws
          // IllegalArgumentException before any row is read.
          final int _cursorIndexOfKeyID = _cursor.getColumnIndexOrThrow("keyID");
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfCommunityId = _cursor.getColumnIndexOrThrow("communityId");
          final int _cursorIndexOfCommunityName = _cursor.getColumnIndexOrThrow("communityName");
          final int _cursorIndexOfRoomId = _cursor.getColumnIndexOrThrow("roomId");
          final int _cursorIndexOfRoomName = _cursor.getColumnIndexOrThrow("roomName");
          final int _cursorIndexOfRoomCode = _cursor.getColumnIndexOrThrow("roomCode");
          final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
          final int _cursorIndexOfUserName = _cursor.getColumnIndexOrThrow("userName");
          final int _cursorIndexOfPhone = _cursor.getColumnIndexOrThrow("phone");
          final int _cursorIndexOfVerified = _cursor.getColumnIndexOrThrow("verified");
          final int _cursorIndexOfResidentType = _cursor.getColumnIndexOrThrow("residentType");
          final int _cursorIndexOfVerifiedDate = _cursor.getColumnIndexOrThrow("verifiedDate");
          final OfficeModel _result;
          // LIMIT 1 yields at most one row; an empty cursor leaves _result null.
          if(_cursor.moveToFirst()) {
            _result = new OfficeModel();
            _result.keyID = _cursor.getLong(_cursorIndexOfKeyID);
            _result.setId(_cursor.getLong(_cursorIndexOfId));
            _result.setCommunityId(_cursor.getString(_cursorIndexOfCommunityId));
            _result.setCommunityName(_cursor.getString(_cursorIndexOfCommunityName));
            _result.setRoomId(_cursor.getString(_cursorIndexOfRoomId));
            _result.setRoomName(_cursor.getString(_cursorIndexOfRoomName));
            _result.setRoomCode(_cursor.getString(_cursorIndexOfRoomCode));
            _result.setUserId(_cursor.getString(_cursorIndexOfUserId));
            _result.setUserName(_cursor.getString(_cursorIndexOfUserName));
            _result.setPhone(_cursor.getString(_cursorIndexOfPhone));
            _result.setVerified(_cursor.getInt(_cursorIndexOfVerified));
            _result.setResidentType(_cursor.getInt(_cursorIndexOfResidentType));
            _result.setVerifiedDate(_cursor.getString(_cursorIndexOfVerifiedDate));
          } else {
            _result = null;
          }
          // Turning the empty case into EmptyResultSetException makes the Single emit onError
          // instead of a value, since a Single cannot carry null.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is returned only when the callable is garbage collected, which ties the
        // query's lifetime to the Single.
        _statement.release();
      }
    });
  }

  @Override
  public void insert(OfficeModel user) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfOfficeModel.insert(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(List<OfficeModel> users) {
    __db.beginTransaction();
    try {
      // insertAll writes every row inside one transaction, so a failure partway through leaves
      // none of the list inserted.
      __insertionAdapterOfOfficeModel.insert(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<OfficeModel> loadAll() {
    final String _sql = "SELECT * FROM offices";
    // There are no arguments, and the query runs at once on the calling thread, unlike findById.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfKeyID = _cursor.getColumnIndexOrThrow("keyID");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfCommunityId = _cursor.getColumnIndexOrThrow("communityId");
      final int _cursorIndexOfCommunityName = _cursor.getColumnIndexOrThrow("communityName");
      final int _cursorIndexOfRoomId = _cursor.getColumnIndexOrThrow("roomId");
      final int _cursorIndexOfRoomName = _cursor.getColumnIndexOrThrow("roomName");
      final int _cursorIndexOfRoomCode = _cursor.getColumnIndexOrThrow("roomCode");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
      final int _cursorIndexOfUserName = _cursor.getColumnIndexOrThrow("userName");
      final int _cursorIndexOfPhone = _cursor.getColumnIndexOrThrow("phone");
      final int _cursorIndexOfVerified = _cursor.getColumnIndexOrThrow("verified");
      final int _cursorIndexOfResidentType = _cursor.getColumnIndexOrThrow("residentType");
      final int _cursorIndexOfVerifiedDate = _cursor.getColumnIndexOrThrow("verifiedDate");
      // The list is presized from the row count; an empty table yields an empty list, never null.
      final List<OfficeModel> _result = new ArrayList<OfficeModel>(_cursor.getCount());
      // moveToNext from the position before the first row visits each row exactly once.
      while(_cursor.moveToNext()) {
        final OfficeModel _item;
        _item = new OfficeModel();
        _item.keyID = _cursor.getLong(_cursorIndexOfKeyID);
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        _item.setCommunityId(_cursor.getString(_cursorIndexOfCommunityId));
        _item.setCommunityName(_cursor.getString(_cursorIndexOfCommunityName));
        _item.setRoomId(_cursor.getString(_cursorIndexOfRoomId));
        _item.setRoomName(_cursor.getString(_cursorIndexOfRoomName));
        _item.setRoomCode(_cursor.getString(_cursorIndexOfRoomCode));
        _item.setUserId(_cursor.getString(_cursorIndexOfUserId));
        _item.setUserName(_cursor.getString(_cursorIndexOfUserName));
        _item.setPhone(_cursor.getString(_cursorIndexOfPhone));
        _item.setVerified(_cursor.getInt(_cursorIndexOfVerified));
        _item.setResidentType(_cursor.getInt(_cursorIndexOfResidentType));
        _item.setVerifiedDate(_cursor.getString(_cursorIndexOfVerifiedDate));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<OfficeModel> loadAllByIds(List<Integer> ids) {
    // The SQL is built on each call because the number of placeholders depends on the list size.
    // For ids [3, 7, 9] it becomes IN (?,?,?), with _argCount 3, and the ids are bound to
    // parameters 1, 2 and 3 in list order.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM offices WHERE id IN (");
    // A null ids list throws NullPointerException here, before any query runs.
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Integer _item : ids) {
      // A null element binds NULL, which never compares equal inside IN, so it matches no row.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfKeyID = _cursor.getColumnIndexOrThrow("keyID");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfCommunityId = _cursor.getColumnIndexOrThrow("communityId");
      final int _cursorIndexOfCommunityName = _cursor.getColumnIndexOrThrow("communityName");
      final int _cursorIndexOfRoomId = _cursor.getColumnIndexOrThrow("roomId");
      final int _cursorIndexOfRoomName = _cursor.getColumnIndexOrThrow("roomName");
      final int _cursorIndexOfRoomCode = _cursor.getColumnIndexOrThrow("roomCode");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
      final int _cursorIndexOfUserName = _cursor.getColumnIndexOrThrow("userName");
      final int _cursorIndexOfPhone = _cursor.getColumnIndexOrThrow("phone");
      final int _cursorIndexOfVerified = _cursor.getColumnIndexOrThrow("verified");
      final int _cursorIndexOfResidentType = _cursor.getColumnIndexOrThrow("residentType");
      final int _cursorIndexOfVerifiedDate = _cursor.getColumnIndexOrThrow("verifiedDate");
      final List<OfficeModel> _result = new ArrayList<OfficeModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OfficeModel _item_1;
        _item_1 = new OfficeModel();
        _item_1.keyID = _cursor.getLong(_cursorIndexOfKeyID);
        _item_1.setId(_cursor.getLong(_cursorIndexOfId));
        _item_1.setCommunityId(_cursor.getString(_cursorIndexOfCommunityId));
        _item_1.setCommunityName(_cursor.getString(_cursorIndexOfCommunityName));
        _item_1.setRoomId(_cursor.getString(_cursorIndexOfRoomId));
        _item_1.setRoomName(_cursor.getString(_cursorIndexOfRoomName));
        _item_1.setRoomCode(_cursor.getString(_cursorIndexOfRoomCode));
        _item_1.setUserId(_cursor.getString(_cursorIndexOfUserId));
        _item_1.setUserName(_cursor.getString(_cursorIndexOfUserName));
        _item_1.setPhone(_cursor.getString(_cursorIndexOfPhone));
        _item_1.setVerified(_cursor.getInt(_cursorIndexOfVerified));
        _item_1.setResidentType(_cursor.getInt(_cursorIndexOfResidentType));
        _item_1.setVerifiedDate(_cursor.getString(_cursorIndexOfVerifiedDate));
        _result.add(_item_1);
      }
      return _result;
    } finally {
      // Both the cursor and the pooled query are released here, unlike in findById, because the
      // result is fully read before the method returns.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void update(OfficeModel user) {
    __db.beginTransaction();
    try {
      // handle binds all 14 parameters and runs the UPDATE. An OR ABORT failure throws, so the
      // transaction is rolled back.
      __updateAdapterOfOfficeModel.handle(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(List<OfficeModel> offices) {
    __db.beginTransaction();
    try {
      // handleMultiple binds and executes the keyID delete once per model, all inside one
      // transaction.
      __deletionAdapterOfOfficeModel.handleMultiple(offices);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
