/*
 * Request body for a version check, with type and appType both fixed at "1".
 */
package com.torbelio.kh.business.launch;

public class CheckVersionRequest {
    private String type = "1";
    private String appType = "1";
}
