/*
 * Declares an empty interface with no methods or constants, serving purely as a type.
 */
package com.galrotro.cmpcapp;

public interface BaseView {

}
