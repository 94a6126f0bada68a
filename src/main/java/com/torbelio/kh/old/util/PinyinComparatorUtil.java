/*
 * Orders SortBean items by sortLetters. The markers are handled first, and any other pair falls
 * back to plain string order.
 */
package com.torbelio.kh.old.util;

import com.torbelio.kh.old.bean.SortBean;

import java.util.Comparator;

/**
 * 按首字母排序，"@"排在最前，"#"排在最后
 */


public class PinyinComparatorUtil implements Comparator<SortBean> {

        public int compare(SortBean o1, SortBean o2) {
            // Two identical markers compare equal; without this, two "@" items would each rank
            // before the other.
            if (("@".equals(o1.getSortLetters()) || "#".equals(o1.getSortLetters()))
                    && o1.getSortLetters().equals(o2.getSortLetters())) {
                return 0;
            }
            if ("@".equals(o1.getSortLetters())
                    || "#".equals(o2.getSortLetters())) {
                return -1;
            } else if ("#".equals(o1.getSortLetters())
                    || "@".equals(o2.getSortLetters())) {
                return 1;
            } else {
                // Uses String.compareTo, which orders by char code; a null sortLetters outside the
                // marker checks throws NullPointerException.
                return o1.getSortLetters().compareTo(o2.getSortLetters());
            }
        }

}
