/*
 * An empty package-private class with no fields or methods.
 */
package com.torbelio.kh.business.test.data;

class TestBean1 {
}
