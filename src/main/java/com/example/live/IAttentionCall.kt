/*
 * Callback that receives the resulting attention flag, or a failure with no details.
 */
package com.example.live

public interface IAttentionCall {
    fun onAttentionResult(attention: Boolean)
    fun onAttentionFail()
}
