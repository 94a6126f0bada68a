package com.torbelio.kh.old.util;

import java.io.Serializable;

/**
 * One entry of the old home screen's marquee; MainUIBean keeps the list.
 */
public class ComplexItemEntity implements Serializable {
}
