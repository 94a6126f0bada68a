/*
 * Declares no fields or methods, so instances carry no data.
 */
package com.torbelio.kh.business.parking.data.bean;

public class CarBean {
}
