package com.torbelio.kh.server;

import com.google.gson.JsonObject;

import java.util.List;
import java.util.UUID;

/**
 * Smart pass / smart car: the sign-in data the app hands to the smart-pass SDK for the user's community.
 * The community's project on the smart-pass cloud comes from seed "xlinkProjects" (communityId, corpId,
 * extCommunityId); a community without one has no smart pass. The user's access token there is made on the first
 * sign-in and kept (table "xlinkTokens"). The smart-parking pay requests are ParkingEndpoints'.
 */
public final class XLinkEndpoints implements Endpoints.Part {

    @Override
    public void register(Routes r) {
        r.post("common/xlink/aiot/cust/login", c -> {
            JsonObject user = c.user();
            String communityId = c.str("communityId");
            if (communityId.isEmpty()) {
                List<JsonObject> houses = c.state().table("houses").where("userId", user.get("id"));
                if (houses.isEmpty()) throw Call.fail("请先绑定房屋");
                communityId = houses.get(0).get("communityId").getAsString();
            }
            JsonObject project = c.state().table("xlinkProjects").first("communityId", communityId);
            if (project == null) throw Call.fail("本小区暂未开通智慧社区服务");
            Table tokens = c.state().table("xlinkTokens");
            JsonObject token = tokens.first("userId", user.get("id"));
            if (token == null) {
                token = tokens.insert(Call.obj("userId", user.get("id"),
                        "accessToken", UUID.randomUUID().toString().replace("-", "")));
            }
            return Call.obj("accessToken", token.get("accessToken"), "corpId", project.get("corpId"),
                    "openId", user.get("id").getAsString(), "name", user.get("userNickName"), "source", "3",
                    "extCommunityId", project.get("extCommunityId"), "type", 0);
        });
    }
}
