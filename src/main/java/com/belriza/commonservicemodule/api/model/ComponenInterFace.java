/*
 * Declares an empty marker interface with no methods.
 */
package com.belriza.commonservicemodule.api.model;

public interface ComponenInterFace {

}
