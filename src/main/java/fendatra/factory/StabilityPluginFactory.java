package fendatra.factory;

import fendatra.animator.csp.util.CSPStabilityPlugin;
import fendatra.animator.z.util.ZStabilityPlugin;

/**
 * Factory used to create stability plugins.
 */
public interface StabilityPluginFactory {
    
    /**
     * Creates a CSP stability plugin.
     * @return A stability plugin for CSP processes.
     */
    public CSPStabilityPlugin createCSPStabilityPlugin();

    /**
     * Creates a Z schema stability plugin.
     * @return A stability plugin for Z schemas.
     */
    public ZStabilityPlugin createZStabilityPlugin();
    
}
