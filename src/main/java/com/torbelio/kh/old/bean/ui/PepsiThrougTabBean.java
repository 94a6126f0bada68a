/*
 * Parses a tab-list response: `pd` holds the tabs, each with an `id`, its display text in
 * `issueContent`, and an `issueType`.
 */
package com.torbelio.kh.old.bean.ui;

import com.torbelio.kh.old.Base.BaseBean;

import java.util.List;

public class PepsiThrougTabBean extends BaseBean {

    /**
     * {"errCode":"0",
     * "pd":[{"id":3129,"issueContent":"周","issueType":3},{"id":3130,"issueContent":"月","issueType":3},
     * {"id":3131,"issueContent":"年度","issueType":3}]}
     */
    public List<PepsiThrougTabBeanPd> pd;


    /**
     * A non-static inner class, so each instance needs an enclosing outer bean.
     */
    public class PepsiThrougTabBeanPd {
        public int id;
        public String issueContent;
        public int issueType;

    }

}
