package fendatra.factory;

import fendatra.animator.csp.util.CSPStabilityPlugin;
import fendatra.animator.csp.util.DefaultCSPStabilityPlugin;
import fendatra.animator.z.util.DefaultZStabilityPlugin;
import fendatra.animator.z.util.ZStabilityPlugin;

/**
 * The default implementation of a factory of stability plugins.
 */
public class DefaultStabilityPluginFactory implements StabilityPluginFactory {

    /**
     * Creates a CSP stability plugin.
     * @return A stability plugin for CSP processes.
     */
    public CSPStabilityPlugin createCSPStabilityPlugin()  {
        // Each call builds a new plugin; this factory never caches or shares instances.
        return new DefaultCSPStabilityPlugin();
    }
    
    /**
     * Creates a Z schema stability plugin.
     * @return A stability plugin for Z schemas.
     */
    public ZStabilityPlugin createZStabilityPlugin()  {
        // As with the CSP plugin, every call returns a fresh instance.
        return new DefaultZStabilityPlugin();
    }
    
}
