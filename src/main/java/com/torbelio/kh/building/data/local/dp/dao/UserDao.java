/*
 * Declares the data access contract for the users table. It reads all rows or the rows whose
 * user_id is in a list, inserts with replace on conflict, and clears, updates or deletes users.
 */
package com.torbelio.kh.building.data.local.dp.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.torbelio.kh.building.data.local.dp.model.UserModel;

import java.util.List;

@Dao
public interface UserDao {

    @Query("SELECT * FROM users")
    List<UserModel> loadAll();

    @Query("SELECT * FROM users WHERE user_id IN (:userIds)")
    List<UserModel> loadAllByUserIds(List<Integer> userIds);

    /**
     * REPLACE overwrites a clashing row instead of failing the insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(UserModel user);

    @Query("DELETE FROM users")
    void deleteAll();

    @Update
    void update(UserModel user);

    @Delete
    void delete(UserModel users);

    @Delete
    void delete(List<UserModel> users);

}
