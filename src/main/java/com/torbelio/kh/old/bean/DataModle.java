/*
 * Carries the data for one row of a details layout. The type field is compared with the
 * DETAILSLAYOUTREMARK constants (1 to 5), and each constructor fills a different group of fields.
 * Fields a constructor does not set stay null, and the int type stays 0 unless a constructor or
 * caller assigns it.
 */
package com.torbelio.kh.old.bean;

import java.util.List;

public class DataModle {

    public DataModle() {

    }

    /**
     * Header row: sets type, order number, apply time and apply type. Every details_, reimburse_
     * and order_ field stays null.
     */
    public DataModle(int type, String service_order_number, String apply_time, String apply_type) {
        this.type = type;
        this.service_order_number = service_order_number;
        this.apply_time = apply_time;
        this.apply_type = apply_type;
    }

    /**
     * Values 1 to 5 compared against type. They are plain ints, so nothing stops type from holding
     * some other value.
     */
    public static final int DETAILSLAYOUTREMARKONE = 1;
    public static final int DETAILSLAYOUTREMARKTWO = 2;
    public static final int DETAILSLAYOUTREMARKTHREE = 3;
    public static final int DETAILSLAYOUTREMARKFOUR = 4;
    public static final int DETAILSLAYOUTREMARKFIVE = 5;

    public int type;
    public String service_order_number;
    public String apply_time;
    public String apply_type;
    public String details_statue;
    public String details_commodity_name;
    public String details_commodity_norm;
    public String details_commodity_price;
    public String details_commodity_quantity;
    public String url;
    public String details_reson;
    public List<String> urlList;

    /**
     * Refund fields. No constructor sets them, so callers assign them directly.
     */
    public String reimburse_amount;
    public String reimburse_address;
    public String reimburse_status;

    public String order_service_status;
    public String order_run_preson;
    public String order_handle_time;
    /**
     * Commodity row: sets type, status, image url and the four commodity strings. Price and
     * quantity are kept as strings, so any arithmetic on them needs parsing first.
     */
    public DataModle(int type,String details_statue,String url,
                     String details_commodity_name,
                     String details_commodity_norm,
                     String details_commodity_price,
                     String details_commodity_quantity){
        this.type = type;
        this.details_statue = details_statue;
        this.url = url;
        this.details_commodity_name = details_commodity_name;
        this.details_commodity_norm = details_commodity_norm;
        this.details_commodity_price = details_commodity_price;
        this.details_commodity_quantity = details_commodity_quantity;
    }
    /**
     * Reason row: sets type, the reason text and the urlList reference as passed in, without
     * copying it, so later changes to the caller's list show through here.
     */
    public DataModle(int type,String details_reson,List<String> urlList){
        this.type = type;
        this.details_reson = details_reson;
        this.urlList = urlList;
    }

    /**
     * Order-progress row: sets the three order_ fields but not type, which therefore stays 0 and
     * matches none of the constants unless it is assigned afterwards.
     */
    public DataModle(String order_service_status, String order_run_preson, String order_handle_time) {
        this.order_service_status = order_service_status;
        this.order_run_preson = order_run_preson;
        this.order_handle_time = order_handle_time;
    }

}
