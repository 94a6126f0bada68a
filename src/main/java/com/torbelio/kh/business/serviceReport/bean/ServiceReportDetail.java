/*
 * Holds one content section of a service report: a titled block of text with its images, and who
 * created and last updated it, and when.
 */
package com.torbelio.kh.business.serviceReport.bean;

public class ServiceReportDetail {
    public Long id;
    public Long briefId;
    public String contentTitle;
    public String content;
    public String contentImages;
    public Long createPersonId;
    public String createPersonName;
    public String createTime;
    public Long updatePersonId;
    public String updatePersonName;
    public String updateTime;



    public String[] contentImageArray;
}
