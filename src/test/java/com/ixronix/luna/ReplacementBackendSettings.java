package com.ixronix.luna;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

import java.io.IOException;
import java.io.UncheckedIOException;

import stubserver.app.AppBackendServer;

/**
 * IxronixApplication.onCreate builds AppApiManager, which reads its two base URLs once. Before each
 * test's application starts, this points those settings at the replacement backend on this machine,
 * so no test or start run reaches the hosts the code names.
 */
public class ReplacementBackendSettings implements TestEnvironmentLifecyclePlugin {

    @Override
    public void onSetupApplicationState() {
        try {
            AppBackendServer.shared();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
