// Stand-in for install4j's runtime (the host of the scripts, not part of this product): only what the scripts call.
package com.install4j.runtime.beans.actions;

import com.install4j.api.actions.InstallAction;

public class DownloadAndInstallComponentAction implements InstallAction {

    public void setComponentId(String componentId) {
        System.out.println("component id set: " + componentId);
    }
}
