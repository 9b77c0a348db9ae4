/*
 * Checks with a real lifecycle registry how a provider ends the streams it wraps. A stream started
 * while resumed loses its subscriber when the owner pauses. dispose() cuts the live ones, and the
 * provider keeps working afterwards.
 */
package com.brarefen.modulenet.net;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import io.reactivex.rxjava3.subjects.PublishSubject;

/**
 * Requests end on the owner's matching lifecycle event, and all at once on dispose(), after which
 * new requests still run.
 */
@RunWith(RobolectricTestRunner.class)
public class LifecycleProviderTest {

    @Test
    public void endsOnLifecycleEventAndOnDispose() {
        // A one-slot array lets the owner lambda return a registry that is built after it, since
        // the registry's constructor needs the owner.
        LifecycleRegistry[] registry = new LifecycleRegistry[1];
        LifecycleOwner owner = () -> registry[0];
        registry[0] = new LifecycleRegistry(owner);
        // Starts resumed, so the ON_PAUSE below is the event that should end a request begun now.
        registry[0].handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        LifecycleProvider provider = new LifecycleProvider(owner);

        PublishSubject<Integer> first = PublishSubject.create();
        // test() subscribes, which is what gives the subject an observer to lose.
        provider.with(first).test();
        registry[0].handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        assertFalse(first.hasObservers());

        PublishSubject<Integer> second = PublishSubject.create();
        provider.with(second).test();
        assertTrue(second.hasObservers());
        // The second stream was untouched by the earlier pause, so only dispose() can remove its
        // observer.
        provider.dispose();
        assertFalse(second.hasObservers());

        PublishSubject<Integer> third = PublishSubject.create();
        provider.with(third).test();
        assertTrue(third.hasObservers());
    }
}
