/*
 * Extends the installer's class path with the jar under the content directory's bin folder and
 * with every file ending in ".jar" directly inside its lib folder. It then returns true.
 */
import com.install4j.api.actions.InstallAction;
import com.install4j.api.context.InstallerContext;
import com.install4j.runtime.installer.helper.Script;
import com.install4j.runtime.util.PrimitiveWrapper;

import java.io.File;

public class I4jScript_Internal_675 extends Script {
    private static final long serialVersionUID = 1L;

    private boolean compute(InstallerContext _context, InstallAction _currentAction) throws Exception {
        // The bin jar is added before any lib jar, so it comes first in the order of
        // addToClassPath calls.
        _context.addToClassPath(new File(_context.getContentDirectory(), "bin/jprofiler.jar"));

        // We add all '.jar' files from the 'lib' directory too.
        final File[] files = new File(_context.getContentDirectory(), "lib").listFiles();
        // listFiles returns null when lib is missing, is not a directory, or cannot be read. In
        // that case the loop is skipped.
        if (files != null) {
            for (File file : files) {
                // The test is case-sensitive and looks only at the name, so "A.JAR" is skipped and
                // a directory named "x.jar" would be added. Subfolders are not searched.
                if (file.getName().endsWith(".jar")) {
                    _context.addToClassPath(file);
                }
            }
            // Both branches return true, so the result never shows whether the lib folder was
            // found.
            return true;
        } else {
            return true;
        }

    }
    
    protected Object evaluate(Object [] args) throws Exception {
        return PrimitiveWrapper.wrap(compute((InstallerContext)args[0], (InstallAction)args[1]));
    }
}
