/*
 * Declares the data access contract for the offices table. It offers bulk and id-filtered reads,
 * one single-row lookup wrapped in RxJava, and inserts that replace a row on conflict. Its deletes
 * and updates match rows by the entity key.
 */
package com.torbelio.kh.building.data.local.dp.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.torbelio.kh.building.data.local.dp.model.OfficeModel;

import io.reactivex.Single;

import java.util.List;

@Dao
public interface OfficeDao {

    @Query("SELECT * FROM offices")
    List<OfficeModel> loadAll();

    /**
     * Returns a Single, so the lookup runs only on subscription, and a missing row arrives as an
     * error rather than null.
     */
    @Query("SELECT * FROM offices WHERE id LIKE :id LIMIT 1")
    Single<OfficeModel> findById(String id);

    @Query("SELECT * FROM offices WHERE id IN (:ids)")
    List<OfficeModel> loadAllByIds(List<Integer> ids);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(OfficeModel office);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<OfficeModel> users);

    @Query("DELETE FROM offices")
    void deleteAll();

    @Query("DELETE  FROM offices WHERE id LIKE :id")
    void deleteById(long id);

    @Update
    void update(OfficeModel user);

    @Delete
    void delete(OfficeModel user);

    @Delete
    void delete(List<OfficeModel> offices);

}
