package com.torbelio.kh.business.door.yunZhiYiSupport.model.bean;

import java.util.HashMap;
import java.util.Map;

/**
 * One smart-pass module page: its name, the router path it opens and the params handed to the
 * router (id, source, extension).
 */
public class ModuleProfiles {

    private String name;
    private String router;
    private Map<String, Object> params = new HashMap<>();

    public ModuleProfiles(String name, String router) {
        this.name = name;
        this.router = router;
    }

    public void addModule(String key, Object value) {
        params.put(key, value);
    }

    public String getRouter() {
        return router;
    }

    public Map<String, Object> getParams() {
        return params;
    }
}
