package fendatra.csp.process;

import fendatra.expression.Expression;

/**
 * An interface representing a valid process expression in CSP.  
 */
public interface ProcessExpression extends Expression{

}
