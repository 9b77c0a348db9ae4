package com.brarefen.common.api;

import com.brarefen.common.entitys.APIException;
import com.brarefen.common.utils.VtbLogUtil;

/**
 * Receives a request's result on the main thread.
 */
public abstract class SimpleMyCallBack {
    public abstract void onNext(Object o);

    /**
     * By default this only logs the message; subclasses override it to react.
     */
    public void onError(APIException e) {
        VtbLogUtil.e("SimpleMyCallBack", e.message);
    }
}
