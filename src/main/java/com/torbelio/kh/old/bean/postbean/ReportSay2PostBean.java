/*
 * Carries an int incident id, an int star value, a description and a label. The star value is
 * stored without a range check.
 */
package com.torbelio.kh.old.bean.postbean;

/**
 * 评价接口
 */
public class ReportSay2PostBean extends PostBean {
    private int incidentId;
    private int star;
    private String descript;
    private String label;

    public ReportSay2PostBean(int incidentId, int star, String descript, String label) {
        this.incidentId = incidentId;
        this.star = star;
        this.descript = descript;
        this.label = label;
    }


}
