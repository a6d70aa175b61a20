/*
 * Carries a callback interface that delivers either a VipGoods result or a failure object.
 */
package com.example.live;

import com.fenralia.app.user.controller.BaseController;

public class MemberUtils extends BaseController {

    public interface VipGoodsCallback {
        void onSuccess(VipGoods success);

        void onFailed(Object failed);
    }

}
