package com.brarefen.common.base;

import androidx.lifecycle.LifecycleOwner;

import com.brarefen.common.api.ApiWrapper;
import com.brarefen.common.api.SimpleMyCallBack;
import com.brarefen.common.entitys.APIException;
import com.brarefen.modulenet.net.LifecycleProvider;
import com.google.gson.Gson;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Runs requests off the main thread, hands results to the callback on it, ends them with the
 * view's lifecycle and closes the view's loading dialog when a request ends.
 */
public class BaseCommonPresenter<V extends BaseView> implements BasePresenter {
    protected V view;
    protected ApiWrapper mApiWrapper = new ApiWrapper();
    protected Gson mGson = new Gson();
    private LifecycleProvider lifecycleProvider;

    public BaseCommonPresenter(V view) {
        this.view = view;
        // Only views that own a lifecycle get their requests ended with it; for other views a
        // request runs until it finishes.
        if (view instanceof LifecycleOwner) {
            lifecycleProvider = new LifecycleProvider((LifecycleOwner) view);
        }
    }

    protected <T> void newMyConsumer(Observable<T> observable, SimpleMyCallBack callBack) {
        // Work runs on the io pool, while onNext, onError and onComplete run on the main thread.
        observable = observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        if (lifecycleProvider != null) {
            observable = lifecycleProvider.with(observable);
        }
        // hideLoading runs on error and on completion, so the dialog closes whichever way the
        // request ends. A request ended by disposal calls neither.
        observable.subscribe(callBack::onNext, e -> {
            callBack.onError(new APIException(e.getMessage()));
            view.hideLoading();
        }, view::hideLoading);
    }
}
