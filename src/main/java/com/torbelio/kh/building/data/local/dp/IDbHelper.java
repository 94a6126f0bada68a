/*
 * Declares the database operations on users and offices. Each method returns an Observable that
 * emits either a list of rows or a Boolean result for a write, so callers subscribe to get data or
 * to confirm a write.
 */
package com.torbelio.kh.building.data.local.dp;

import com.torbelio.kh.building.data.local.dp.model.OfficeModel;
import com.torbelio.kh.building.data.local.dp.model.UserModel;

import io.reactivex.Observable;

import java.util.List;

public interface IDbHelper {
    Observable<List<UserModel>> getAllUsers();

    Observable<Boolean> insertUser(UserModel userModel);

    Observable<Boolean> updateUser(UserModel userModel);

    Observable<Boolean> deleteAllUser();

    Observable<Boolean> deleteAllCommunity();

    Observable<List<OfficeModel>> getAllOffices();

    Observable<Boolean> deleteOffice(long keyId);

    Observable<Boolean> saveOfficeList(List<OfficeModel> communities);
}
