/*
 * Response bean adding one boolean result field, `pd`.
 */
package com.torbelio.kh.old.bean.ui;

import com.torbelio.kh.old.basemvp.BaseBean;

public class OnekeyBean extends BaseBean {
    /**
     * pd : true
     */

    public boolean pd;

}
