/*
 * Holds an integer type through a paired setter and getter.
 */
package com.example.live;

public interface IAppfacMore {


    void setType(int type);
    int getType();
}
