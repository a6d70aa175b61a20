/*
 * An empty interface: implementing it adds no methods to a type.
 */
package com.example.live;

public interface ComponenInterFace {


}
