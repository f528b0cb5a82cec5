/*
 * Extends the installer's class path with the product's own jars and then returns true: first
 * bin/jprofiler.jar under the content directory, then each file directly inside lib whose name
 * ends in .jar.
 */
import com.install4j.api.actions.InstallAction;
import com.install4j.api.context.InstallerContext;
import com.install4j.runtime.installer.helper.Script;

import java.io.File;

public class I4jScript_Internal_619 extends Script
{
    private static final long serialVersionUID = 1;
    
    // start inlined script
    private boolean eval(InstallerContext context, InstallAction component)
    throws Exception {
         
		context.addToClassPath(new File(context.getContentDirectory(), "bin/jprofiler.jar"));
		File libDir = new File(context.getContentDirectory(), "lib");
		// listFiles returns null when lib is missing or is not a directory, so the null check
		// skips the loop instead of throwing.
		File[] files = libDir.listFiles();
		if (files != null) {
			for (File file : files) {
				// The suffix test is case-sensitive and does not recurse; a file named X.JAR, or a
				// jar in a subfolder of lib, is not added.
				if (file.getName().endsWith(".jar")) {
					context.addToClassPath(file);
				}
			}
		}

		return true;
    }
    
    // end inlined script
    protected Object evaluate(Object[] args) throws Exception {
        return com.install4j.runtime.util.PrimitiveWrapper.wrap(eval(
          (InstallerContext) args[0], (InstallAction) args[1]));
    }
}
