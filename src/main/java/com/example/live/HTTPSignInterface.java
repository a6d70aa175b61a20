/*
 * Contract with one method, whose implementers return a String-to-String parameter map.
 */
package com.example.live;

import java.util.Map;

/**
 * <p/> Description: 添加参数所在包含未转化成string类参数的网络请求加密除外，切记
 */

public interface HTTPSignInterface {
    public Map<String,String> addSign4ContainUnStringParams();
}
