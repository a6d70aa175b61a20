// Stand-in for Tencent IM SDK v3 (imsdk.jar, "TIM" API), which no registry serves; IM is a
// service that is not rebuilt here. Only the members com.fenralia.im.sdk.FenraliaIMSDK calls: a
// local session (init, login, groups, sending) that answers on the main thread, with no server.
package com.tencent.imsdk.ext.group;

/** One page of pending group requests; a local session has none, so the page is empty. */
public class TIMGroupPendencyListGetSucc {
}
