/*
 * Declares an empty class with no fields or methods.
 */
package com.torbelio.kh.business.user.master;

public class UpdateVersionMaster {
}
