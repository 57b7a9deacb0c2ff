package fendatra.util;

import fendatra.csp.expression.BecomesExpression;

/**
 * Representation of a state variable association.
 * After the CSP process name is a sequence of expressions separated by 
 * symbol ".". This two concepts are correspond to Z state data and
 * CSP control data parameters.
 */
public class StateVariableAssociation {

    /**
     * Pairs a state variable name with the expression that gives its value after the CSP process
     * name.
     */
    private BecomesExpression becomesExpression;
    private Identifier name;

    /**
     * Constructor
     * @param name .
     * @param becomesExp .
     */
    public StateVariableAssociation (Identifier name, BecomesExpression becomesExp) {
        this.name = name;
        becomesExpression = becomesExp;
    }

    public BecomesExpression getBecomesExpression() {
        return becomesExpression;
    }

    public Identifier getName() {
        return name;
    }

    public void setBecomesExpression(BecomesExpression becomesExp) {
        this.becomesExpression = becomesExp;
    }

    public void setName(Identifier name) {
        this.name = name;
    }
}
