/*
 * Reports whether the entry in the installer variable updateDescriptorEntry is an archive, and
 * returns the answer as a Boolean object.
 */
import com.install4j.api.actions.InstallAction;
import com.install4j.api.context.InstallerContext;
import com.install4j.api.update.UpdateDescriptorEntry;
import com.install4j.runtime.installer.helper.Script;

public class I4jScript_Internal_638 extends Script
{
    private static final long serialVersionUID = 1;
    
    // start inlined script
    private Object eval(InstallerContext context, InstallAction component)
    throws Exception {
         // The ternary maps the primitive result to the shared Boolean.TRUE or Boolean.FALSE
         // constant. A null variable throws NullPointerException and any other type throws
         // ClassCastException.
         return (((UpdateDescriptorEntry) context.getVariable(
    		"updateDescriptorEntry")).isArchive()) ? Boolean.TRUE : Boolean.FALSE; 
    }
    
    // end inlined script
    protected Object evaluate(Object[] args) throws Exception {
        return com.install4j.runtime.util.PrimitiveWrapper.wrap(eval(
          (InstallerContext) args[0], (InstallAction) args[1]));
    }
}
