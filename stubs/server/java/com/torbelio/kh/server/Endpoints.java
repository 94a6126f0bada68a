package com.torbelio.kh.server;

import java.util.Arrays;
import java.util.List;

/**
 * The registry of the stand-in's endpoints: one line per part.
 *
 * How to add your part's endpoints (nothing else in the core needs to change):
 * 1. Write stubs/server/java/com/torbelio/kh/server/XxxEndpoints.java implementing {@link Part}:
 *
 *      public final class DoorEndpoints implements Endpoints.Part {
 *          public void register(Routes r) {
 *              r.post("guard/app/xxx", c -> {              // path as in Api_3_Service / GuardService
 *                  JsonObject user = c.user();             // refuses a missing/unknown token ("05")
 *                  String roomId = c.str("roomId");        // body fields, by the request class's field names
 *                  if (roomId.isEmpty()) throw Call.fail("请选择房屋");   // {"code":"02","msg":…}
 *                  Table t = c.state().table("doorKeys");  // in-memory table; seed.json key "doorKeys" preloads it
 *                  return c.page(t.where("userId", user.get("userId")));   // data; never return null
 *              });
 *          }
 *      }
 *
 * 2. Add one line `new DoorEndpoints(),` to {@link #PARTS} below.
 * 3. Seed data the user can't create from the app goes into stubs/server/resources/seed.json under a new top-level
 *    key (an array of objects; each becomes a row of the table of that name, with "id" kept or given).
 *
 * The handler's return value becomes "data" of {"code":"01","msg":"操作成功","data":…}; return {@link Call#NONE} for {}
 * when there is nothing to say, an empty list for no rows. Handlers run one at a time (single-threaded server), so
 * tables need no locking. Call gives: body() (JsonObject), str/need/num/lng/obj/arr(name), query(name) for GET,
 * files() for multipart, user()/userOrNull(), community id, state(), page(list) by pageNum/pageSize.
 */
public final class Endpoints {

    /** One part of the app's backend. */
    public interface Part {
        void register(Routes routes);
    }

    static final List<Part> PARTS = Arrays.asList(
            new CoreEndpoints(),
            new AccountEndpoints(),
            new HouseEndpoints(),
            new HomeEndpoints(),
            new ParkingEndpoints(),
            new PayEndpoints(),
            new DoorEndpoints(),
            new MineEndpoints(),
            new SocialEndpoints(),
            new MenuOtherEndpoints(),
            new XLinkEndpoints(),
            new FindEndpoints(),
            new RepairEndpoints(),
            new KeeperEndpoints(),
            new DecorationEndpoints(),
            new HealthNoticeEndpoints(),
            new TeamThingsEndpoints(),
            new ZhongchangGatewayEndpoints()
    );

    private Endpoints() {
    }
}
