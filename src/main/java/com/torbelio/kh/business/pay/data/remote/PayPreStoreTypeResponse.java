/*
 * Pre-store type with public fields. stanMonthAmount is a BigDecimal, so a tiny rate keeps its
 * exact digits, while the boxed Double fields may be null.
 */
package com.torbelio.kh.business.pay.data.remote;

import java.math.BigDecimal;

public class PayPreStoreTypeResponse {

    /**
     * stanId : 01
     * stanName : 物业费
     * stanMonthAmount : 1.0e-4
     * stanAmount : 100.0
     * buildArea : 12.39
     */
    public String stanId;
    public String stanName;
    public BigDecimal stanMonthAmount;
    public Double stanAmount;
    public Double buildArea;


}
