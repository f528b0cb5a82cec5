/*
 * Windows-only condition for a form component that has no event source argument, so evaluate reads
 * only the first three parameters.
 */
import com.install4j.api.Util;
import com.install4j.api.context.InstallerContext;
import com.install4j.api.formcomponents.FormComponent;
import com.install4j.api.formcomponents.FormEnvironment;
import com.install4j.runtime.installer.helper.Script;
import com.install4j.runtime.util.PrimitiveWrapper;

public class I4jScript_Internal_607 extends Script {
    private static final long serialVersionUID = 1L;

    private boolean eval(InstallerContext context, FormComponent formComponent, FormEnvironment formEnvironment) throws Exception {
        // Returns the platform check directly, so every other operating system gives false.
        return Util.isWindows();
    }

    protected Object evaluate(Object[] params) throws Exception {
        return PrimitiveWrapper.wrap(eval((InstallerContext)params[0], (FormComponent)params[1], (FormEnvironment)params[2]));
    }
}
