/*
 * Callback interface for reusable code: callers pass one object to code.
 */
package com.belriza.commonservicemodule.utils;

/**
 * 日常项目开发中，如遇到一些可能会使用多次的代码，那么可使用此接口封装一下 ，单独执行也是一种方式
 */
public interface CodeSnippet {

    void code(Object obj);

}
