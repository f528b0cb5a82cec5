// Stand-in for install4j's runtime (the host of the scripts, not part of this product): only what the scripts call.
package com.install4j.api.context;

import java.io.File;
import java.io.IOException;
import java.util.Collection;

public interface InstallerContext {

    Object getVariable(String name);

    /** True for Boolean.TRUE and for the text "true". */
    boolean getBooleanVariable(String name);

    void setVariable(String name, Object value);

    String getCompilerVariable(String name);

    File getInstallationDirectory();

    File getContentDirectory();

    boolean isConsole();

    boolean isUnattended();

    boolean isUpdateInstallation();

    boolean isCancelling();

    void addToClassPath(File file) throws IOException;

    void goForward(int count, boolean checkCondition, boolean executeActions);

    void goBackInHistory(int count);

    WizardContext getWizardContext();

    Collection<InstallationComponentSetup> getInstallationComponents();
}
