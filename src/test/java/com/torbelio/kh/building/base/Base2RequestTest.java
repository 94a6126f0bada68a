/*
 * Checks that a Base2Request built with no arguments takes its token, user and house from stored
 * state. The test fills an in-memory Room database through AppIDbHelper with one user and two
 * offices, writes a token and a current community id to preferences, and builds UserStorage over
 * both. Once UserStorage has a community model, a new Base2Request is serialized with Gson and
 * four fields are read back by their JSON names.
 */
package com.torbelio.kh.building.base;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.room.Room;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.torbelio.kh.building.data.local.dp.AppDatabase;
import com.torbelio.kh.building.data.local.dp.AppIDbHelper;
import com.torbelio.kh.building.data.local.dp.model.OfficeModel;
import com.torbelio.kh.building.data.local.dp.model.UserModel;
import com.torbelio.kh.building.data.local.prefs.AppIPreferencesHelper;
import com.torbelio.kh.business.user.UserStorage;
import com.torbelio.kh.testing.Wait;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class Base2RequestTest {

    private AppDatabase database;

    @After
    public void closeDatabase() {
        if (database != null) database.close();
    }

    @Test
    public void bareRequestCarriesTheStoredUserAndHouse() {
        Application app = RuntimeEnvironment.getApplication();
        // Main-thread queries are allowed because the blockingFirst calls below run on the test
        // thread.
        database = Room.inMemoryDatabaseBuilder(app, AppDatabase.class).allowMainThreadQueries().build();
        AppIDbHelper dbHelper = new AppIDbHelper(database);
        UserModel user = new UserModel();
        user.setUserId(7);
        user.setLoginPhone("13800000001");
        dbHelper.insertUser(user).blockingFirst();
        OfficeModel first = office(1, 501, "12", "305");
        OfficeModel second = office(2, 502, "14", "808");
        dbHelper.saveOfficeList(Arrays.asList(first, second)).blockingFirst();
        AppIPreferencesHelper prefs = new AppIPreferencesHelper(app, "kh_user_test");
        prefs.setAccessToken("tk-1");
        // 502 equals the second office's id, not its keyID 2 or its communityId, so the expected
        // communityId 14 and roomId 808 show that the office is picked by that id.
        prefs.setCurrentCommunityId(502);

        UserStorage storage = new UserStorage(prefs, dbHelper);
        // Without this wait, the request could be built before UserStorage has loaded the office.
        Wait.until(() -> storage.getUserStoryBean().getCommunityModel() != null);

        JsonObject body = new Gson().toJsonTree(new Base2Request()).getAsJsonObject();
        assertEquals("tk-1", body.get("token").getAsString());
        assertEquals("7", body.get("userId").getAsString());
        assertEquals("14", body.get("communityId").getAsString());
        assertEquals("808", body.get("roomId").getAsString());
    }

    private static OfficeModel office(long keyId, long id, String communityId, String roomId) {
        OfficeModel office = new OfficeModel();
        office.setKeyID(keyId);
        office.setId(id);
        office.setCommunityId(communityId);
        office.setRoomId(roomId);
        return office;
    }
}
