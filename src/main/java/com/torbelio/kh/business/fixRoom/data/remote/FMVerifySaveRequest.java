/*
 * Write-only request carrying a record id, a url and text content. Declaring content after the
 * setters changes nothing, since Java field order does not affect access.
 */
package com.torbelio.kh.business.fixRoom.data.remote;

import com.torbelio.kh.building.base.Base2Request;

public class FMVerifySaveRequest extends Base2Request {
    private String recordId;
    private String url;

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setContent(String content) {
        this.content = content;
    }

    private String content;

}
