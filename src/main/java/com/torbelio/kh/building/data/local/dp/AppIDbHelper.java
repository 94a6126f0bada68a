/*
 * Wraps the database's DAO calls in RxJava Observables. Each is built with fromCallable, so the
 * query or write runs only when someone subscribes, on whatever scheduler the subscriber chooses.
 * Reads emit the full list of rows. Writes emit true once the DAO call returns, or false where a
 * null argument is rejected. Any exception the DAO throws reaches subscribers through onError
 * instead.
 */
package com.torbelio.kh.building.data.local.dp;

import com.torbelio.kh.building.data.local.dp.model.OfficeModel;
import com.torbelio.kh.building.data.local.dp.model.UserModel;
import com.torbelio.kh.building.utils.Logs;

import io.reactivex.Observable;

import java.util.List;
import java.util.concurrent.Callable;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AppIDbHelper implements IDbHelper {
    private final AppDatabase mAppDatabase;

    @Inject
    public AppIDbHelper(AppDatabase appDatabase) {
        mAppDatabase = appDatabase;
    }

    @Override
    public Observable<List<UserModel>> getAllUsers() {
        // Each subscription reruns loadAll, so the emitted list reflects the table at subscribe
        // time, not at the call to getAllUsers.
        return Observable.fromCallable(new Callable<List<UserModel>>() {
            @Override
            public List<UserModel> call() throws Exception {
                return mAppDatabase.userDao().loadAll();
            }
        });
    }

    @Override
    public Observable<Boolean> insertUser(final UserModel userModel) {
        return Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                // A null model is logged and reported as false instead of being sent to the DAO,
                // so subscribers must check the Boolean as well as watch for errors.
                if (userModel != null) {
                    mAppDatabase.userDao().insert(userModel);
                    return true;
                } else {
                    Logs.e("AppIDbHelper", "userModel==null");
                    return false;
                }
            }
        });
    }

    @Override
    public Observable<Boolean> updateUser(final UserModel userModel) {
        return Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                // Unlike insertUser, this method has no null check; the model goes straight to the
                // DAO.
                mAppDatabase.userDao().update(userModel);
                return true;
            }
        });
    }

    @Override
    public Observable<Boolean> deleteAllUser() {
        return Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                mAppDatabase.userDao().deleteAll();
                return true;
            }
        });


    }

    @Override
    public Observable<Boolean> deleteAllCommunity() {
        return Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                // Clears every row reachable through officeDao; this is the only delete here that
                // covers the whole offices table.
                mAppDatabase.officeDao().deleteAll();
                return true;
            }
        });
    }

    @Override
    public Observable<List<OfficeModel>> getAllOffices() {
        return Observable.fromCallable(new Callable<List<OfficeModel>>() {
            @Override
            public List<OfficeModel> call() throws Exception {
                return mAppDatabase.officeDao().loadAll();
            }
        });
    }

    @Override
    public Observable<Boolean> deleteOffice(final long officeId) {
        return Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                // The long is passed unchanged to deleteById; the interface names this parameter
                // keyId.
                mAppDatabase.officeDao().deleteById(officeId);
                return true;
            }
        });
    }

    @Override
    public Observable<Boolean> saveOfficeList(final List<OfficeModel> officeModels) {
        return Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                // A null list is logged and yields false, while an empty list still reaches
                // insertAll and yields true.
                if (officeModels != null) {
                    mAppDatabase.officeDao().insertAll(officeModels);
                    return true;
                } else {
                    Logs.e("AppIDbHelper", "communityModels==null");
                    return false;
                }
            }
        });
    }
}
