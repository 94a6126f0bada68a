/*
 * Holds a record id and an equipment id in public fields.
 */
package com.torbelio.kh.old.bean.postbean;

public class InspectionRecordDetailsPostBean extends PostBean {
    public int recordId;
    public String equipmentId ;

    /**
     * Takes the equipment id first, the reverse of the field order.
     */
    public InspectionRecordDetailsPostBean(String equipmentId,int recordId){
        this.recordId = recordId;
        this.equipmentId = equipmentId;
    }
}
