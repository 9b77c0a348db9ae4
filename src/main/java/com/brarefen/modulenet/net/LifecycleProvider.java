/*
 * Ties RxJava Observables to an Android LifecycleOwner: with() ends each stream at the matching
 * lifecycle event and also records its subscription, so dispose() can cancel every recorded
 * subscription earlier on demand.
 */
package com.brarefen.modulenet.net;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.trello.lifecycle4.android.lifecycle.AndroidLifecycle;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * 按照生命周期结束后断开请求
 */
public class LifecycleProvider {
    @NonNull
    private CompositeDisposable mCompositeDisposable;
    private final com.trello.rxlifecycle4.LifecycleProvider<Lifecycle.Event> mLifecycleProvider;

    public LifecycleProvider(LifecycleOwner lifecycleOwner) {
        this(AndroidLifecycle.createLifecycleProvider(lifecycleOwner));
    }

    private LifecycleProvider(com.trello.rxlifecycle4.LifecycleProvider<Lifecycle.Event> provider) {
        this.mLifecycleProvider = provider;
        this.mCompositeDisposable = new CompositeDisposable();
    }

    /**
     * clear() disposes the recorded subscriptions but keeps the container usable, so with() can
     * still register new ones afterward.
     */
    public void dispose() {
        this.mCompositeDisposable.clear();
    }

    /**
     * Registration happens at subscribe time, so an Observable that is wrapped but never
     * subscribed adds nothing to the container.
     */
    public <T> Observable<T> with(Observable<T> observable) {
        return observable.doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                mCompositeDisposable.add(disposable);
            }
        }).compose(this.mLifecycleProvider.bindToLifecycle());
    }

}
