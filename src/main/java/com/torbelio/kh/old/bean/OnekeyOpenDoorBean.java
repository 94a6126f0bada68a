/*
 * TYPE on OnekeyOpenDoorBeanPd is a plain int that nothing checks against ONE, TWO or THREE. An
 * unset TYPE reads 0, which matches none of them.
 */
package com.torbelio.kh.old.bean;

/**
 * 一键开门列表的行：ONE 小区名，TWO 提示行，THREE 一扇门。
 */
public class OnekeyOpenDoorBean {

    public static final int ONE = 1;
    public static final int TWO = 2;
    public static final int THREE = 3;

    public static class OnekeyOpenDoorBeanPd {
        public int TYPE;
        public String doorName;
        public String deviceCode;
        public String lockName;
        public boolean online;
    }
}
