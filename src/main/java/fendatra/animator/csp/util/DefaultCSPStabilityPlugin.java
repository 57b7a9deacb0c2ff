package fendatra.animator.csp.util;

import fendatra.FendatraException;
import fendatra.animator.csp.Trace;
import fendatra.animator.csp.cycleAnaliser.DefaultCSPCycleAnaliser;
import fendatra.animator.csp.memory.CSPExecutionEnvironment;
import fendatra.animator.cspz.CSPZAnimator;

/**
 * A <code>CSPStabilityPlugin</code> checks for stability of
 * a <code>Trace</code>
 * @see fendatra.animator.csp.Trace
 *
 */
public class DefaultCSPStabilityPlugin implements CSPStabilityPlugin
{

    private CSPExecutionEnvironment environment;
    
    /**
     * Creates a new <code>DefaultCSPStabilityPlugin</code> instance.
     *
     */
    public DefaultCSPStabilityPlugin()
    {
    	// The environment is looked up once, at construction. If the lookup fails, the exception
    	// is only printed and environment stays null.
    	try
		{
    		environment = CSPZAnimator.getInstance().getCspAnimator().getEnvironment();
		}
    	catch (FendatraException ex)
		{
    		ex.printStackTrace();
		}
    }
    
    /**
     * Checks if a trace is stable.
     * @param trace
     * @return <code>true</code> if it's stable.
     */
    public boolean checkStability(Trace trace)
    {
    	boolean resp = false;
    	
    	// A new analyser is created on every call, over whatever environment was captured at
    	// construction.
    	DefaultCSPCycleAnaliser cycleAnalyser = new DefaultCSPCycleAnaliser(environment); 
    	
    	resp = cycleAnalyser.isPerformedByCycle(trace);
    	
    	return resp;
    	
    }
    

    
    
}
