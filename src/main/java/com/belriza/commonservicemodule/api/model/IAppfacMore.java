/*
 * Declares an integer type that implementers let callers read and replace.
 */
package com.belriza.commonservicemodule.api.model;

public interface IAppfacMore {

   int getType();

   void setType(int type);
}
