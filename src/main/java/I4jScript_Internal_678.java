/*
 * Writes the current download component ID to the installer log and always lets the parent action
 * proceed.
 */
import com.install4j.api.Util;
import com.install4j.api.actions.InstallAction;
import com.install4j.api.context.InstallerContext;
import com.install4j.runtime.installer.helper.Script;
import com.install4j.runtime.util.PrimitiveWrapper;

public class I4jScript_Internal_678 extends Script {
	
	private final static long serialVersionUID = 1;

	private boolean eval(InstallerContext context, InstallAction _i4jParentAction) throws Exception {
		// String concatenation turns a null variable into the text null, so the log line is
		// written even when no ID is set.
		Util.logInfo(this, "Download component ID is " + context.getVariable("jprofiler.downloadComponentId"));
		// Returning true reports the script as successful regardless of the logged value.
		return true;
	}

	protected Object evaluate(Object[] args) throws Exception {
		return PrimitiveWrapper.wrap(eval((InstallerContext) args[0], (InstallAction) args[1]));
	}
}
