// Stand-in for install4j's runtime (the host of the scripts, not part of this product): only what the scripts call.
package com.install4j.runtime.installer.helper;

import com.install4j.api.ApplicationRegistry;
import com.install4j.api.context.InstallationComponentSetup;
import com.install4j.api.context.InstallerContext;
import com.install4j.api.context.UninstallerContext;
import com.install4j.api.context.WizardContext;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/** The context that the runner hands to the scripts; host effects print one line each. */
class RunnerContext implements InstallerContext, UninstallerContext, WizardContext {

    final Map<String, Object> variables = new TreeMap<>();
    final Map<String, String> compilerVariables = new HashMap<>();
    final List<Component> components = new ArrayList<>();
    final ClassPath classPath = new ClassPath();
    File installationDirectory = new File(System.getProperty("user.dir"));
    File contentDirectory = installationDirectory;
    boolean console;
    boolean unattended;
    boolean uninstallForUpgrade;

    public Object getVariable(String name) {
        return variables.get(name);
    }

    public boolean getBooleanVariable(String name) {
        Object value = variables.get(name);
        return Boolean.TRUE.equals(value) || "true".equals(value);
    }

    public void setVariable(String name, Object value) {
        variables.put(name, value);
    }

    public String getCompilerVariable(String name) {
        return compilerVariables.get(name);
    }

    public File getInstallationDirectory() {
        return installationDirectory;
    }

    public File getContentDirectory() {
        return contentDirectory;
    }

    public boolean isConsole() {
        return console;
    }

    public boolean isUnattended() {
        return unattended;
    }

    /** An installation into the directory of a registered installation. */
    public boolean isUpdateInstallation() {
        return ApplicationRegistry.getApplicationInfoByDir(installationDirectory) != null;
    }

    public boolean isCancelling() {
        // Always false in this stub, unlike install4j, where it becomes true once the user
        // cancels, so script branches that stop on a cancel never run here.
        return false;
    }

    public boolean isUninstallForUpgrade() {
        return uninstallForUpgrade;
    }

    public void addToClassPath(File file) throws IOException {
        classPath.add(file.toURI().toURL());
        System.out.println("class path: + " + file);
    }

    public void goForward(int count, boolean checkCondition, boolean executeActions) {
        // The checkCondition and executeActions arguments are ignored and no screen changes,
        // unlike install4j, whose wizard moves forward by count screens.
        System.out.println("wizard: forward " + count);
    }

    public void goBackInHistory(int count) {
        System.out.println("wizard: back in history " + count);
    }

    public WizardContext getWizardContext() {
        return this;
    }

    public void setNextButtonVisible(boolean visible) {
        System.out.println("wizard: next button " + (visible ? "shown" : "hidden"));
    }

    public void setCancelButtonVisible(boolean visible) {
        System.out.println("wizard: cancel button " + (visible ? "shown" : "hidden"));
    }

    public Collection<InstallationComponentSetup> getInstallationComponents() {
        return new ArrayList<>(components);
    }

    static class Component implements InstallationComponentSetup {
        final String id;
        final boolean downloaded;
        boolean selected = true;

        Component(String id, boolean downloaded) {
            this.id = id;
            this.downloaded = downloaded;
        }

        public boolean isDownloaded() {
            return downloaded;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }

    /** The installer's class path, which addToClassPath really grows. */
    static class ClassPath extends URLClassLoader {
        ClassPath() {
            super(new URL[0], ScriptRunner.class.getClassLoader());
        }

        void add(URL url) {
            addURL(url);
        }
    }
}
