// Stand-in for install4j's runtime (the host of the scripts, not part of this product): only what the scripts call.
package com.install4j.runtime.installer.helper;

import com.install4j.api.ApplicationRegistry;
import com.install4j.api.actions.InstallAction;
import com.install4j.runtime.beans.actions.DownloadAndInstallComponentAction;
import com.install4j.runtime.installer.platform.win32.Win32Services;

import java.awt.Font;
import java.io.File;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.URL;
import java.util.Arrays;
import java.util.Map;
import javax.swing.JComponent;

/**
 * Stands in for the installer, updater or uninstaller that install4j builds: it evaluates the scripts with a context
 * made from the command line and acts on what they return.
 * Usage: ScriptRunner [-c] [-q] [-dir DIR] [-content DIR] [-uninstallForUpgrade] [NAME=VALUE] [int:NAME=N]
 * [compiler:NAME=VALUE] [component:ID=downloaded|bundled] [service:NAME=BINARY] [installed:DIR=VERSION]
 * [NAME=@SCRIPT] [SCRIPT] ...
 */
public class ScriptRunner {

    public static void main(String[] args) {
        System.exit(run(args));
    }

    /** Runs the arguments in order and gives the exit code. */
    public static int run(String[] args) {
        RunnerContext context = new RunnerContext();
        try {
            for (int i = 0; i < args.length; i++) {
                String arg = args[i];
                String key = arg.contains("=") ? arg.substring(0, arg.indexOf('=')) : arg;
                String name = key.substring(key.indexOf(':') + 1);
                String value = arg.substring(arg.indexOf('=') + 1);
                if (arg.equals("-c")) {
                    context.console = true;
                } else if (arg.equals("-q")) {
                    context.unattended = true;
                } else if (arg.equals("-dir")) {
                    context.installationDirectory = new File(args[++i]).getAbsoluteFile();
                } else if (arg.equals("-content")) {
                    context.contentDirectory = new File(args[++i]).getAbsoluteFile();
                } else if (arg.equals("-uninstallForUpgrade")) {
                    context.uninstallForUpgrade = true;
                } else if (arg.startsWith("int:")) {
                    context.setVariable(name, Integer.valueOf(value));
                } else if (arg.startsWith("compiler:")) {
                    context.compilerVariables.put(name, value);
                    if (name.equals("sys.updatesUrl")) {
                        context.setVariable("updateDescriptor", new UpdateCheck(new URL(value), context));
                    }
                } else if (arg.startsWith("component:")) {
                    context.components.add(new RunnerContext.Component(name, value.equals("downloaded")));
                } else if (arg.startsWith("service:")) {
                    Win32Services.installService(name, value);
                } else if (arg.startsWith("installed:")) {
                    ApplicationRegistry.register(new File(name), value);
                } else if (value.startsWith("@")) {
                    context.setVariable(name, evaluate(value.substring(1), context));
                } else if (arg.contains("=")) {
                    context.setVariable(name, value);
                } else {
                    evaluate(arg, context);
                }
            }
        } catch (Throwable e) {
            System.err.println("error: " + e);
            return 1;
        }
        System.out.println("installer variables:");
        for (Map.Entry<String, Object> variable : context.variables.entrySet()) {
            System.out.println("  " + variable.getKey() + " = " + show(variable.getValue()));
        }
        System.out.println("components:");
        for (RunnerContext.Component component : context.components) {
            System.out.println("  " + component.id + " (" + (component.downloaded ? "downloaded" : "bundled") + "): "
                    + (component.selected ? "selected" : "not selected"));
        }
        return 0;
    }

    /** Creates the script, calls it with the parameters its own eval/compute/run method declares and prints the result. */
    private static Object evaluate(String className, RunnerContext context) throws Exception {
        Class<?> scriptClass = Class.forName(className, true, context.classPath);
        Method method = Arrays.stream(scriptClass.getDeclaredMethods())
                .filter(m -> Arrays.asList("eval", "compute", "run").contains(m.getName())).findFirst()
                .orElseThrow(() -> new NoSuchMethodException(className + " has no eval, compute or run method"));
        Class<?>[] types = method.getParameterTypes();
        Object[] params = new Object[types.length];
        for (int i = 0; i < types.length; i++) {
            params[i] = parameter(types[i], context);
        }
        Object result = ((Script) scriptClass.getDeclaredConstructor().newInstance()).evaluate(params);
        System.out.println(className + " -> " + show(result));
        if (method.getReturnType() == void.class) {
            for (Object param : params) {
                if (param instanceof JComponent component) {
                    System.out.println("  " + component.getClass().getSimpleName() + " font: " + (component.getFont().isBold() ? "bold" : "plain"));
                }
            }
        }
        return result;
    }

    private static Object parameter(Class<?> type, RunnerContext context) throws Exception {
        if (type.isInstance(context)) {
            return context;
        } else if (type == InstallAction.class) {
            return new DownloadAndInstallComponentAction();
        } else if (type.isInterface()) {
            return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> null);
        } else {
            Object value = type.getDeclaredConstructor().newInstance();
            if (value instanceof JComponent component && component.getFont() != null) {
                // install4j's form labels start with a plain font
                component.setFont(component.getFont().deriveFont(Font.PLAIN));
            }
            return value;
        }
    }

    private static String show(Object value) {
        return value instanceof String[] ? String.join(" ", (String[]) value) : String.valueOf(value);
    }
}
