/*
 * Empty marker interface with no methods, so implementing it adds no behavior.
 */
package com.torbelio.kh.business.fixRoom.data;

public interface IInfoData {
}
