package com.ixronix.luna.ui;

import com.garrivex.sdk.IMKit;
import com.ixronix.imkit.IMKitHelper;
import com.ixronix.luna.repository.DataRepository;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The rewards screens' tests: a member seeded in rewards_seed.json signs in, and the hub opens as the app opens it
 * for a signed-in member (its chat SDK pointed at this machine).
 */
public final class RewardsMember {

    private RewardsMember() {
    }

    public static MainActivity signedInHub(String mobile) throws Exception {
        signIn(mobile);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    public static DataRepository signIn(String mobile) throws Exception {
        DataRepository repository = AreasBackend.signIn(mobile, "secret14");
        // The main-thread Realm may still be an earlier test's.
        IMKit.instance().mainRealm = null;
        IMKitHelper.init(RuntimeEnvironment.getApplication());
        IMKit.instance().setUrl(AreasBackend.server().baseUrl());
        return repository;
    }
}
