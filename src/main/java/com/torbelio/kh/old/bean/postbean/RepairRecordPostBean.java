/*
 * Carries page, size and an equipment id. The constructor takes page first, then size.
 */
package com.torbelio.kh.old.bean.postbean;

/**
 * 报修接口
 */
public class RepairRecordPostBean extends PostBean {
    private int page;
    private int size;
    private String equipmentId;

    public RepairRecordPostBean(int page, int size, String equipmentId) {
        this.page = page;
        this.size = size;
        this.equipmentId = equipmentId;
    }


}
